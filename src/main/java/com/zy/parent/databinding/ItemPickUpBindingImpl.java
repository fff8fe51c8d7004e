/*
 * Binds a TypesBean to the pick-up row: setItem stores the bean and sets dirty bit 0x1, and
 * executeBindings walks from the item to its student and then to the student's classes, building
 * two formatted strings and an image URL. Each link of that chain is null-checked, so a missing
 * item, student or classes leaves the later values null instead of throwing. Bit 0x2 from
 * invalidateAll forces the same full refresh, and mDirtyFlags is only read or written inside
 * synchronized(this).
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ItemPickUpBindingImpl extends ItemPickUpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_confirm, slot 4, is found by id; slots 0 to 3 are the root and the views that
        // receive values, found by their tags.
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    @NonNull
    private final android.widget.ImageView ivHead;
    @NonNull
    private final android.widget.TextView tvCompany;
    @NonNull
    private final android.widget.TextView tvName;

    public ItemPickUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPickUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, becomes layoutBg in the base class, so its tag is cleared
        // through that field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutBg.setTag(null);
        this.ivHead = (android.widget.ImageView) bindings[1];
        this.ivHead.setTag(null);
        this.tvCompany = (android.widget.TextView) bindings[2];
        this.tvCompany.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the item id is accepted; any other id returns false, and a value that is not a
     * TypesBean fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id of "item"
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.TypesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the flag, so the rebind scheduled next sees this item; null is
     * allowed.
     */
    public void setItem(@Nullable com.zy.parent.bean.TypesBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared atomically, so a setItem during this pass causes a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headURL = null;
        com.zy.parent.bean.TypesBean item = mItem;
        java.lang.String nameText = null;
        java.lang.String typeName = null;
        java.lang.String studentName = null;
        com.zy.parent.bean.StudentBean student = null;
        com.zy.parent.bean.ClassesBean classes = null;
        java.lang.String className = null;
        java.lang.String companyText = null;
        java.lang.String companyName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // typeName comes straight from the item, so it is still set when the student is
                // missing.
                if (item != null) {
                    student = item.getStudent();
                    typeName = item.getTypeName();
                }
                // classes can only be read once student is known; a null student leaves the name,
                // the head URL and both class values null.
                if (student != null) {
                    studentName = student.getName();
                    headURL = student.getHeadURL();
                    classes = student.getClasses();
                }
                if (classes != null) {
                    className = classes.getName();
                    companyName = classes.getCompanyName();
                }

                // Company text fills R.string.s_c_n with companyName and then className, so the
                // argument order must match the string's placeholders.
                companyText = tvCompany.getResources().getString(R.string.s_c_n, companyName, className);

                // Name text fills R.string.st_name with studentName and then typeName.
                nameText = tvName.getResources().getString(R.string.st_name, studentName, typeName);
        }
        // Views are written only when bit 0x1 or 0x2 was set, and headURL goes to
        // ImageUtils.setIcon even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zy.parent.utils.ImageUtils.setIcon(this.ivHead, headURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, companyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
