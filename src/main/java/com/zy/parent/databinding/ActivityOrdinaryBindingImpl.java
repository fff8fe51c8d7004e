/*
 * Concrete binding for the activity_ordinary layout: it maps the inflated views into fields, shows
 * or hides an inner container from the model's type LiveData, and passes rebinds on to the
 * included toolbar. Setting the model marks a dirty bit and schedules a rebind. executeBindings
 * then reads the type, observes it as local field 0 and sets the container's visibility. A later
 * change of that LiveData reaches onFieldChange and sets its own bit, and the next pass recomputes
 * the visibility.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityOrdinaryBindingImpl extends ActivityOrdinaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the inner container whose visibility is bound, 2 is the
        // included toolbar, and 3 to 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_right"},
            new int[] {2},
            new int[] {com.zy.parent.R.layout.activity_base_toolbar_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rc_age_view, 3);
        sViewsWithIds.put(R.id.rc_type_view, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rc_view, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrdinaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrdinaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the model's type LiveData, and 1 is the toolbar binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.zy.parent.databinding.ActivityBaseToolbarRightBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both containers lose their layout marker tags; setRootTag then stores this binding on
        // the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means the type LiveData changed, 0x2 the toolbar changed, 0x4
                // the model was replaced, and 0x8 a full invalidate. The field starts with every
                // bit set until this call narrows it.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the taskTemplateModel variable is accepted; any other id returns false.
        if (BR.taskTemplateModel == variableId) {
            setTaskTemplateModel((com.zy.parent.viewmodel.TaskTemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskTemplateModel(@Nullable com.zy.parent.viewmodel.TaskTemplateModel TaskTemplateModel) {
        this.mTaskTemplateModel = TaskTemplateModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings re-read the model's type and re-register its
            // observer. The rebind is only scheduled here, not run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taskTemplateModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares the owner. The type LiveData is observed only while a lifecycle owner
        // is set.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskTemplateModelType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskTemplateModelType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TaskTemplateModelType, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Returning true makes the library
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarRightBinding Tbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Toolbar changes set bit 0x2, which lies outside the visibility mask, so they
                    // do not recompute this screen's own views.
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.zy.parent.viewmodel.TaskTemplateModel taskTemplateModel = mTaskTemplateModel;
        java.lang.Boolean taskTemplateModelTypeGet = null;
        int taskTemplateModelTypeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> taskTemplateModelType = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8. Visibility is recomputed when the type value
        // changes, the model is replaced or everything is invalidated, but not on a toolbar change
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (taskTemplateModel != null) {
                    // read taskTemplateModel.type
                    taskTemplateModelType = taskTemplateModel.getType();
                }
                // Re-registers slot 0 on the current LiveData. With a null model the slot is
                // cleared and nothing is observed.
                updateLiveDataRegistration(0, taskTemplateModelType);


                // A null LiveData or a null value unboxes to false, so the container shows. For
                // example, type true gives !true = false, which means View.GONE; type false or
                // unset gives View.VISIBLE.
                if (taskTemplateModelType != null) {
                    // read taskTemplateModel.type.getValue()
                    taskTemplateModelTypeGet = taskTemplateModelType.getValue();
                }


                // read !(taskTemplateModel.type.getValue())
                taskTemplateModelTypeGet = !androidx.databinding.ViewDataBinding.safeUnbox(taskTemplateModelTypeGet);


                // read !(taskTemplateModel.type.getValue()) ? View.VISIBLE : View.GONE
                taskTemplateModelTypeViewVISIBLEViewGONE = ((taskTemplateModelTypeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as above, so the default value of 0, which equals View.VISIBLE, is
        // never applied when nothing was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(taskTemplateModelTypeViewVISIBLEViewGONE);
        }
        // The toolbar's pending bindings run in the same pass, after this screen's own views.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
