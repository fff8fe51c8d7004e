/*
 * Keeps the submit button's enabled state in step with the model's loginEnable LiveData. Setting
 * the model, or a change to that LiveData, sets a dirty bit and requests a rebind. executeBindings
 * snapshots and clears the bits, reads model.loginEnable, registers as its observer in slot 0 and
 * applies the unboxed value to btnSubmit. The constructor resolves eight views and calls
 * invalidateAll, so the first pass runs at once and leaves the button disabled until a model
 * supplies true.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

public class VLoginBindBindingImpl extends VLoginBindBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 come from these ids; slots 0 and 1 are the root layout and btnSubmit, found by
     * their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fly_mobile, 2);
        sViewsWithIds.put(R.id.edit_mobile, 3);
        sViewsWithIds.put(R.id.fly_code, 4);
        sViewsWithIds.put(R.id.edit_code, 5);
        sViewsWithIds.put(R.id.btn_code, 6);
        sViewsWithIds.put(R.id.btn_bind_other, 7);
    }

    public VLoginBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VLoginBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the loginEnable LiveData. The arguments follow the
        // parent constructor's order rather than slot order; for example, slot 7 is btnBindOther
        // and slot 1 is btnSubmit.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (com.hy.frame.widget.AutoRelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the binding tags of the two views that were located by tag.
        this.btnSubmit.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to flag 2 alone, which is within the 0x7 mask, so the next pass
                // recomputes everything.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id without touching the model.
        if (BR.model == variableId) {
            setModel((com.zy.parent.kt.viewmodel.LoginBindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zy.parent.kt.viewmodel.LoginBindViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 makes the next pass reread loginEnable from the new model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings.
                return onChangeModelLoginEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoginEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginEnable, int fieldId) {
        // Only field id 0 dirties the binding; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means an update that arrives mid-pass sets
            // a new bit and schedules another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.kt.viewmodel.LoginBindViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginEnable = null;
        boolean modelLoginEnableGetValue = false;
        java.lang.Boolean modelLoginEnableGetValueJavaLangBooleanFalse = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.loginEnable
                    ModelLoginEnable = model.getLoginEnable();
                }
                // LiveData updates reach onFieldChange only while the binding has a lifecycle
                // owner set. When the LiveData is null, the previous registration is dropped.
                updateLiveDataRegistration(0, ModelLoginEnable);


                if (ModelLoginEnable != null) {
                    // read model.loginEnable.getValue()
                    modelLoginEnableGetValueJavaLangBooleanFalse = ModelLoginEnable.getValue();
                }


                // read safeUnbox(model.loginEnable.getValue())
                modelLoginEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoginEnableGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs whenever any of the three flags is set, so a model change, a LiveData
            // update or a full invalidation all reapply the enabled state.
            this.btnSubmit.setEnabled(modelLoginEnableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.loginEnable
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
