/*
 * Binds the activity_graphic layout: a root LinearLayout, an inner RelativeLayout, included
 * toolbar and no-data bindings, and a WebView found by id. The constructor maps the tree into five
 * slots, passes the children and WebView to the superclass, links both children and queues a first
 * pass with invalidateAll. No code here reads a layout variable, so mDirtyFlags only tracks child
 * changes (0x1 toolbar, 0x2 no-data) plus the 0x4 bit from invalidateAll. executeBindings clears
 * the flags and runs the two children. Invalidation, pending checks and lifecycle owners reach
 * both children, always toolbar first.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityGraphicBindingImpl extends ActivityGraphicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the RelativeLayout, 2 the toolbar binding, 3
        // the no-data binding and 4 the WebView. The root includes the toolbar into slot 2, and
        // the RelativeLayout at index 1 includes no_data_layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    private long mDirtyFlags = -1L;

    public ActivityGraphicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGraphicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watched local fields: the toolbar is field 0 and the no-data binding is field 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (NoDataLayoutBinding) bindings[3]
            , (ActivityBaseToolbarBinding) bindings[2]
            , (WebView) bindings[4]
            );
        // Makes the no-data binding a child of this one. The toolbar is linked in the same way
        // after the two container views are untagged.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Both container views lose the tag that mapBindings used to find them.
        this.mboundView1.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the own bit, then invalidates both children before requestRebind, so the
                // next pass covers all three bindings.
                mDirtyFlags = 0x4L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns false only when this binding's flags are zero and neither child has pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Casts are safe only because field 0 is always the toolbar and field 1 always the
                // no-data binding.
                return onChangeTbg((ActivityBaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Bit 0x2 marks a whole-object change in the no-data binding. Any narrower field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running the children means a change raised during their pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
}
