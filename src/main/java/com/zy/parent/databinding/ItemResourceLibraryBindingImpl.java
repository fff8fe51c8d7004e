/*
 * Holds a ResourceLibraryBean for the item_resource_library row, whose only mapped view is the
 * RelativeLayout root. setResourceLibraryBean only stores the field. executeBindings only copies
 * and clears the dirty bits, so no view is written from the bean. Dirty state is read and written
 * only inside synchronized(this) blocks.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.bean.ResourceLibraryBean;

public class ItemResourceLibraryBindingImpl extends ItemResourceLibraryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view needs lookup by id, so both tables are null.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ItemResourceLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is enough: only the root is mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemResourceLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot is reserved; onFieldChange expects the bean in slot 0.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with the invalidate bit alone, so hasPendingBindings reports true
        // until the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones starting value, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 49: variable id of "resourceLibraryBean"
    if (BR.resourceLibraryBean == variableId) {
      setResourceLibraryBean((com.zy.parent.bean.ResourceLibraryBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setResourceLibraryBean(@Nullable ResourceLibraryBean ResourceLibraryBean) {
    this.mResourceLibraryBean = ResourceLibraryBean;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only one handled; other ids return false and cause no rebind.
        return onChangeResourceLibraryBean((ResourceLibraryBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeResourceLibraryBean(ResourceLibraryBean ResourceLibraryBean, int fieldId) {
    // 0: any property changed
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
      // Clearing under the lock means hasPendingBindings returns false after a pass until new bits
      // are set.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): resourceLibraryBean
      flag 1 (0x2L): null
    flag mapping end*/
}
