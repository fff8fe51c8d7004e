/*
 * Holds the six menu rows of fragment_my and two layout variables, a UserInfo item and a
 * MyFragmentViewModel. The two setters are separate abstract methods, so either may be set first
 * or alone. Each getter returns only what its setter stored, and null before that. All inflate
 * overloads pass R.layout.fragment_my to inflateInternal, using the default component unless one
 * is given, and bind casts the base bind result for that layout.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.bean.UserInfo;
import com.zy.parent.viewmodel.MyFragmentViewModel;

/**
 * Binding for fragment_my, the "mine" tab: the current child (avatar, name and the child-and-
 * parent label) above the menu rows the fragment listens on.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFaceRecognition;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final LinearLayout layoutSet;

  @NonNull
  public final LinearLayout layoutVersion;

  /**
   * Protected so a subclass's setItem can store it; the item and the model are held apart.
   */
  @Bindable
  protected UserInfo mItem;

  @Bindable
  protected MyFragmentViewModel mMyViewModel;

  /**
   * The rows are matched to fields by position, so a subclass must pass them in this order or rows
   * would be swapped.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFaceRecognition, LinearLayout layoutFeedback, LinearLayout layoutInfo,
      LinearLayout layoutOrder, LinearLayout layoutSet, LinearLayout layoutVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFaceRecognition = layoutFaceRecognition;
    this.layoutFeedback = layoutFeedback;
    this.layoutInfo = layoutInfo;
    this.layoutOrder = layoutOrder;
    this.layoutSet = layoutSet;
    this.layoutVersion = layoutVersion;
  }

  public abstract void setItem(@Nullable UserInfo item);

  @Nullable
  public UserInfo getItem() {
    return mItem;
  }

  /**
   * Independent of setItem; setting one does not touch the other's field in this class.
   */
  public abstract void setMyViewModel(@Nullable MyFragmentViewModel myViewModel);

  @Nullable
  public MyFragmentViewModel getMyViewModel() {
    return mMyViewModel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent(), which is null
    // when none has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned detached and its layout_ attributes are not applied.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * For a view already inflated from fragment_my; the cast fails if the view came from another
   * layout.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
