/*
 * Concrete binding for the booster task layout, which includes no_data_layout inside its
 * RelativeLayout. mapBindings fills seven slots: the LinearLayout root at 0, the RelativeLayout
 * host at 1, the included child binding at 2 and the views with ids at 3 to 6. Invalidation,
 * pending checks, the lifecycle owner and binding execution are all forwarded to layoutNoData, so
 * parent and child stay in step.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.viewmodel.TaskModel;

public class FragmentBoosterTaskBindingImpl extends FragmentBoosterTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 7 is the slot count. setIncludes(1, ...) declares that the view in slot 1 contains one
    // include, tagged no_data_layout, whose binding goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {2},
            new int[] {R.layout.no_data_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_search, 3);
    sViewsWithIds.put(R.id.layout_filter, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.rc_view, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public FragmentBoosterTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentBoosterTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 makes layoutNoData local field 0, the one object matched by
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[4]
        , (NoDataLayoutBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L sets bit 2 and leaves bit 0, the layoutNoData bit, clear. Any nonzero value keeps
        // hasPendingBindings true.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the child as well means its views are rebound when executeBindingsOn runs it in
    // the next pass.
    layoutNoData.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending child counts as pending here, even when this binding's own flags are zero.
    if (layoutNoData.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.boosterTaskViewModel == variableId) {
      setBoosterTaskViewModel((TaskModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBoosterTaskViewModel(@Nullable TaskModel BoosterTaskViewModel) {
    // Stores the model only. Unlike invalidateAll, it sets no dirty bit and requests no rebind.
    this.mBoosterTaskViewModel = BoosterTaskViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner down lets the included layout observe LiveData on the same lifecycle.
    layoutNoData.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is layoutNoData; every other id reports no change.
            return onChangeLayoutNoData((NoDataLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutNoData(NoDataLayoutBinding LayoutNoData, int fieldId) {
    // fieldId 0 signals that the whole child changed. Setting bit 0 and returning true lets the
    // base class request a rebind.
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
        mDirtyFlags = 0;
    }
    // Runs the child's pending bindings inside this pass, after this binding's own flags are
    // cleared.
    executeBindingsOn(layoutNoData);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutNoData
    flag mapping end*/
}
