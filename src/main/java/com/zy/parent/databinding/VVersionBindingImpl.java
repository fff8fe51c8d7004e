/*
 * Keeps the update button of v_version in step with a VersionViewModel. setModel, or a change in
 * the model's click field or updateEnable LiveData, sets a dirty bit and asks for a rebind.
 * executeBindings then reads only the values whose bits are set and applies them to the button.
 * The two observed values sit in local field slots that executeBindings re-registers each time it
 * reads them, so replacing the model moves the observers to the new model's fields.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.kt.viewmodel.VersionViewModel;

/**
 * Binds v_version. The update button (slot 1) takes model.click as its listener and is shown only
 * while model.updateEnable is true. Slot 0 is the root container, which the screen's toolbar is
 * built into; base_cMain (slot 2) hosts the loading view and txt_version_str (slot 3) the version
 * text.
 */
public class VVersionBindingImpl extends VVersionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_cMain, 2);
    sViewsWithIds.put(R.id.txt_version_str, 3);
  }

  /**
   * Flag bits: 0x1 model.click changed, 0x2 model.updateEnable changed, 0x4 the model was replaced,
   * 0x8 full invalidation.
   */
  private long mDirtyFlags = -1;

  public VVersionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private VVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 observes model.click and 1 model.updateEnable.
    super(bindingComponent, root, 2
        , (FrameLayout) bindings[2]
        , (Button) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        );
    // Clears the layout tags that mapBindings used to locate the button and the root, freeing the
    // tags for other use.
    this.btnLogout.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone meets both masks in executeBindings (0xd and 0xe), so the first pass sets both
        // the listener and the visibility.
        mDirtyFlags = 0x8L;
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
    if (BR.model == variableId) {
      setModel((VersionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable VersionViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x4 also meets both masks, so a new model, or null, rebinds both values; with null both
      // reads stay null and the button is hidden with no listener.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelClick((ObservableField<View.OnClickListener>) object, fieldId);
      case 1 :
        return onChangeModelUpdateEnable((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelClick(ObservableField<View.OnClickListener> ModelClick, int fieldId) {
    // BR._all is the id an ObservableField or LiveData value change reports; any other field id is
    // ignored, and false means no rebind is asked for.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelUpdateEnable(MutableLiveData<Boolean> ModelUpdateEnable, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock lets changes that arrive during the pass set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<View.OnClickListener> modelClick = null;
    View.OnClickListener modelClickGet = null;
    MutableLiveData<Boolean> modelUpdateEnable = null;
    Boolean modelUpdateEnableGetValue = null;
    int modelUpdateEnableViewVISIBLEViewGONE = 0;
    VersionViewModel model = mModel;

    if ((dirtyFlags & 0xdL) != 0) {
        if (model != null) {
          // read model.click
          modelClick = model.getClick();
        }
        // Moves slot 0's observer to this field, or drops it when the field is null, so later
        // set() calls on it reach onChangeModelClick.
        updateRegistration(0, modelClick);
        if (modelClick != null) {
          // read model.click.get()
          modelClickGet = modelClick.get();
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        if (model != null) {
          // read model.updateEnable
          modelUpdateEnable = model.getUpdateEnable();
        }
        // LiveData is observed only while the binding has a lifecycle owner; without one, later
        // values reach the button only through other rebinds.
        updateLiveDataRegistration(1, modelUpdateEnable);
        if (modelUpdateEnable != null) {
          // read model.updateEnable.getValue()
          modelUpdateEnableGetValue = modelUpdateEnable.getValue();
        }
        // No value yet, or false, hides the button: there is nothing to download.
        modelUpdateEnableViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelUpdateEnableGetValue) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.btnLogout.setOnClickListener(modelClickGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.btnLogout.setVisibility(modelUpdateEnableViewVISIBLEViewGONE);
    }
  }
}
