/*
 * Binds a login layout to a LoginViewModel, passing the views found by mapBindings to the base
 * class and keeping the submit button's enabled state in step with the model's loginEnable
 * LiveData. Each change is recorded as a bit in mDirtyFlags while holding the object's lock.
 * setModel sets one bit, a LiveData change sets another, and invalidateAll sets a third. A rebind
 * request leads to executeBindings, which takes and clears the bits, registers the current
 * LiveData and pushes its unboxed value to the button.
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

public class VLoginBindingImpl extends VLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id is given a fixed slot in the bindings array, and the private constructor
        // reads views back by these same numbers, so the two must change together.
        sViewsWithIds.put(R.id.edit_mobile, 2);
        sViewsWithIds.put(R.id.edit_code, 3);
        sViewsWithIds.put(R.id.btn_code, 4);
        sViewsWithIds.put(R.id.txt_agr_service, 5);
        sViewsWithIds.put(R.id.txt_agr_privacy, 6);
        sViewsWithIds.put(R.id.img_wechat, 7);
    }
    @NonNull
    private final com.hy.frame.widget.AutoRelativeLayout mboundView0;

    public VLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots, 0 through 7, matching the indices read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only field 0 (loginEnable) is handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnSubmit.setTag(null);
        this.mboundView0 = (com.hy.frame.widget.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the button's state is set even before any model is
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the earlier bits with flag 2, which
                // still matches the 0x7 mask in executeBindings.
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
        // BR.model: id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.zy.parent.kt.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zy.parent.kt.viewmodel.LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 1 marks the model itself as replaced, and the views are only updated later,
            // when the requested rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loginEnable LiveData registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeModelLoginEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoginEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoginEnable, int fieldId) {
        // Only field id 0 sets flag 0, and any other id returns false without marking anything
        // dirty.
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoginEnableGetValue = false;
        java.lang.Boolean modelLoginEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoginEnable = null;
        com.zy.parent.kt.viewmodel.LoginViewModel model = mModel;

        // The 0x7 mask covers all three flags, so any single change reruns the whole read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.loginEnable
                    modelLoginEnable = model.getLoginEnable();
                }
                // This runs even when modelLoginEnable is null, so replacing the model with null
                // still updates the registration for field 0.
                updateLiveDataRegistration(0, modelLoginEnable);


                if (modelLoginEnable != null) {
                    // read model.loginEnable.getValue()
                    modelLoginEnableGetValue = modelLoginEnable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.loginEnable.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelLoginEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoginEnableGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only btnSubmit is updated from the model, and the other mapped views get no values
            // here.
            this.btnSubmit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxModelLoginEnableGetValue);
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
