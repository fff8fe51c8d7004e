/*
 * Holds the single list view of fragment_notice_template and the NoticeTemplateModel variable for
 * it. The inflate overloads pass R.layout.fragment_notice_template to inflateInternal, taking
 * DataBindingUtil.getDefaultComponent() when no component is given. bind casts the base bind
 * result for that layout, and a subclass stores the model in setNoticeTemplateModel.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.viewmodel.NoticeTemplateModel;

/**
 * Binding for fragment_notice_template: a two-column grid of notice templates.
 */
public abstract class FragmentNoticeTemplateBinding extends ViewDataBinding {
  /**
   * The only view field; no other view of the layout is reachable through this binding.
   */
  @NonNull
  public final RecyclerView reView;

  /**
   * Null until setNoticeTemplateModel stores it; getNoticeTemplateModel returns it as is.
   */
  @Bindable
  protected NoticeTemplateModel mNoticeTemplateModel;

  protected FragmentNoticeTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView reView) {
    // _localFieldCount sets how many observables the subclass can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.reView = reView;
  }

  public abstract void setNoticeTemplateModel(@Nullable NoticeTemplateModel noticeTemplateModel);

  @Nullable
  public NoticeTemplateModel getNoticeTemplateModel() {
    return mNoticeTemplateModel;
  }

  @NonNull
  public static FragmentNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters; with attachToParent false the root stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeTemplateBinding>inflateInternal(inflater, R.layout.fragment_notice_template, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticeTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are dropped.
    return ViewDataBinding.<FragmentNoticeTemplateBinding>inflateInternal(inflater, R.layout.fragment_notice_template, null, false, component);
  }

  /**
   * For a view already inflated from fragment_notice_template; the cast fails if the view came from another
   * layout.
   */
  public static FragmentNoticeTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNoticeTemplateBinding)bind(component, view, R.layout.fragment_notice_template);
  }
}
