/*
 * Binds the activity_shopping_cart layout, which holds two included layouts, tbg and layoutNoData.
 * The constructor locates eleven entries by index, registers both includes as children and calls
 * invalidateAll, which schedules the first rebind. Pending work is kept as bits in mDirtyFlags,
 * synchronized on this: 0x1 and 0x2 record changes reported by tbg and layoutNoData, and 0x8 is
 * set by invalidateAll. executeBindings clears the bits before running both children's bindings.
 * setLifecycleOwner, invalidateAll and hasPendingBindings each forward to both children.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityShoppingCartBindingImpl extends ActivityShoppingCartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root LinearLayout, 1 a RelativeLayout, 2 and 3 the two includes,
        // and 4 to 10 the views with ids below. The second setIncludes places the no-data include
        // inside the view at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_view, 4);
        sViewsWithIds.put(R.id.layout_bottom_bg, 5);
        sViewsWithIds.put(R.id.layout_select, 6);
        sViewsWithIds.put(R.id.iv_select, 7);
        sViewsWithIds.put(R.id.layout_money, 8);
        sViewsWithIds.put(R.id.tv_total, 9);
        sViewsWithIds.put(R.id.tv_release, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityShoppingCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives localFieldId 0 to tbg and 1 to layoutNoData, matching the
        // cases in onFieldChange and the bits 0x1 and 0x2.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above both child bits, so after the constructor's call the flags read
                // 0x8 and hasPendingBindings returns true. Both children are invalidated too
                // before requestRebind schedules the pass.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or either child has queued work. The local flags are
        // checked first under the lock, then tbg, then layoutNoData.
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
        // Only id BR.shoppingCartModel is accepted; a value that is not a ShoppingCartModel throws on the cast.
        // Other ids return false and change nothing.
        if (BR.shoppingCartModel == variableId) {
            setShoppingCartModel((com.zy.parent.viewmodel.ShoppingCartModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShoppingCartModel(@Nullable com.zy.parent.viewmodel.ShoppingCartModel ShoppingCartModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mShoppingCartModel = ShoppingCartModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tbg.setLifecycleOwner(lifecycleOwner);
        this.layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 goes to onChangeTbg and 1 to onChangeLayoutNoData. Any
        // other id returns false without touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // For example, a change with fieldId 0 while the flags are 0x1 leaves them at 0x3 and
        // returns true; other field ids are ignored.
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
            // Clears every bit before the children run, so a change flagged while they run sets a
            // new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The toolbar is rebound before the no-data layout.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
