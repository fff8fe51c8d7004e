/*
 * Binds the activity_currency_details tree and tracks pending work in a dirty-flag word. The
 * public constructor maps the tree into a nine-slot array. The private constructor passes the
 * slots to the base class, links both includes, tags the root and calls invalidateAll.
 * invalidateAll and the onChange helpers set flag bits, and hasPendingBindings checks them along
 * with both includes. executeBindings clears the flags and only runs the includes' bindings,
 * because this layout has no expressions of its own.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityCurrencyDetailsBindingImpl extends ActivityCurrencyDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root LinearLayout, 1 RelativeLayout, 2 toolbar include, 3 no-data include,
        // 4 tv_gold, 5 tv_start_time, 6 tv_end_time, 7 tv_confirm, 8 re_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include sits under slot 0 and fills slot 2; the next call puts the no-data
        // include under slot 1 in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {com.zy.parent.R.layout.activity_base_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.zy.parent.R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_gold, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.re_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityCurrencyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCurrencyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's order, not slot order: tvConfirm takes slot 7,
        // tvEndTime 6, tvGold 4 and tvStartTime 5, so swapping two casts would bind the wrong
        // TextView.
        super(bindingComponent, root, 2
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag mapBindings used to find the RelativeLayout, as done for the root just
        // above.
        this.mboundView1.setTag(null);
        setContainedBinding(this.layoutNoData);
        // Linking both includes makes their rebind requests pass up through this binding.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Starts a first pass: flags become nonzero and both includes are invalidated before a
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x8; any nonzero value keeps
                // hasPendingBindings true.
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
        // Checks the includes after this binding's own flags, and returns true as soon as either
        // one has pending work.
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
        // BR.currencyDetailsModel is the variable id for currencyDetailsModel. Any other id returns false.
        if (BR.currencyDetailsModel == variableId) {
            // A null variable passes the cast; an object of another type throws
            // ClassCastException.
            setCurrencyDetailsModel((com.zy.parent.viewmodel.CurrencyDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyDetailsModel(@Nullable com.zy.parent.viewmodel.CurrencyDetailsModel CurrencyDetailsModel) {
        // Only stores the reference; nothing is flagged and no rebind is requested.
        this.mCurrencyDetailsModel = CurrencyDetailsModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to both includes so they follow this binding's owner.
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 the no-data binding; other ids return false.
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
        // Field id 0 sets bit 0x2 and returns true; any other field id changes nothing and returns
        // false.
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
            // Clearing first means a change flagged while the includes run is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar first, then the no-data layout.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
