/*
 * Fills the item_task_day tree by writing TaskDayBean.getDay() into its TextView. setTaskDayBean
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2; both then request a rebind. executeBindings
 * takes the bits and clears them under the object lock, then writes the text when either bit is
 * set. The flags start as all ones, so hasPendingBindings is true until the first pass runs.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.bean.TaskDayBean;

public class ItemTaskDayBindingImpl extends ItemTaskDayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only xian is found by id, in slot 2; slot 0 (the root) and slot 1 (the TextView) are found
    // through their binding tags, which is why mapBindings is given 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.xian, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public ItemTaskDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTaskDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the binding tag that mapBindings used to locate this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules the first pass even if setTaskDayBean is never called; in that case the TextView
    // receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns instead of ORing, so the all-ones start value becomes exactly 0x2; either bit
      // passes the 0x3 test in executeBindings.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // BR.taskDayBean is the same id passed to notifyPropertyChanged in setTaskDayBean. Any other id returns
    // false, so callers know the variable does not belong here.
    if (BR.taskDayBean == variableId) {
      setTaskDayBean((com.zy.parent.bean.TaskDayBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaskDayBean(@Nullable com.zy.parent.bean.TaskDayBean TaskDayBean) {
    this.mTaskDayBean = TaskDayBean;
    synchronized(this) {
      // Bit 0x1 marks the bean as changed; the OR keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.taskDayBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and no observable field is registered, so no field change is ever
    // handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset happen under the same lock that the setters use, so a setter that
      // runs after this leaves a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String taskDayBeanDay = null;
    com.zy.parent.bean.TaskDayBean taskDayBean = mTaskDayBean;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves taskDayBeanDay null, and null is passed to setText.
        if (taskDayBean != null) {
          // read taskDayBean.day
          taskDayBeanDay = taskDayBean.getDay();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: after setTaskDayBean the flags are 0x1, and 0x1 & 0x3 = 0x1, so the day string is
      // written.
      TextViewBindingAdapter.setText(this.mboundView1, taskDayBeanDay);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taskDayBean
      flag 1 (0x2L): null
    flag mapping end*/
}
