/*
 * Builds the release-notice binding by mapping the layout into a 10-slot array and casting those
 * slots into the parent's nine view fields. It also keeps the included toolbar binding in step
 * with it. Pending work is kept in a long of dirty flags under the instance lock: invalidateAll
 * replaces it, toolbar changes OR into it and executeBindings clears it. Each of these also
 * reaches tbg. The stored model is never read while binding, so changing it leaves the views as
 * they are.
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

public class ActivityReleaseNoticeBindingImpl extends ActivityReleaseNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 is the toolbar binding from
        // activity_base_toolbar, and 2 to 9 hold the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {1},
            new int[] {R.layout.activity_base_toolbar});
        // The slot numbers must match the bindings[] indexes in the private constructor; for
        // example, layout_bg at 4 becomes layoutBg and tv_delet at 9 becomes tvDelet.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.rc_view, 3);
        sViewsWithIds.put(R.id.layout_bg, 4);
        sViewsWithIds.put(R.id.layout_template, 5);
        sViewsWithIds.put(R.id.layout_notice_type, 6);
        sViewsWithIds.put(R.id.tv_send_notice, 7);
        sViewsWithIds.put(R.id.layout_ms, 8);
        sViewsWithIds.put(R.id.tv_delet, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // region: constructor
    public ActivityReleaseNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array from the root view before the private constructor
        // unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityReleaseNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order, so slot 4 comes
        // first and slot 2 is sixth. One local field is tracked, the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zy.parent.view.DragGridView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one so the two are handled together.
        setContainedBinding(this.tbg);

        setRootTag(root);
        // Runs after every field is set, so the first rebind finds all views and the toolbar
        // binding ready.
        invalidateAll();
    }
    // endregion: constructor

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards earlier bits and leaves only the value 4, which
                // hasPendingBindings treats as pending.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so both rebind together.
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
        // Even with this binding's own flags at 0, pending toolbar bindings make this report true.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.releaseNoticeModel is the variable id routed to setReleaseNoticeModel; other ids return false.
        if (BR.releaseNoticeModel == variableId) {
            // Any other type makes this cast throw ClassCastException, while null clears the
            // model.
            setReleaseNoticeModel((com.zy.parent.viewmodel.ReleaseNoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReleaseNoticeModel(@Nullable com.zy.parent.viewmodel.ReleaseNoticeModel ReleaseNoticeModel) {
        // Only stores the reference; no rebind is requested, so the views do not change.
        this.mReleaseNoticeModel = ReleaseNoticeModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tbg.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding; every other id returns false.
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only a BR._all notice sets bit 0x1 and counts as a change; other field ids leave the
        // flags as they are.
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
            // Flags are cleared under the lock, and the only binding work left is running the
            // toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
    }
}
