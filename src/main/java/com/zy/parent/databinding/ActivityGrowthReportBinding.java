/*
 * Declares the typed view holder for the activity_growth_report layout: eight LineChart views, an
 * included toolbar binding, a TextView and a bindable GrowthReportModel. The constructor stores
 * each view once in a final field. The model is kept in mGrowthReportModel, set through the
 * abstract setGrowthReportModel and read through getGrowthReportModel. All the static inflate and
 * bind overloads target R.layout.activity_growth_report, using either the default binding
 * component or the one passed in.
 */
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

import com.github.mikephil.charting.charts.LineChart;
import com.zy.parent.R;
import com.zy.parent.viewmodel.GrowthReportModel;

public abstract class ActivityGrowthReportBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chartDiet;

  @NonNull
  public final LineChart chartHandwashing;

  @NonNull
  public final LineChart chartMood;

  @NonNull
  public final LineChart chartPee;

  @NonNull
  public final LineChart chartPoop;

  @NonNull
  public final LineChart chartSleep;

  @NonNull
  public final LineChart chartWater;

  @NonNull
  public final ActivityBaseToolbarBinding tbg;

  @NonNull
  public final TextView tvRank;

  @Bindable
  protected GrowthReportModel mGrowthReportModel;

  /**
   * Eight parameters share the LineChart type, so swapping two of them still compiles but wires
   * the wrong chart to a field. Callers must keep this exact order.
   */
  protected ActivityGrowthReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineChart chart1, LineChart chartDiet, LineChart chartHandwashing,
      LineChart chartMood, LineChart chartPee, LineChart chartPoop, LineChart chartSleep,
      LineChart chartWater, ActivityBaseToolbarBinding tbg, TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.chartDiet = chartDiet;
    this.chartHandwashing = chartHandwashing;
    this.chartMood = chartMood;
    this.chartPee = chartPee;
    this.chartPoop = chartPoop;
    this.chartSleep = chartSleep;
    this.chartWater = chartWater;
    this.tbg = tbg;
    this.tvRank = tvRank;
  }

  public abstract void setGrowthReportModel(@Nullable GrowthReportModel growthReportModel);

  @Nullable
  public GrowthReportModel getGrowthReportModel() {
    return mGrowthReportModel;
  }

  @NonNull
  public static ActivityGrowthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the overload below does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned root is not
    // added to it.
    return ViewDataBinding.<ActivityGrowthReportBinding>inflateInternal(inflater, R.layout.activity_growth_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGrowthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGrowthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view.
    return ViewDataBinding.<ActivityGrowthReportBinding>inflateInternal(inflater, R.layout.activity_growth_report, null, false, component);
  }

  public static ActivityGrowthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGrowthReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from activity_growth_report.
    return (ActivityGrowthReportBinding)bind(component, view, R.layout.activity_growth_report);
  }
}
