/*
 * Builds search_layout's binding from a single tree walk and keeps the included no_data_layout
 * binding in step with it. The static tables tell mapBindings which slots hold the include and the
 * id-only views. The constructor then picks the views out of that array and registers the include
 * as a contained binding. No value is bound here: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work down to layoutNoData, and a change
 * reported by that child marks this binding dirty.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchLayoutBindingImpl extends SearchLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits inside the view at slot 1 (mboundView1) and its binding goes to slot 2.
        // The count of 8 matches the size passed to mapBindings.
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {2},
            new int[] {com.zy.parent.R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 3 to 7. Together with the root in slot 0, the
        // RelativeLayout in slot 1 and the include in slot 2, all 8 slots are used.
        sViewsWithIds.put(com.zy.parent.R.id.ed_content, 3);
        sViewsWithIds.put(com.zy.parent.R.id.layout_delete, 4);
        sViewsWithIds.put(com.zy.parent.R.id.tv_cancel, 5);
        sViewsWithIds.put(com.zy.parent.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.zy.parent.R.id.rc_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    // Field Declartions
    private long mDirtyFlags = -1L;

    // Constructors
    private SearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Local field count 1 is the contained layoutNoData, observed at local id 0.
        super(bindingComponent, root,1
            ,(EditText) bindings[3]
            ,(RelativeLayout) bindings[4]
            ,(NoDataLayoutBinding) bindings[2]
            ,(RecyclerView) bindings[7]
            ,(SmartRefreshLayout) bindings[6]
            ,(TextView) bindings[5]
        );
        // Initiate Views
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public SearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Invalidate all Methods
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh reaches the included layout, not only
        // this binding's 0x2 flag.
        layoutNoData.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    // Variable Setters
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that lifecycle-aware observers in the included
        // binding follow it.
        this.layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    // Field Listener Registration
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }

    // Field On Change Callbacks
    private boolean onChangeLayoutNoData(NoDataLayoutBinding LayoutNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Binding Methods
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // The flags are cleared without being read because no view here takes a bound value. The
        // only work left is running the child's pending bindings.
        executeBindingsOn(layoutNoData);
    }
}
