/*
 * Binds a root LinearLayout, an ImageView, a TextView and a RelativeLayout that holds an included
 * no-data binding to two variables, of which only the UserInfo item reaches any view. setItem sets
 * bit 0x4 and requests a rebind. executeBindings then takes and clears the dirty bits under the
 * lock, reads the item's avatar and baby name when 0x4 or 0x8 is set, and always ends by running
 * the include's own pass. A change in the include sets 0x1, which updates neither view here.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Binds fragment_file, the child's growth file tab. The item (the signed-in user) puts the child's
 * avatar and name on slots 1 and 2; slot 3 holds the footprint list and the no-data include (4).
 */
public class FragmentFileBindingImpl extends FragmentFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, the same count given to mapBindings; the include is declared under the view
        // in slot 3 and takes slot 4, so bindings[4] arrives as a NoDataLayoutBinding and not a
        // plain View.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"no_data_layout"},
            new int[] {4},
            new int[] {R.layout.no_data_layout});
        // Slots 5 to 8 carry no expressions and are found by id; slots 0 to 3 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.rc_view, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.re_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public FragmentFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 keeps slot 0 for the include, the only observed object,
        // matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it; the
        // invalidateAll after it schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone already meets the 0xc mask, so a pending 0x4
                // bit would add nothing.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the include counts even when this binding's own bits are all zero.
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ffvm == variableId) {
            setFfvm((com.zy.parent.viewmodel.FileFragmentViewModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.zy.parent.bean.UserInfo) variable);
        }
        else {
            // Any other id leaves both variables untouched and reports false; an object of the
            // wrong type for ffvm or item throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFfvm(@Nullable com.zy.parent.viewmodel.FileFragmentViewModel Ffvm) {
        // Only stores the reference; no view shows this variable.
        this.mFfvm = Ffvm;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.UserInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies in the 0xc mask (0x4 & 0xc = 0x4), so the next pass rereads the avatar and
            // the name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData inside the include is observed with the same lifecycle.
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x1 & 0xc is zero, so this change leaves the avatar and the name alone
                        // and only the include's pass runs.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter called during the
            // pass sets fresh bits, and its requestRebind brings another pass, so the change is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.UserInfo item = mItem;
        java.lang.String itemModelAvatar = null;
        java.lang.String itemBabyName = null;

        if ((dirtyFlags & 0xcL) != 0) {
                // With no user the avatar and the name are cleared.
                if (item != null) {
                    itemModelAvatar = item.getModelAvatar();
                    itemBabyName = item.getBabyName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, itemModelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemBabyName);
        }
        // Sits outside the mask check, so the include gets its pass every time, including a pass
        // caused only by bit 0x1.
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutNoData
        0x2L: ffvm
        0x4L: item
        0x8L: invalidate all
    */
}
