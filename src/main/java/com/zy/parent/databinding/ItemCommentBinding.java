/*
 * Wraps the item_comment layout and exposes its one text view, tvContent, as a public final field
 * so callers write into it directly. The view is handed to the constructor once and never changes
 * afterwards. Inflate creates a new tree through ViewDataBinding.inflateInternal, while bind wraps
 * an existing tree; both use R.layout.item_comment. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding for item_comment, one comment under a post; the screens write the commenter and text
 * into tvContent as styled text.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  /**
   * Final and non-null by annotation; a holder can keep this reference for as long as it keeps the
   * binding.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * The subclass resolves the TextView from the layout and passes it in here, after the base
   * arguments.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is set only after super returns, so the base constructor cannot see it.
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent and attach false, tvContent's container gets the parent's layout parameters
    // but stays detached.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, parent, attachToParent, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  /**
   * For a view already inflated from item_comment; the cast fails if the view came from another
   * layout.
   */
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view of R.layout.item_comment, including its tvContent reference.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
