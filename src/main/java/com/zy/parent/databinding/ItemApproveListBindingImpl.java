/*
 * Fills a leave-approval row from one ApproveListBean: a picture, the name, the apply time, the
 * leave name, the start and end times, and a status label. A change to item or a full invalidation
 * causes every view to be recomputed together, so only one mask (0x3) decides whether anything
 * runs. The status code drives two derived outputs: the label colour is color45a738 for status 2
 * and colorfe4800 otherwise, and tvRevoke is visible only for status 1.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.bean.ApproveListBean;

public class ItemApproveListBindingImpl extends ItemApproveListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;

  public ItemApproveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the root LinearLayout, 1 the ImageView, 2 to 7 the TextViews, and 8 the
    // revoke TextView handed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemApproveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is zero because no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    // tvRevoke is located by tag like the others, so its tag is cleared as well.
    this.tvRevoke.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit here; together with the item bit 0x1 it forms the 0x3
        // mask.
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
    // Only id BR.item (item) is accepted. Any other id returns false, and a value of the wrong type
    // fails at the cast.
    if (BR.item == variableId) {
      setItem((ApproveListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ApproveListBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // Sets the item bit and requests an asynchronous rebind; repeated calls before the rebind
      // coalesce into one pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered, so field changes are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The dirty bits are taken and reset atomically, so a setter running during binding
      // schedules a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemApplyStatusName = null;
    com.zy.parent.bean.ApproveListBean item = mItem;
    int itemApplyStatus = 0;
    boolean apply_status_approve = false;
    java.lang.String itemLeaveName = null;
    java.lang.String itemName = null;
    java.lang.String itemApplyTime = null;
    java.lang.String itemLeaveEndTime = null;
    int tvRevokeAndroidViewViewVISIBLEViewGONE = 0;
    java.lang.String itemUrl = null;
    int mboundView7AndroidColorR45a738AndroidColorColorfe4800 = 0;
    boolean applyStatus1 = false;
    java.lang.String itemLeaveStartTime = null;

    // Either bit rebinds every view in the row, since all of them derive from item.
    if ((dirtyFlags & 0x3L) != 0) {


        // If item is null, every string stays null and itemApplyStatus stays 0. Status 0 matches
        // neither 1 nor 2, so the label gets colorfe4800 and tvRevoke is hidden.
        if (item != null) {
            // read item.leaveName()
            itemLeaveName = item.leaveName();
            // read item.applyStatusName()
            itemApplyStatusName = item.applyStatusName();
            // read item.getApplyStatus()
            itemApplyStatus = item.getApplyStatus();
            // read item.getLeaveEndTime()
            itemLeaveEndTime = item.getLeaveEndTime();
            // read item.getName()
            itemName = item.getName();
            // read item.getUrl()
            itemUrl = item.getUrl();
            // read item.getLeaveStartTime()
            itemLeaveStartTime = item.getLeaveStartTime();
            // read item.getApplyTime()
            itemApplyTime = item.getApplyTime();
        }


        // read item.getApplyStatus() == 2
        apply_status_approve = (itemApplyStatus) == (2);
        // read item.getApplyStatus() == 1
        applyStatus1 = (itemApplyStatus) == (1);

        // These branch bits only record which side of each choice was taken; the views below are
        // driven by the booleans directly.
        if((dirtyFlags & 0x3L) != 0) {
            if(apply_status_approve) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(applyStatus1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Worked cases: status 2 gives color45a738, while status 1, 3 or 0 gives colorfe4800. The
        // colour is resolved through mboundView7's own resources.
        if (apply_status_approve) {
            mboundView7AndroidColorR45a738AndroidColorColorfe4800 = getColorFromResource(mboundView7, R.color.color45a738);
        } else {
            mboundView7AndroidColorR45a738AndroidColorColorfe4800 = getColorFromResource(mboundView7, R.color.colorfe4800);
        }

        // Only status 1 shows the revoke view. GONE, rather than INVISIBLE, removes it from the
        // layout so it takes no space.
        if (applyStatus1) {
            tvRevokeAndroidViewViewVISIBLEViewGONE = android.view.View.VISIBLE;
        } else {
            tvRevokeAndroidViewViewVISIBLEViewGONE = android.view.View.GONE;
        }
    }
    // The picture goes through the project's ImageUtils.setIcon, and the text views use the stock
    // TextView adapter, which accepts null.
    if ((dirtyFlags & 0x3L) != 0) {
        com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, itemUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemApplyTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemLeaveName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemLeaveStartTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemLeaveEndTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemApplyStatusName);
        // The colour must be applied on every pass, because recycled rows would otherwise keep the
        // previous item's colour.
        this.mboundView7.setTextColor(mboundView7AndroidColorR45a738AndroidColorColorfe4800);
        this.tvRevoke.setVisibility(tvRevokeAndroidViewViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.getApplyStatus() == 1 ? android.view.View.VISIBLE : android.view.View.GONE
      flag 3 (0x8L): item.getApplyStatus() == 1 ? android.view.View.VISIBLE : android.view.View.GONE
      flag 4 (0x10L): item.getApplyStatus() == 2 ? color45a738 : colorfe4800
      flag 5 (0x20L): item.getApplyStatus() == 2 ? color45a738 : colorfe4800
    flag mapping end*/
}
