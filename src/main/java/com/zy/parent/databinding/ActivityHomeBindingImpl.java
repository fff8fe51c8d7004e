/*
 * Binds the home screen's AutoRelativeLayout root to a status view, a ViewPager2, a bottom
 * navigation view and a draggable floating button, with no included layouts and no observed
 * fields. Its only variable is a HomeViewModel that is stored but bound to no view, so
 * executeBindings just clears the dirty bits that invalidateAll sets.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four view ids take indexes 1 to 4 and the root takes 0, which matches the 5 slots
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status, 1);
        sViewsWithIds.put(R.id.vw_pager, 2);
        sViewsWithIds.put(R.id.nav_bar, 3);
        sViewsWithIds.put(R.id.floatbutton, 4);
    }
    // views
    @NonNull
    private final com.hy.frame.widget.AutoRelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange has no cases
        // and always returns false.
        super(bindingComponent, root, 0
            , (com.zy.parent.view.DragFloatActionButton) bindings[4]
            , (me.majiajie.pagerbottomtabstrip.PageNavigationView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (com.hy.frame.widget.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the single invalidate-all bit; hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id BR.homeViewModel is handled. Any other id returns false.
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.zy.parent.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.zy.parent.viewmodel.HomeViewModel HomeViewModel) {
        // Only stores the model; no dirty bit is set, so no rebind follows from this call.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
