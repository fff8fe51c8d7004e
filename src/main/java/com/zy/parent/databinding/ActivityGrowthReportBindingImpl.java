/*
 * Binds the growth report screen's LinearLayout root, a ranking TextView, eight LineChart views
 * and an included toolbar layout to the fields of ActivityGrowthReportBinding, and holds one
 * GrowthReportModel variable. The constructor maps the inflated views into an 11-slot array,
 * passes them to the base class, registers the toolbar binding as a child and marks everything
 * dirty. Dirty bits live in mDirtyFlags, guarded by synchronized(this). Invalidation, pending
 * checks, the lifecycle owner and rebinding are all passed on to the toolbar binding, and
 * executeBindings only clears the bits and runs the toolbar's own pending bindings.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityGrowthReportBindingImpl extends ActivityGrowthReportBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // Slot 0, the root, includes activity_base_toolbar, whose binding lands at index 1; the
        // named views below take indexes 2 to 10, giving 11 slots in all.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"activity_base_toolbar"}, new int[]{1}, new int[]{R.layout.activity_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank, 2);
        sViewsWithIds.put(R.id.chart1, 3);
        sViewsWithIds.put(R.id.chart_mood, 4);
        sViewsWithIds.put(R.id.chart_water, 5);
        sViewsWithIds.put(R.id.chart_diet, 6);
        sViewsWithIds.put(R.id.chart_pee, 7);
        sViewsWithIds.put(R.id.chart_poop, 8);
        sViewsWithIds.put(R.id.chart_sleep, 9);
        sViewsWithIds.put(R.id.chart_handwashing, 10);
    }

    public ActivityGrowthReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGrowthReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the contained toolbar binding. The chart
        // arguments follow the base constructor's parameter order, not index order, so index 3
        // comes first and index 5 last.
        super(bindingComponent, root, 1
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers tbg so that its changes arrive through onFieldChange as local field id 0.
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the whole binding dirty; tbg is invalidated as well so the
                // included toolbar rebinds along with it.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id BR.growthReportModel is accepted. Other ids return false and store nothing.
        if (BR.growthReportModel == variableId) {
            setGrowthReportModel((com.zy.parent.viewmodel.GrowthReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrowthReportModel(@Nullable com.zy.parent.viewmodel.GrowthReportModel GrowthReportModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested here.
        this.mGrowthReportModel = GrowthReportModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only field id 0 from the toolbar binding sets bit 0x1 and counts as handled; any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the toolbar's bindings run, so a change
            // marked during that run stays set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
}
