/*
 * Concrete v_setting binding that routes one click listener from the view model to all six
 * clickable views. Setting the model marks a dirty bit and requests a rebind. executeBindings then
 * reads model.getClick(), observes that ObservableField in slot 0 and installs its current
 * listener on every clickable view. When the field later changes, onFieldChange marks another bit,
 * so the next pass reads it again and pushes the new listener. The bits are 0x1 for a click field
 * change, 0x2 for a replaced model and 0x4 for full invalidation.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.hy.frame.widget.QTextView;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.kt.viewmodel.SettingViewModel;

public class VSettingBindingImpl extends VSettingBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the two views without click bindings are found by id, landing in slots 7 and 8; slots 1
   * to 6 hold the tagged views.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txt_version_str, 7);
    sViewsWithIds.put(R.id.txt_cache_str, 8);
  }

  private long mDirtyFlags = -1;
  public VSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at 0, the six clickable views at 1 to 6, and the two id-mapped text
    // views at 7 and 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private VSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves the single observable slot used for model.click.
    super(bindingComponent, root, 1
        , (Button) bindings[6]
        , (LinearLayout) bindings[0]
        , (QTextView) bindings[3]
        , (QTextView) bindings[5]
        , (TextView) bindings[8]
        , (QTextView) bindings[1]
        , (QTextView) bindings[2]
        , (QTextView) bindings[4]
        , (TextView) bindings[7]
        );
    // Clears the tags these views carried for mapping.
    this.btnLogout.setTag(null);
    this.container.setTag(null);
    this.txtAbout.setTag(null);
    this.txtCacheClean.setTag(null);
    this.txtChangeMobile.setTag(null);
    this.txtMeetingSetting.setTag(null);
    this.txtVersionCheck.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits; 0x4 alone falls inside the 0x7 mask, so the next pass reads
        // everything again.
        mDirtyFlags = 0x4L;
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
      setModel((SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SettingViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // ORs the bit in so that a pending field-change bit is kept.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    // Schedules executeBindings so the new model reaches the views.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registration made, so any other id falls through to false.
        return onChangeModelClick((ObservableField<View.OnClickListener>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelClick(ObservableField<View.OnClickListener> ModelClick, int fieldId) {
    // field id 0 means any property of the field changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes ViewDataBinding schedule a rebind.
      return true;
    }
    // Changes to other property ids are ignored and trigger no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<View.OnClickListener> modelClick = null;
    View.OnClickListener modelClickGet = null;
    SettingViewModel model = mModel;

    // Example: after setModel alone the flags are 0x2, and 0x2 & 0x7 is nonzero, so the listener
    // is read again; every bit this class sets passes this test.
    if ((dirtyFlags & 0x7L) != 0) {


        if (model != null) {
          // read model.click
          modelClick = model.getClick();
        }
        // Moves the slot-0 observer to the current field, so a replaced model stops sending
        // notifications through its old field.
        updateRegistration(0, modelClick);


        if (modelClick != null) {
          // read model.click.get()
          modelClickGet = modelClick.get();
        }
    }
    // If the model or its field is null, the listener is null, which removes click handling from
    // all six views.
    if ((dirtyFlags & 0x7L) != 0) {

      this.btnLogout.setOnClickListener(modelClickGet);
      this.txtAbout.setOnClickListener(modelClickGet);
      this.txtCacheClean.setOnClickListener(modelClickGet);
      this.txtChangeMobile.setOnClickListener(modelClickGet);
      this.txtMeetingSetting.setOnClickListener(modelClickGet);
      this.txtVersionCheck.setOnClickListener(modelClickGet);
    }
  }
}
