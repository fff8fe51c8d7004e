/*
 * Binds the activity_comments_received tree and tracks pending work in a dirty-flag word. The
 * public constructor maps the tree into a six-slot array. The private constructor hands those
 * slots to the base class, links the two included bindings, tags the root and calls invalidateAll.
 * invalidateAll and the onChange helpers set bits in mDirtyFlags, and hasPendingBindings reports
 * them along with the includes' own state. executeBindings clears the bits and forwards execution
 * to the includes, since this layout binds no expressions of its own.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityCommentsReceivedBindingImpl extends ActivityCommentsReceivedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 RelativeLayout, 2 toolbar include, 3 no-data include,
        // 4 refreshLayout, 5 re_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include sits under slot 0 and fills slot 2; the no-data include sits under
        // slot 1 and fills slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {com.zy.parent.R.layout.activity_base_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.zy.parent.R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.re_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCommentsReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving the tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each include to this binding, so a rebind request from an include is passed up
        // through this one.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.tbg);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: the all-ones start value becomes 0x8, which
                // is still nonzero, so hasPendingBindings returns true.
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
        // BR.commentsReceivedModel is the variable id that selects commentsReceivedModel. Any other id returns false,
        // meaning the variable is not part of this layout.
        if (BR.commentsReceivedModel == variableId) {
            // A null variable passes the cast; an object of another type throws
            // ClassCastException.
            setCommentsReceivedModel((com.zy.parent.viewmodel.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentsReceivedModel(@Nullable com.zy.parent.viewmodel.NewsModel CommentsReceivedModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mCommentsReceivedModel = CommentsReceivedModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the no-data binding; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only field id 0 counts as a change, setting bit 0x1; other ids return false and leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        if (fieldId == 0) {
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
            // Flags are cleared before the includes run, so a change flagged while they execute
            // stays pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
