/*
 * Fills one child row from a TypesBean by following the item to its student and the student's
 * classes: the avatar URL, the student's name and the class name go to the three tagged views. The
 * background, message line and edit button are only located by id and are not written here.
 * setItem sets dirty bit 0x1 and invalidateAll sets 0x2, each scheduling a rebind; executeBindings
 * takes and clears the bits under the lock and, if either is set, walks the chain once and writes
 * all three views.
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
public class ItemSwitchIdentityBindingImpl extends ItemSwitchIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 are the tagged views; the views below are
        // found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.layout_edit, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemSwitchIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one; adding another id-found view would need a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSwitchIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes layoutBg, layoutEdit and tvMsg in that order, hence slots 4, 6 and
        // 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks all dirty so the first pass writes the three views, with null values, even before
        // setItem is called.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false, and a value that is not a TypesBean
        // under that id fails the cast.
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.TypesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.TypesBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (local field count 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so a setItem racing this pass schedules a
        // fresh pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.TypesBean item = mItem;
        com.zy.parent.bean.StudentBean itemStudent = null;
        java.lang.String itemStudentHeadURL = null;
        java.lang.String itemStudentName = null;
        com.zy.parent.bean.ClassesBean itemStudentClasses = null;
        java.lang.String itemStudentClassesName = null;

        // Either bit sends the pass through: 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.student
                itemStudent = item.getStudent();
            }
            // Each step is guarded, so a null ends the chain: with a student but no classes,
            // avatar and name are set and the class view gets null; with no item or no student,
            // all three get null.
            if (itemStudent != null) {
                // read item.student.headURL
                itemStudentHeadURL = itemStudent.getHeadURL();
                // read item.student.name
                itemStudentName = itemStudent.getName();
                // read item.student.classes
                itemStudentClasses = itemStudent.getClasses();
            }
            if (itemStudentClasses != null) {
                // read item.student.classes.name
                itemStudentClassesName = itemStudentClasses.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL goes through ImageUtils.setIcon, the same helper the album search row
            // uses for its publisher picture.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, itemStudentHeadURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemStudentClassesName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
