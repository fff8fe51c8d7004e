/*
 * Concrete meeting-setting binding whose constructor locates the seven views, clears the tags used
 * to find them and schedules a first binding pass. The model can be set through setVariable or
 * setModel, but setModel only stores the reference and executeBindings never reads it, so no view
 * changes in response to the model. Every read and write of the dirty flags happens under the
 * instance lock.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranorio.teaching.ui.meeting.vm.MeetingSettingViewModel;
import com.zy.parent.BR;
import com.zy.parent.R;

public class VMeetingSettingBindingImpl extends VMeetingSettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array; for example, switch_mic lands in bindings[2],
   * which the constructor passes on as switchMic.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_mic, 1);
    sViewsWithIds.put(R.id.switch_mic, 2);
    sViewsWithIds.put(R.id.txt_camera, 3);
    sViewsWithIds.put(R.id.switch_camera, 4);
    sViewsWithIds.put(R.id.txt_beauty, 5);
    sViewsWithIds.put(R.id.switch_beauty, 6);
  }

  /**
   * Starts with every bit set, so hasPendingBindings stays true from creation until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;
  public VMeetingSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 holds the root container, and 1 to 6 hold the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private VMeetingSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (SwitchCompat) bindings[6]
        , (SwitchCompat) bindings[4]
        , (SwitchCompat) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the marker tag the root carried for mapping.
    this.container.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because one bit is enough to mark a full refresh.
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
    // 15 is the id of the "model" variable
    if (BR.model == variableId) {
      // A value that is not a MeetingSettingViewModel throws ClassCastException here; null is
      // accepted.
      setModel((MeetingSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable MeetingSettingViewModel Model) {
    this.mModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are reset, but no view update follows the reset.
      mDirtyFlags = 0;
    }
  }
}
