package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.NoticeFilterBean;

/**
 * Binding for item_notice_filter, one option of a filter grid. The task template screen sets the
 * option as noticeFilterBean and the notice filter popup as ffvm; either way its title is shown,
 * and a chosen option (type true) is drawn green.
 */
public abstract class ItemNoticeFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected NoticeFilterBean mNoticeFilterBean;

  @Bindable
  protected NoticeFilterBean mFfvm;

  protected ItemNoticeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setNoticeFilterBean(@Nullable NoticeFilterBean noticeFilterBean);

  @Nullable
  public NoticeFilterBean getNoticeFilterBean() {
    return mNoticeFilterBean;
  }

  public abstract void setFfvm(@Nullable NoticeFilterBean ffvm);

  @Nullable
  public NoticeFilterBean getFfvm() {
    return mFfvm;
  }

  /**
   * Uses the default binding component. When attachToParent is false, parent only supplies layout
   * params and the root is not added to it.
   */
  @NonNull
  public static ItemNoticeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeFilterBinding>inflateInternal(inflater, R.layout.item_notice_filter, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemNoticeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNoticeFilterBinding>inflateInternal(inflater, R.layout.item_notice_filter, null, false, component);
  }

  /**
   * For a view already inflated from item_notice_filter; the cast fails if the view came from another
   * layout.
   */
  public static ItemNoticeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNoticeFilterBinding)bind(component, view, R.layout.item_notice_filter);
  }
}
