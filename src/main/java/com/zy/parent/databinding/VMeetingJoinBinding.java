/*
 * Types the root and the code field of v_meeting_join. VMeetingJoinBindingImpl takes container
 * from slot 0 of mapBindings, the root, and editCode from slot 1, the view with id edit_code. No
 * variables exist, so setVariable returns false for any id, onFieldChange never reports a change,
 * and executeBindings only clears the single dirty bit. The inflate and bind overloads without a
 * component use DataBindingUtil's default and pass R.layout.v_meeting_join to the library.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

/**
 * Binding for v_meeting_join, a meeting join page: a container and the meeting number field. No
 * screen inflates it at present.
 */
public abstract class VMeetingJoinBinding extends ViewDataBinding {
  /**
   * The root view, so anything added here becomes part of the page's outer layout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Nothing in the binding writes its text, so getText() returns only what the user typed or what
   * other code set.
   */
  @NonNull
  public final EditText editCode;

  /**
   * Takes 0 observed fields from the impl, matching a layout with no variables.
   */
  protected VMeetingJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText editCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editCode = editCode;
  }

  @NonNull
  public static VMeetingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VMeetingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<VMeetingJoinBinding>inflateInternal(inflater, R.layout.v_meeting_join, parent, attachToParent, component);
  }

  @NonNull
  public static VMeetingJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VMeetingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VMeetingJoinBinding>inflateInternal(inflater, R.layout.v_meeting_join, null, false, component);
  }

  /**
   * For a view already inflated from v_meeting_join; the cast fails if the view came from another
   * layout.
   */
  public static VMeetingJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VMeetingJoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (VMeetingJoinBinding)bind(component, view, R.layout.v_meeting_join);
  }
}
