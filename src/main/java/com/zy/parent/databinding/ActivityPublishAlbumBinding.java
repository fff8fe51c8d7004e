/*
 * Gives typed access to the views of the activity_publish_album layout and holds a
 * PublishAlbumModel variable for it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those overloads
 * pass the layout id to ViewDataBinding's inflateInternal or bind. A subclass supplies the model
 * setter, and the getter here reads the protected field that setter writes.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;
import com.zy.parent.view.MaxHeightRecyclerView;
import com.zy.parent.viewmodel.PublishAlbumModel;

@SuppressWarnings("deprecation")
public abstract class ActivityPublishAlbumBinding extends ViewDataBinding {
  /**
   * getPublishAlbumModel returns this exactly as stored, so it stays null until a subclass setter
   * assigns a model.
   */
  @Nullable
  @Bindable
  protected PublishAlbumModel mPublishAlbumModel;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final MaxHeightRecyclerView rcView;

  /**
   * A binding for the included toolbar layout rather than a plain view; its own bindings are
   * driven through this binding's subclass.
   */
  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvDelet;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. Each view argument
   * is stored without checks, so callers must pass the layout's matching views in this order.
   */
  protected ActivityPublishAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edContent, ImageView ivSelect, LinearLayout layoutSelect,
      MaxHeightRecyclerView rcView, ActivityBaseToolbarBinding tbg, TextView tvDelet,
      TextView tvRelease, TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edContent = edContent;
    this.ivSelect = ivSelect;
    this.layoutSelect = layoutSelect;
    this.rcView = rcView;
    this.tbg = tbg;
    this.tvDelet = tvDelet;
    this.tvRelease = tvRelease;
    this.tvSelectTitle = tvSelectTitle;
  }

  public abstract void setPublishAlbumModel(@Nullable PublishAlbumModel publishAlbumModel);

  @Nullable
  public PublishAlbumModel getPublishAlbumModel() {
    return mPublishAlbumModel;
  }

  @NonNull
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishAlbumBinding>inflateInternal(inflater, R.layout.activity_publish_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPublishAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false flag inflate the layout with no parent and leave it detached.
    return ViewDataBinding.<ActivityPublishAlbumBinding>inflateInternal(inflater, R.layout.activity_publish_album, null, false, component);
  }

  @NonNull
  public static ActivityPublishAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPublishAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_publish_album, the layout id supplied
    // with it.
    return (ActivityPublishAlbumBinding)bind(component, view, R.layout.activity_publish_album);
  }
}
