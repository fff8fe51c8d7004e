/*
 * Binds one UserInfo item into the profile screen: the student's head image, the student's name
 * and a combined child-and-parent name. Setting the item records bit 0x1 and requests a rebind. A
 * later executeBindings takes and clears the bits, walks item to studentInfo to student while
 * allowing a null at each step, and writes the three views. The constructor resolves ten view
 * slots and invalidates everything, so the first pass writes the views even before any item is
 * set. The six LinearLayout rows go to the superclass as plain fields and carry no bindings here.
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
 * Dirty bits: 0x1 item, 0x2 myViewModel, 0x4 full rebind.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Null because this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 are the tagged views; the views below are
        // found by id.
        sViewsWithIds = new SparseIntArray();
        // The six row ids take slots 4 to 9; the private constructor passes them to the superclass
        // in its own order (6, 7, 4, 5, 9, 8), so each cast must stay matched to the right
        // parameter.
        sViewsWithIds.put(R.id.layout_info, 4);
        sViewsWithIds.put(R.id.layout_order, 5);
        sViewsWithIds.put(R.id.layout_face_recognition, 6);
        sViewsWithIds.put(R.id.layout_feedback, 7);
        sViewsWithIds.put(R.id.layout_version, 8);
        sViewsWithIds.put(R.id.layout_set, 9);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here must cover every slot used below: 0 for the root, 1 to 3 for the tagged
        // views and 4 to 9 for the rows found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The view is now held in a field, so the tag used to find it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return this
        // instance.
        setRootTag(root);
        // This sets bit 0x4, which the 0x5 test in executeBindings accepts, so the first pass
        // pushes nulls or real values into all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 already stands for every binding; the
                // older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the first pass, because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.UserInfo) variable);
        }
        else if (BR.myViewModel == variableId) {
            setMyViewModel((com.zy.parent.viewmodel.MyFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.UserInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item is stored before its bit is set. A pass that sees the bit therefore also
            // sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // This only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setMyViewModel(@Nullable com.zy.parent.viewmodel.MyFragmentViewModel MyViewModel) {
        this.mMyViewModel = MyViewModel;
        // Stored only: no view of this layout reads it.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.UserInfo item = mItem;
        com.zy.parent.bean.TypesBean itemStudentInfo = null;
        com.zy.parent.bean.StudentBean itemStudentInfoStudent = null;
        java.lang.String itemStudentInfoStudentHeadURL = null;
        java.lang.String itemStudentInfoStudentName = null;
        java.lang.String itemChildAndParentName = null;

        // The mask 0x5 combines the item bit and the full-rebind bit. For example, after setItem
        // the flags are 0x1, and 0x1 & 0x5 = 0x1, so the pass runs. A flags value of 0x2 alone
        // gives 0, so it writes nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, all three values stay null and the views are passed null.
            if (item != null) {
                // read item.studentInfo()
                itemStudentInfo = item.studentInfo();
                // read item.childAndParentName
                itemChildAndParentName = item.getChildAndParentName();
            }
            // A missing studentInfo leaves the head URL and name null, but the combined name read
            // above is still used.
            if (itemStudentInfo != null) {
                // read item.studentInfo().student
                itemStudentInfoStudent = itemStudentInfo.getStudent();
            }
            // The head URL and name are set together, so the image and the name text are either
            // both filled or both null.
            if (itemStudentInfoStudent != null) {
                // read item.studentInfo().student.headURL
                itemStudentInfoStudentHeadURL = itemStudentInfoStudent.getHeadURL();
                // read item.studentInfo().student.name
                itemStudentInfoStudentName = itemStudentInfoStudent.getName();
            }
        }
        // This repeats the same test because the writes use the values from the block above; an
        // unrelated bit never reaches the views.
        if ((dirtyFlags & 0x5L) != 0) {
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, itemStudentInfoStudentHeadURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemStudentInfoStudentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemChildAndParentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): myViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
