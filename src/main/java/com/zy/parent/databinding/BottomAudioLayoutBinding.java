/*
 * Gives typed access to the five views of bottom_audio_layout. A concrete subclass receives the
 * views from the layout's view map and passes them to the constructor, which stores each one in a
 * final field. Callers get the binding in one of two ways: by inflating the layout through an
 * inflate overload, which always ends in inflateInternal with the layout id, or by wrapping an
 * already inflated view with bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate, so new callers should use those rather than
 * the deprecated ones.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding for bottom_audio_layout, the audio bar at the foot of the resource pages: cover, title,
 * and the play button that a progress spinner replaces while loading. The bar is hidden until
 * something plays.
 */
public abstract class BottomAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutAudioBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument is stored unchanged, and _localFieldCount tells the base class how many
   * observable objects the binding watches.
   */
  protected BottomAudioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAudio, ImageView ivIcon, LinearLayout layoutAudioBg, ProgressBar progressBar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudio = ivAudio;
    this.ivIcon = ivIcon;
    this.layoutAudioBg = layoutAudioBg;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The explicit type argument stands in for a cast, so the binding DataBindingUtil creates for
    // this layout id must be this class or a subclass of it.
    return ViewDataBinding.<BottomAudioLayoutBinding>inflateInternal(inflater, R.layout.bottom_audio_layout, parent, attachToParent, component);
  }

  @NonNull
  public static BottomAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the root comes back detached and its layout_width
    // and layout_height are not resolved against any parent; the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<BottomAudioLayoutBinding>inflateInternal(inflater, R.layout.bottom_audio_layout, null, false, component);
  }

  /**
   * For a view already inflated from bottom_audio_layout; the cast fails if the view came from another
   * layout.
   */
  public static BottomAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomAudioLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomAudioLayoutBinding)bind(component, view, R.layout.bottom_audio_layout);
  }
}
