/*
 * Locates the views of the item_leaderboard layout but writes no data into them. Each of the
 * twelve exposed views is found by its layout id through sViewsWithIds. setIndex stores the value
 * for getIndex without marking anything dirty or asking for a rebind. executeBindings only clears
 * the flags, so the views keep whatever the layout or a caller sets on them.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ItemLeaderboardBindingImpl extends ItemLeaderboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_bg, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_leader, 6);
        sViewsWithIds.put(R.id.tv_integral, 7);
        sViewsWithIds.put(R.id.layout_gold, 8);
        sViewsWithIds.put(R.id.tv_gold, 9);
        sViewsWithIds.put(R.id.layout_like_bg, 10);
        sViewsWithIds.put(R.id.tv_like_number, 11);
        sViewsWithIds.put(R.id.iv_like, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id table for the parameter it fills. For example, ivIcon takes
        // slot 4 and ivLike takes slot 12. A wrong index of the same view type hands the wrong
        // view to a field without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the root is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind, and the resulting executeBindings only clears that flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.index is the index variable's id. Any other id is rejected with false.
        if (BR.index == variableId) {
            // A non-Integer value under BR.index throws ClassCastException. Null is stored as is.
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Only stores the value. It sets no dirty bit and schedules no rebind, so
        // hasPendingBindings is unaffected.
        this.mIndex = Index;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does here, and afterwards hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0.
        return false;
    }
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
