/*
 * Binds the activity_growing_message layout: a root LinearLayout, an inner RelativeLayout,
 * included toolbar and no-data bindings, and a SmartRefreshLayout and RecyclerView found by id.
 * The constructor maps six slots, passes the children and views to the superclass, links both
 * children and queues a first pass through invalidateAll. setVariable routes the
 * growingMessageModel id to the setter, which stores the model in mGrowingMessageModel.
 * executeBindings reads no model values: it clears mDirtyFlags and runs the two included bindings.
 * Dirty bits are 0x1 for a toolbar change, 0x2 for a no-data change and 0x8 from invalidateAll.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.viewmodel.GrowingMessageModel;

public class ActivityGrowingMessageBindingImpl extends ActivityGrowingMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the RelativeLayout, 2 the toolbar binding, 3 the no-data
        // binding, 4 the SmartRefreshLayout and 5 the RecyclerView. The root includes the toolbar,
        // and index 1 includes the no-data layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_center_img"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar_center_img});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        // Both views are found by id. The superclass takes them in field order, so slot 5 (the
        // RecyclerView) is passed before slot 4 (the SmartRefreshLayout).
        sViewsWithIds.put(R.id.re_view, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll replaces
     * them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityGrowingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGrowingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched local fields: toolbar as field 0 and no-data as field 1, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (NoDataLayoutBinding) bindings[3]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (ActivityBaseToolbarCenterImgBinding) bindings[2]
            );
        // Links the no-data binding as a child, so its whole-object changes arrive as local field
        // 1.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this binding's invalidate-all bit, kept apart from the child bits 0x1 and
                // 0x2.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked only after this binding's own flags are found to be zero.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of growingMessageModel
        if (BR.growingMessageModel == variableId) {
            setGrowingMessageModel((GrowingMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrowingMessageModel(@Nullable GrowingMessageModel GrowingMessageModel) {
        this.mGrowingMessageModel = GrowingMessageModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this one, toolbar first.
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((ActivityBaseToolbarCenterImgBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarCenterImgBinding Tbg, int fieldId) {
        // Whole-object toolbar changes set 0x1 and return true. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Whole-object no-data changes set 0x2. Narrower ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock first, so a change raised while the children run is
            // not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
}
