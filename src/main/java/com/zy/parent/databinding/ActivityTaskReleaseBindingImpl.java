/*
 * Concrete binding for the task-release layout: it maps the inflated views into a 12-slot array,
 * keeps a dirty-flag word and drives the single included toolbar binding. The private constructor
 * fills the parent's fields from the slots, and then invalidateAll marks everything dirty and
 * schedules a rebind. When the rebind runs, executeBindings clears the flags and runs the
 * toolbar's bindings. A change reported by the toolbar sets bit 0x1 through onFieldChange.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.view.CircleProgressButton;
import com.zy.parent.view.MaxHeightRecyclerView;
import com.zy.parent.viewmodel.TaskReleaseModel;

public class ActivityTaskReleaseBindingImpl extends ActivityTaskReleaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout, which hosts the toolbar include in slot 1; the count of 12
    // covers the root, the include and the ten views mapped by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
        new String[] {"activity_base_toolbar"},
        new int[] {1},
        new int[] {com.zy.parent.R.layout.activity_base_toolbar});
    // Ids map to slots 2 to 11; for example, R.id.tv_delet goes to slot 11, which is cast into
    // tvDelet.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ed_title, 2);
    sViewsWithIds.put(R.id.ed_content, 3);
    sViewsWithIds.put(R.id.rc_view, 4);
    sViewsWithIds.put(R.id.layout_audio_bg, 5);
    sViewsWithIds.put(R.id.layout_bg, 6);
    sViewsWithIds.put(R.id.layout_template, 7);
    sViewsWithIds.put(R.id.layout_notice_type, 8);
    sViewsWithIds.put(R.id.tv_day, 9);
    sViewsWithIds.put(R.id.tv_release, 10);
    sViewsWithIds.put(R.id.tv_delet, 11);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityTaskReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityTaskReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means one observed local field: the toolbar binding, with id 0.
    super(bindingComponent, root, 1
      , (EditText) bindings[3]
      , (EditText) bindings[2]
      , (CircleProgressButton) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[7]
      , (MaxHeightRecyclerView) bindings[4]
      , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[1]
      , (TextView) bindings[9]
      , (TextView) bindings[11]
      , (TextView) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag, now that the root is held in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after all fields are set, since it invalidates tbg.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x4, this binding's full-invalidate bit.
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
    // Even when its own flags are clear, pending work can still sit in the toolbar binding.
    if (tbg.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.taskReleaseModel is the variable id of taskReleaseModel
    if (BR.taskReleaseModel == variableId) {
      setTaskReleaseModel((TaskReleaseModel) variable);
    }
    else {
      // Returning false tells the caller that this layout defines no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskReleaseModel(@Nullable com.zy.parent.viewmodel.TaskReleaseModel TaskReleaseModel) {
    // Only keeps the reference; no dirty bit is set and no rebind is requested.
    this.mTaskReleaseModel = TaskReleaseModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the toolbar binding the same lifecycle owner.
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
    // Field id 0 stands for the toolbar binding as a whole: it sets bit 0x1 and returns true so a
    // rebind follows, and other ids change nothing.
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
    // Takes and clears the flags in one locked step, so changes flagged while binding are kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(tbg);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
