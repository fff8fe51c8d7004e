/*
 * Binds the gift redemption screen: a root LinearLayout that holds one included toolbar layout and
 * a RecyclerView found by id. The constructor maps the inflated view tree into a three-slot array,
 * passes the toolbar binding and RecyclerView to the superclass, and then calls invalidateAll so a
 * first binding pass is queued. The long mDirtyFlags records pending work: onChangeTbg sets bit
 * 0x1 when the toolbar reports a whole-object change, invalidateAll sets 0x4, and executeBindings
 * clears it and refreshes only the toolbar binding. Invalidation, pending-work checks, lifecycle
 * owners and binding passes are each forwarded to the toolbar binding too.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.viewmodel.GiftRedemptionModel;

public class ActivityGiftRedemptionBindingImpl extends ActivityGiftRedemptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the included toolbar binding and 2 the RecyclerView. The
        // root (index 0) includes activity_base_toolbar_center_img into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_center_img"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar_center_img});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located by its id and stored in slot 2, which the private
        // constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.re_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityGiftRedemptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGiftRedemptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of watched local fields. The toolbar binding is field 0, which is why
        // onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ActivityBaseToolbarCenterImgBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view, so the view no longer carries a
        // binding marker.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as a child, so its changes reach onFieldChange
        // here.
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because change callbacks and the binding pass can touch it
        // from different calls.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass refreshes both this
        // binding and the toolbar.
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Only if all bits are clear does the result depend
            // on the toolbar's own pending state.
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
        // Only the giftRedemptionModel id is accepted. Any other id returns false and leaves the
        // model unchanged, and a null value is stored as is.
        boolean variableSet = true;
        // variable id of giftRedemptionModel
        if (BR.giftRedemptionModel == variableId) {
            setGiftRedemptionModel((GiftRedemptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftRedemptionModel(@Nullable GiftRedemptionModel GiftRedemptionModel) {
        this.mGiftRedemptionModel = GiftRedemptionModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings observe with one lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((ActivityBaseToolbarCenterImgBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarCenterImgBinding Tbg, int fieldId) {
        // Only a whole-object change (BR._all) from the toolbar marks bit 0x1 and returns true.
        // Any narrower field id returns false and requests no rebind.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
}
