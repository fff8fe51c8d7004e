/*
 * Fills the leaderboard layout's fourteen view slots. Two of them hold include bindings, the
 * centre-image toolbar and the no-data layout, and all of them go to the parent constructor. No
 * expression reads the bean variable, so setBean only stores it. executeBindings clears the flags
 * and then runs the toolbar pass followed by the no-data pass. The two includes are observed as
 * local fields 0 and 1. invalidateAll, hasPendingBindings and setLifecycleOwner act on this
 * binding first and then on each include.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Binds activity_leaderboard. The root RelativeLayout holds the page body and, over it, the
 * transparent toolbar include (slot 2); slot 1 is the RelativeLayout around the ranking list and
 * the no-data include (3). Slots 4 to 13 are the child's own ranking card and the list.
 */
public class ActivityLeaderboardBindingImpl extends ActivityLeaderboardBinding {

    /**
     * setIncludes keys each include by the slot of its parent, so the toolbar (slot 2) sits under
     * slot 0 and the no-data layout (slot 3) under slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar_center_img"},
            new int[] {2},
            new int[] {R.layout.activity_base_toolbar_center_img});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {R.layout.no_data_layout});
        // Ids 4 to 13 are views that have ids but no expressions; their indices must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_ranking, 6);
        sViewsWithIds.put(R.id.layout_like_bg, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.tv_like, 9);
        sViewsWithIds.put(R.id.iv_gold, 10);
        sViewsWithIds.put(R.id.tv_gold, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.rc_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings fills a 14-element array; slots 2 and 3 hold binding objects and the other slots
     * hold Views.
     */
    public ActivityLeaderboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: the toolbar include as 0 and the no-data include as 1. The
        // casts follow the parent constructor's parameter order, not slot order; e.g. slot 10
        // comes first and slot 4 second.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (com.hy.frame.widget.QRoundImage) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass, which binds both includes.
        invalidateAll();
    }

    /**
     * 0x8 is the full-rebind bit and replaces any earlier bits. Both includes are invalidated too,
     * because their passes run from executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    /**
     * Checks in order: its own flags, then the toolbar, then the no-data layout; the first one
     * with work returns true.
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
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.bean is recognised. Its value must be a LeaderboardModel, or the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.zy.parent.viewmodel.LeaderboardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.parent.viewmodel.LeaderboardModel Bean) {
        // Only stores the reference; no view shows this variable.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Example: a whole-object change on the no-data include arrives as local field 1 and sets bit
     * 0x2. An unknown local field returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than BR._all falls through to false, so partial changes in the toolbar
     * set no bit here.
     */
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarCenterImgBinding Tbg, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Whatever bits are set, the pass does the same work, binding the toolbar include before the
     * no-data include.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: layoutNoData
        0x4L: bean
        0x8L: invalidate all
    */
}
