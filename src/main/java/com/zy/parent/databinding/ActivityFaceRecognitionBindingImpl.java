/*
 * Fills the view slots of the face photo layout and sends invalidation, pending checks and the
 * lifecycle owner on to the included toolbar binding. It writes the child's name into the one
 * bound text view. setBean stores the variable, sets its dirty bit and requests a rebind. Later,
 * executeBindings takes and clears the dirty bits under the object's lock, walks
 * bean.studentInfo().getStudent().getName(), sets the text and then runs the toolbar's own pass.
 * mDirtyFlags is the state shared by the setters, the change callback and the pass, and each
 * access to it after construction sits inside a synchronized block.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Shows the selected child's name from bean in mboundView1. Bit 0x2 marks a new bean and 0x8 a
 * full rebind; the model face is only stored.
 */
public class ActivityFaceRecognitionBindingImpl extends ActivityFaceRecognitionBinding {

    /**
     * Tells mapBindings which slot gets the toolbar include's binding object instead of a plain
     * View.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 is the root, 1 to 1 the bound views, 2 tbg, 3 ivImg, 4 tvSwitchIdentity, 5 tvPhoto.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar});
        // Maps view ids to slots so mapBindings can place views that have ids but no expressions.
        // These indices must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tv_switch_identity, 4);
        sViewsWithIds.put(R.id.tv_photo, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks root once and fills a 6-element array indexed by the slot numbers set up
     * above.
     */
    public ActivityFaceRecognitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order: ivImg from slot
     * 3, tbg from 2, tvPhoto from 5 and tvSwitchIdentity from 4.
     */
    private ActivityFaceRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the include, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, which leaves the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the include to this binding so that its rebinds are routed through this binding's
        // pass.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills the name view even before any variable
        // is set.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them, because 0x8 alone already covers every expression.
     * The include is invalidated as well, since its pass runs from executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included toolbar still has work; any nonzero flag
     * value counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id and returns false for ids this layout does not declare. A
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.zy.parent.bean.UserInfo) variable);
        }
        else if (BR.face == variableId) {
            setFace((com.zy.parent.viewmodel.FaceRecognitionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies observers of the bean property before scheduling the pass; the
     * text itself changes only when executeBindings runs.
     */
    @Override
    public void setBean(@Nullable com.zy.parent.bean.UserInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setFace(@Nullable com.zy.parent.viewmodel.FaceRecognitionModel Face) {
        // Only stored: no view of this layout reads it.
        this.mFace = Face;
    }

    /**
     * Passes the owner down so the include observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar include; any other local field is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids return
     * false and are ignored.
     */
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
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
        // Taking a copy of the flags and clearing them under the lock means a setter called during
        // the pass sets bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on one bean even if setBean runs at the
        // same time.
        com.zy.parent.bean.UserInfo bean = mBean;
        com.zy.parent.bean.TypesBean beanStudentInfo = null;
        com.zy.parent.bean.StudentBean beanStudentInfoStudent = null;
        java.lang.String beanStudentInfoStudentName = null;

        // 0xa is bean (0x2) plus invalidate all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // Each step of the chain is null-guarded, so a missing link leaves the name null.
                if (bean != null) {
                    // read bean.studentInfo()
                    beanStudentInfo = bean.studentInfo();
                }
                if (beanStudentInfo != null) {
                    // read bean.studentInfo().getStudent()
                    beanStudentInfoStudent = beanStudentInfo.getStudent();
                }
                if (beanStudentInfoStudent != null) {
                    // read bean.studentInfo().getStudent().getName()
                    beanStudentInfoStudentName = beanStudentInfoStudent.getName();
                }
        }
        // Example: after setBean alone, dirtyFlags is 0x2 and 0x2 & 0xa = 0x2, so the text is set.
        // After only a toolbar change (0x1) the result is 0 and the text is left alone. A null
        // name leaves the view with empty text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanStudentInfoStudentName);
        }
        // The include's pass runs after this one, whether or not bit 0x1 was set.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: bean
        0x4L: face
        0x8L: invalidate all
    */
}
