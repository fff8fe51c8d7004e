/*
 * Builds the publish-album binding by mapping the layout's views into a slot array once and
 * casting each slot into the parent's final fields. It also ties the included toolbar binding to
 * its own life cycle. A long of dirty flags records pending work: invalidateAll replaces it,
 * onChangeTbg ORs into it and executeBindings clears it, each under the instance lock. Each of
 * these paths also reaches tbg, so the toolbar is invalidated, checked and executed together with
 * this binding. The model variable is only stored, and no binding step reads it.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityPublishAlbumBindingImpl extends ActivityPublishAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 holds the toolbar binding, and 2 to 8 hold the
        // views that have ids. setIncludes says the view in slot 0 includes activity_base_toolbar,
        // whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        // Maps each view id to its slot, and the private constructor reads those slots by index,
        // so the two must agree. For example, ed_content is put at 2 and bindings[2] becomes
        // edContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_content, 2);
        sViewsWithIds.put(R.id.rc_view, 3);
        sViewsWithIds.put(R.id.layout_select, 4);
        sViewsWithIds.put(R.id.tv_select_title, 5);
        sViewsWithIds.put(R.id.iv_select, 6);
        sViewsWithIds.put(R.id.tv_release, 7);
        sViewsWithIds.put(R.id.tv_delet, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // region: constructor
    public ActivityPublishAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPublishAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar binding, which arrives as localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zy.parent.view.MaxHeightRecyclerView) bindings[3]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout's root LinearLayout; it has no id, so it is kept only here and not
        // exposed.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers tbg as a binding contained in this one, so the toolbar is handled as this
        // binding's child.
        setContainedBinding(this.tbg);

        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees all views and the
        // toolbar binding in place.
        invalidateAll();
    }
    // endregion: constructor

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are replaced by the single bit with
                // value 4. Being non-zero, it makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated as well, so it rebinds together with this one.
        tbg.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first; only when they are 0 is the
        // toolbar binding asked.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.publishAlbumModel is the variable id routed to setPublishAlbumModel; any other id returns false.
        if (BR.publishAlbumModel == variableId) {
            // A variable of another type makes this cast throw ClassCastException; null passes
            // through and clears the model.
            setPublishAlbumModel((com.zy.parent.viewmodel.PublishAlbumModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublishAlbumModel(@Nullable com.zy.parent.viewmodel.PublishAlbumModel PublishAlbumModel) {
        // Only stores the reference and requests no rebind, so no view is refreshed by this call.
        this.mPublishAlbumModel = PublishAlbumModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both bindings share one lifecycle.
        this.tbg.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, the toolbar binding; any other id returns false.
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only BR._all marks the 0x1 bit and reports a change; any other field id leaves the flags
        // as they are and returns false.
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
        synchronized(this) {
            // The flags are cleared under the lock, and the only binding work is then running the
            // toolbar binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
}
