/*
 * Wires fragment_notice_template, whose only child view is the template RecyclerView. Neither the
 * stored model nor the list is bound by expression. The dirty bits therefore only track whether a
 * pass is pending, and executeBindings just clears them.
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
 * Dirty bits: 0x1 noticeTemplateModel, 0x2 full rebind.
 */
public class FragmentNoticeTemplateBindingImpl extends FragmentNoticeTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views below are found by id.
        sViewsWithIds = new SparseIntArray();
        // re_view is at slot 1, so mapBindings needs two slots with the root at 0.
        sViewsWithIds.put(R.id.re_view, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNoticeTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 must match the highest slot in use plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observed fields, onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single variable, the full-rebind bit here is 0x2, not 0x4.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, because the field starts with
            // all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.noticeTemplateModel == variableId) {
            setNoticeTemplateModel((com.zy.parent.viewmodel.NoticeTemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeTemplateModel(@Nullable com.zy.parent.viewmodel.NoticeTemplateModel NoticeTemplateModel) {
        this.mNoticeTemplateModel = NoticeTemplateModel;
        // Stored only: no view of this layout reads it.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because a local field count of 0 means no change can ever arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here takes an expression, so clearing the bits is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeTemplateModel
        flag 1 (0x2L): null
    flag mapping end*/
}
