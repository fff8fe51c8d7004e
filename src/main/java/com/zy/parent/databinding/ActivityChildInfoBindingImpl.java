/*
 * Concrete binding for the child info layout. It maps the root LinearLayout, the included toolbar
 * binding and the RecyclerView from a three-slot array and keeps a dirty-flag word, but it binds
 * no data to views of its own. executeBindings only clears the flags and rebinds the toolbar, so
 * the ChildInfoModel passed in is stored but not read here.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.zy.parent.BR;

public class ActivityChildInfoBindingImpl extends ActivityChildInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at 0, the included toolbar at 1, and the RecyclerView, found by id, at
    // 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"activity_base_toolbar"},
        new int[] {1},
        new int[] {com.zy.parent.R.layout.activity_base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zy.parent.R.id.rc_view, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;
  public ActivityChildInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityChildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, field 0, which is the toolbar binding.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-refresh bit here is 0x4; toolbar changes set 0x1.
        mDirtyFlags = 0x4L;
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
    // Pending work in the included toolbar also counts, since executeBindings rebinds it.
    if (tbg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id BR.childInfoModel is childInfoModel. Any other id returns false.
    if (BR.childInfoModel == variableId) {
      setChildInfoModel((com.zy.parent.viewmodel.ChildInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChildInfoModel(@Nullable com.zy.parent.viewmodel.ChildInfoModel childInfoModel) {
    // Stores the model only: no flag is set and no rebind is requested.
    this.mChildInfoModel = childInfoModel;
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tbg.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is cleared by executeBindings without further use, and the toolbar is rebound
          // there in any case.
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
      // The flags are cleared but never tested, because no view here depends on a variable.
      mDirtyFlags = 0;
    }
    // Rebinding the included toolbar is the only work a pass does.
    executeBindingsOn(tbg);
  }
}
