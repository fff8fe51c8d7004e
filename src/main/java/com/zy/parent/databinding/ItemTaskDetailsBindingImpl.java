/*
 * Writes a TaskDetailsCommentBean into the 16-slot item_task_details tree. The head URL goes
 * through ImageUtils.setIcon; name, content, clock-in time and like names are set as text. The
 * like and comment lists control the visibility of their containers, and isUser() controls tvEdit.
 * The flag protocol is the same as the other bindings: setItem sets 0x1, invalidateAll sets 0x2,
 * and executeBindings copies and clears the flags under the lock, then applies every value when
 * either bit is set.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.bean.GrowthCommentListBean;
import com.zy.parent.bean.GrowthLikeListBean;
import com.zy.parent.bean.TaskDetailsCommentBean;
import com.zy.parent.utils.ImageUtils;

import java.util.List;

public class ItemTaskDetailsBindingImpl extends ItemTaskDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 10 to 15 are found by id; slots 0 to 9, including tvEdit in slot 5, are found by
    // binding tags, giving 16 slots in all.
    sViewsWithIds.put(R.id.tv_day, 10);
    sViewsWithIds.put(R.id.rc_view, 11);
    sViewsWithIds.put(R.id.tv_delet, 12);
    sViewsWithIds.put(R.id.iv_comment, 13);
    sViewsWithIds.put(R.id.rv_news, 14);
    sViewsWithIds.put(R.id.xian, 15);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final LinearLayout mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final LinearLayout mboundView8;
  @NonNull
  private final View mboundView9;

  public ItemTaskDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemTaskDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass constructor's order, so slot 5 becomes tvEdit and slot 15
    // becomes xian; the slot numbers do not follow declaration order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[13]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[5]
        , (View) bindings[15]
        );
    // Each tag-located view has its binding tag cleared after it is captured; slot 5 is cleared
    // through tvEdit.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (View) bindings[9];
    this.mboundView9.setTag(null);
    this.tvEdit.setTag(null);
    setRootTag(root);
    // Runs a first pass even with no item set; all three visibility values then come out GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces the all-ones start value; either 0x1 or 0x2 passes the 0x3 test.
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
    // BR.item matches the id passed to notifyPropertyChanged in setItem. Other ids return false.
    if (BR.item == variableId) {
      setItem((com.zy.parent.bean.TaskDetailsCommentBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.zy.parent.bean.TaskDetailsCommentBean Item) {
    this.mItem = Item;
    synchronized(this) {
      // The OR keeps any pending 0x2, and notifyPropertyChanged then informs listeners on this
      // binding for BR.item.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // A setItem that runs after this point sets a fresh bit, which the next pass picks up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The bean is read once into a local, so every value in this pass comes from the same object.
    TaskDetailsCommentBean item = mItem;
    boolean itemIsUser = false;
    String itemParentHeadURL = null;
    String itemLikeName = null;
    String itemClockInTime = null;
    String itemParentName = null;
    String itemContent = null;
    List<GrowthCommentListBean> itemGrowthCommentList = null;
    List<GrowthLikeListBean> itemGrowthLikeList = null;
    int itemGrowthCommentListSize = 0;
    int itemGrowthLikeListSize = 0;
    int itemIsUserVisibility = 0;
    int itemGrowthCommentListVisibility = 0;
    int itemGrowthLikeListVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null item, itemIsUser stays false, both sizes stay 0, all three visibility values
        // become GONE, and the texts are null.
        if (item != null) {
          // read item.likeName()
          itemLikeName = item.likeName();
          // read item.ParentHeadURL
          itemParentHeadURL = item.getParentHeadURL();
          // read item.ClockInTime
          itemClockInTime = item.getClockInTime();
          // read item.GrowthCommentList
          itemGrowthCommentList = item.getGrowthCommentList();
          // read item.ParentName
          itemParentName = item.getParentName();
          // read item.GrowthLikeList
          itemGrowthLikeList = item.getGrowthLikeList();
          // read item.isUser()
          itemIsUser = item.isUser();
          // read item.Content
          itemContent = item.getContent();
        }
        // Bits 0x4 to 0x80 are set only on the local copy, which is dropped when the method
        // returns, so they do not change what is written.
        if((dirtyFlags & 0x3L) != 0) {
          if(itemIsUser) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }

        // A null list counts as size 0, the same as an empty one.
        if (itemGrowthCommentList != null) {
          // read item.GrowthCommentList.size()
          itemGrowthCommentListSize = itemGrowthCommentList.size();
        }
        if (itemGrowthLikeList != null) {
          // read item.GrowthLikeList.size()
          itemGrowthLikeListSize = itemGrowthLikeList.size();
        }
      // read item.isUser() ? VISIBLE : GONE
      itemIsUserVisibility = itemIsUser ? View.VISIBLE : View.GONE;
      // Example: a comment list of 2 entries gives 2 > 0, which is true, so mboundView8 is
      // VISIBLE; an empty or null list gives GONE.
      boolean itemHasComments = itemGrowthCommentListSize > 0;
      boolean itemHasLikes = itemGrowthLikeListSize > 0;
        if((dirtyFlags & 0x3L) != 0) {
          if(itemHasComments) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(itemHasLikes) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
      // read item.GrowthCommentList.size() > 0 ? VISIBLE : GONE
      itemGrowthCommentListVisibility = itemHasComments ? View.VISIBLE : View.GONE;
      // read item.GrowthLikeList.size() > 0 ? VISIBLE : GONE
      itemGrowthLikeListVisibility = itemHasLikes ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageUtils.setIcon(this.mboundView1, itemParentHeadURL);
      TextViewBindingAdapter.setText(this.mboundView2, itemParentName);
      TextViewBindingAdapter.setText(this.mboundView3, itemContent);
      TextViewBindingAdapter.setText(this.mboundView4, itemClockInTime);
      // The like-list visibility is applied to both mboundView6 and mboundView9, so the two always
      // show and hide together.
      this.mboundView6.setVisibility(itemGrowthLikeListVisibility);
      TextViewBindingAdapter.setText(this.mboundView7, itemLikeName);
      this.mboundView8.setVisibility(itemGrowthCommentListVisibility);
      this.mboundView9.setVisibility(itemGrowthLikeListVisibility);
      // tvEdit is visible only when item.isUser() returns true.
      this.tvEdit.setVisibility(itemIsUserVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.isUser() false
      flag 3 (0x8L): item.isUser() true
      flag 4 (0x10L): item.GrowthLikeList empty
      flag 5 (0x20L): item.GrowthLikeList not empty
      flag 6 (0x40L): item.GrowthCommentList empty
      flag 7 (0x80L): item.GrowthCommentList not empty
    flag mapping end*/
}
