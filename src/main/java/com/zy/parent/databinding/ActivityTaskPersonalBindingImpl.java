/*
 * Concrete binding for activity_task_personal. Static tables assign the included toolbar and each
 * view with an id to a slot index, and the public constructor has mapBindings fill an array by
 * those slots before handing it to the parent constructor. A long dirty mask, guarded by
 * synchronizing on this, records pending work. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the nested toolbar binding tbg.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.viewmodel.TaskPersonalModel;

public class ActivityTaskPersonalBindingImpl extends ActivityTaskPersonalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 through 9 are
        // views with ids; the count must equal the 10 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Root slot 0 contains an include of activity_base_toolbar placed in slot 1, so
        // bindings[1] holds an ActivityBaseToolbarBinding rather than a View.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        // Maps each view id to its slot; for example, R.id.re_view goes to 8, and the constructor
        // casts bindings[8] to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_day, 7);
        sViewsWithIds.put(R.id.re_view, 8);
        sViewsWithIds.put(R.id.tv_bottom_title, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTaskPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only tbg, at local id 0, which matches case
        // 0 in onFieldChange. Arguments are taken by slot index, so any change to the tables above
        // needs the same change here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag tags the root view with this binding, so a later bind on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it, then also invalidates tbg so both
                // rebind on the next scheduled pass.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock is released before tbg is queried; the binding is pending if its own mask
            // is non-zero or tbg reports pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was ignored; a value of the wrong type
        // for this id throws ClassCastException.
        if (BR.taskPersonalModel == variableId) {
            setTaskPersonalModel((TaskPersonalModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskPersonalModel(@Nullable TaskPersonalModel TaskPersonalModel) {
        // Stores the reference only, without changing mDirtyFlags or calling requestRebind.
        this.mTaskPersonalModel = TaskPersonalModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same owner as this binding.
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
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only fieldId 0 from tbg sets bit 0x1 and reports a change; other ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask under the lock means changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
