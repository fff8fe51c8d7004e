/*
 * Binds the about screen by wiring the model's click listener onto both agreement buttons, using a
 * bit set to track what changed. Calling setModel, or a change to the model's observable click
 * field, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the bits
 * under the lock, rereads model.click, re-registers as its observer and assigns the listener.
 * Because the constructor calls invalidateAll, the first pass runs even before any model is set.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

public class VAboutBindingImpl extends VAboutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without bindings to their slots: img_logo and txt_title land in slots
     * 3 and 4. Slots 0 to 2 are the container and the two buttons, which are found through their
     * layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_logo, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
    }

    public VAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for model.click. The indices
        // cross over: slot 2 becomes btnAgreementPrivacy and slot 1 becomes btnAgreementService.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.hy.frame.widget.QRoundImage) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that were used to locate the bound views, so they no longer carry
        // binding markers.
        this.btnAgreementPrivacy.setTag(null);
        this.btnAgreementService.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only flag 2; that flag is still inside the
                // 0x7 mask, so the next executeBindings rereads everything.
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
        // Any other id returns false and leaves the model unchanged.
        if (BR.model == variableId) {
            setModel((com.zy.parent.kt.viewmodel.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zy.parent.kt.viewmodel.AboutViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 forces the next pass to reread model.click from the new model, including
            // when the new model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in executeBindings, so object is the model's click
                // field.
                return onChangeModelClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ModelClick, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and triggers no
        // rebind.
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
            // Taking and zeroing the flags in one synchronized block means a change that arrives
            // during the pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.kt.viewmodel.AboutViewModel model = mModel;
        java.lang.Object modelClickGetValue = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> modelClickGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.click
                    modelClickGet = model.getClick();
                }
                // This is called even when modelClickGet is null, which drops the observer on a
                // previous model's field; otherwise changes to an old field would keep dirtying
                // this binding.
                updateRegistration(0, modelClickGet);


                if (modelClickGet != null) {
                    // read model.click.get()
                    modelClickGetValue = modelClickGet.get();
                }
        }
        // With a null model or a null field value, both buttons get a null listener, which removes
        // any earlier click handler. For example, setModel(null) sets 0x2, and 0x2 & 0x7 is
        // nonzero, so both listeners are reset to null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnAgreementPrivacy.setOnClickListener((android.view.View.OnClickListener) modelClickGetValue);
            this.btnAgreementService.setOnClickListener((android.view.View.OnClickListener) modelClickGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.click
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
