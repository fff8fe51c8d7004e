/*
 * Concrete binding for the ranking layout: it locates the layout's views, tracks pending work in a
 * dirty-flag word and drives the two included bindings. The public constructor calls mapBindings,
 * which walks the inflated tree into a 20-slot array. The private constructor casts those slots
 * into the parent's fields and then calls invalidateAll, which marks this binding dirty,
 * invalidates both included bindings and requests a rebind. When that rebind runs, executeBindings
 * clears the flags and runs the included bindings, while changes reported by the included bindings
 * arrive through onFieldChange and set their own dirty bits.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.viewmodel.TaskRankingModel;

public class ActivityTaskRankingBindingImpl extends ActivityTaskRankingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 and 1 are the two layouts that host includes: the toolbar fills slot 2 inside slot
    // 0, the no-data layout fills slot 3 inside slot 1, and 20 is the total slot count.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, 
        new String[] {"activity_base_toolbar"},
        new int[] {2},
        new int[] {com.zy.parent.R.layout.activity_base_toolbar});
    sIncludes.setIncludes(1, 
        new String[] {"no_data_layout"},
        new int[] {3},
        new int[] {com.zy.parent.R.layout.no_data_layout});
    // Maps each view id to its slot, from 4 to 19; for example, R.id.iv_one goes to slot 12, which
    // the private constructor casts into ivOne.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.layout_bg, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.tv_content, 7);
    sViewsWithIds.put(R.id.layout_two, 8);
    sViewsWithIds.put(R.id.iv_two, 9);
    sViewsWithIds.put(R.id.tv_two, 10);
    sViewsWithIds.put(R.id.layout_one, 11);
    sViewsWithIds.put(R.id.iv_one, 12);
    sViewsWithIds.put(R.id.tv_one, 13);
    sViewsWithIds.put(R.id.layout_three, 14);
    sViewsWithIds.put(R.id.iv_three, 15);
    sViewsWithIds.put(R.id.tv_three, 16);
    sViewsWithIds.put(R.id.tv_number, 17);
    sViewsWithIds.put(R.id.re_view, 18);
    sViewsWithIds.put(R.id.tv_bottom_title, 19);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  public ActivityTaskRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must get the same slot count, 20, that sIncludes was built with, because the
    // casts below index into the array it returns.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ActivityTaskRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: the two included bindings, with ids 0 and 1,
    // that onFieldChange switches on.
    super(bindingComponent, root, 2
      , (ImageView) bindings[12]
      , (ImageView) bindings[15]
      , (ImageView) bindings[9]
      , (NestedScrollView) bindings[5]
      , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[3]
      , (android.widget.RelativeLayout) bindings[11]
      , (android.widget.RelativeLayout) bindings[14]
      , (android.widget.RelativeLayout) bindings[8]
      , (RecyclerView) bindings[18]
      , (SmartRefreshLayout) bindings[4]
      , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[2]
      , (TextView) bindings[19]
      , (TextView) bindings[7]
      , (TextView) bindings[17]
      , (TextView) bindings[13]
      , (TextView) bindings[16]
      , (TextView) bindings[6]
      , (TextView) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked this view for mapBindings, now that the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view, so a later bind on that root finds it.
    setRootTag(root);
    // Runs last because it touches tbg and layoutNoData, which must already be assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR: earlier bits are replaced by the single
        // full-invalidate bit 0x8, which alone makes hasPendingBindings return true.
        mDirtyFlags = 0x8L;
    }
    tbg.invalidateAll();
    layoutNoData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads its own flags under the same lock the writers use; the included bindings are only
    // asked when these flags are clear.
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
    // 77 is the variable id of taskRankingModel
    if (BR.taskRankingModel == variableId) {
      setTaskRankingModel((TaskRankingModel) variable);
    }
    else {
      // Any other id returns false, telling the caller that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskRankingModel(@Nullable com.zy.parent.viewmodel.TaskRankingModel TaskRankingModel) {
    // Only stores the reference read by getTaskRankingModel; no dirty bit is set here, so no
    // rebind is requested.
    this.mTaskRankingModel = TaskRankingModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the same owner to both included bindings, so their observation follows the host's
    // lifecycle too.
    super.setLifecycleOwner(lifecycleOwner);
    tbg.setLifecycleOwner(lifecycleOwner);
    layoutNoData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is layoutNoData and 1 is tbg; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
      case 1 :
        return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
    // Field id 0 stands for the included binding as a whole: it sets bit 0x1 and returns true so a
    // rebind is scheduled, and other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
    // Works the same way for the toolbar, using bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so anything flagged during this binding pass
    // is kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings and then the no-data layout's, as part of this pass.
    executeBindingsOn(tbg);
    executeBindingsOn(layoutNoData);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
