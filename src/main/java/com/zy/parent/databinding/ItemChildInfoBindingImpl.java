/*
 * Binds one parent entry to a ParentBean in both directions. executeBindings writes the relation
 * name and the phone from the bean into the views, and a text watcher on edPhone sends typed text
 * back through setMobile. setItem marks bit 0x1 and requests a rebind. The watcher is attached
 * only in a pass that carries the full-rebind bit 0x2, which the constructor sets through
 * invalidateAll.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Dirty bits: 0x1 item, 0x2 full rebind.
 */
public class ItemChildInfoBindingImpl extends ItemChildInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 2 are the tagged views; the views below are
        // found by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are the views found by id, so mapBindings below is sized at 6.
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.layout_delete, 4);
        sViewsWithIds.put(R.id.layout_relation, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads edPhone's current text and stores it as the mobile of the bound item. mItem is
        // read at call time, so after setItem the next edit goes to the new bean; with no item
        // bound, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of item.mobile
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPhone);
            com.zy.parent.bean.ParentBean item = mItem;
            if (item != null) {
                item.setMobile(callbackArg_0);
            }
        }
    };

    public ItemChildInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChildInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // edPhone comes from tagged slot 2, so its tag is cleared below like those of slots 0 and
        // 1. The id-found slots 3 to 5 get no such step.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.edPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone passes mask 0x3 and also reaches the
                // watcher step.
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
        // Only BR.item is accepted. Any other id returns false, and a value that is not a
        // ParentBean makes the cast throw.
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.ParentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.ParentBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only 0x1 is set here, so this pass refreshes the texts without attaching another
            // watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a field count of 0, so a bean change made through setMobile does not
        // schedule a pass on its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a setter during this pass marks a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.ParentBean item = mItem;
        java.lang.String itemTypeName = null;
        java.lang.String itemMobile = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null, so the relation text and the phone field
            // are cleared.
            if (item != null) {
                // read item.typeName
                itemTypeName = item.getTypeName();
                // read item.mobile
                itemMobile = item.getMobile();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTypeName);
            // In the first pass this setText runs before the watcher is attached, so loading the
            // initial phone does not call setMobile.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, itemMobile);
        }
        // A later invalidateAll sets 0x2 again and reaches this call too; setItem alone never
        // does.
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher goes on once; it writes typed text back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
