/*
 * Exposes typed references to the views of the v_about layout plus a nullable AboutViewModel
 * variable, and offers static factories that either inflate that layout or bind an already
 * inflated view. The short factory methods fill in DataBindingUtil's default component and forward
 * to the deprecated overloads that take it explicitly. A concrete subclass looks up the views and
 * implements setModel, while getModel just returns the stored field.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.QRoundImage;
import com.zy.parent.R;
import com.zy.parent.kt.viewmodel.AboutViewModel;

@SuppressWarnings("unchecked")
public abstract class VAboutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgreementPrivacy;

  @NonNull
  public final Button btnAgreementService;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final QRoundImage imgLogo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds whatever was last passed to setModel and stays null until then; the subclass reads it
   * each time it refreshes the views.
   */
  @Bindable
  protected AboutViewModel mModel;

  /**
   * Receives views already resolved by the subclass, stored in parameter order; the count argument
   * tells the base class how many observable fields the subclass will watch.
   */
  protected VAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgreementPrivacy, Button btnAgreementService, FrameLayout container,
      QRoundImage imgLogo, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreementPrivacy = btnAgreementPrivacy;
    this.btnAgreementService = btnAgreementService;
    this.container = container;
    this.imgLogo = imgLogo;
    this.txtTitle = txtTitle;
  }

  public abstract void setModel(@Nullable AboutViewModel model);

  @Nullable
  public AboutViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are passed straight through, so with attachToRoot false the
    // parent only supplies layout parameters and the caller adds the returned root itself.
    return ViewDataBinding.<VAboutBinding>inflateInternal(inflater, R.layout.v_about, root, attachToRoot, component);
  }

  @NonNull
  public static VAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<VAboutBinding>inflateInternal(inflater, R.layout.v_about, null, false, component);
  }

  public static VAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result, which holds only for a view whose layout is v_about.
    return (VAboutBinding)bind(component, view, R.layout.v_about);
  }
}
