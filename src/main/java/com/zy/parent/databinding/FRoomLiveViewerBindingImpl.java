/*
 * Concrete binding for the viewer layout. mapBindings walks the root once and fills an eight-slot
 * array: slot 0 holds the root FrameLayout and slots 1 to 7 hold the views registered by id below.
 * The constructor casts each slot into its field. invalidateAll sets a single dirty bit, and
 * executeBindings clears it without touching any view.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public class FRoomLiveViewerBindingImpl extends FRoomLiveViewerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must be unique and below the count passed to mapBindings. Adding a view means
    // changing this table, that count and the super call together.
    sViewsWithIds.put(R.id.v_loading, 1);
    sViewsWithIds.put(R.id.v_tools, 2);
    sViewsWithIds.put(R.id.v_chat, 3);
    sViewsWithIds.put(R.id.v_preview, 4);
    sViewsWithIds.put(R.id.room_live_vDocContainer, 5);
    sViewsWithIds.put(R.id.room_live_vDocPreview, 6);
    sViewsWithIds.put(R.id.room_live_txtDocPag, 7);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FRoomLiveViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is one root slot plus the seven id entries above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FRoomLiveViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, and onFieldChange returns false for
    // every id.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (com.hy.frame.widget.AutoFrameLayout) bindings[5]
        , (android.view.SurfaceView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[1]
        , (com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Scheduling the first rebind here keeps hasPendingBindings true until that pass, or an
    // executePendingBindings call, clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flag is read and cleared under the same lock invalidateAll uses, so an invalidation
        // during a pass sets the flag again and is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
