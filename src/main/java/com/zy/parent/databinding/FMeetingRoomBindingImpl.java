/*
 * Concrete binding for f_meeting_room: the constructor lets mapBindings collect the root and ten
 * id-bearing views into an array, passes them to the base constructor in its parameter order, and
 * marks itself dirty to queue a first rebind. The layout binds no variables, so a rebind only
 * takes and clears the single dirty bit, and the pending-binding check rests on that one flag
 * field.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.R;

public class FMeetingRoomBindingImpl extends FMeetingRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the private constructor indexes; slot 0 is reserved for the
        // root FrameLayout.
        sViewsWithIds.put(R.id.v_loading, 1);
        sViewsWithIds.put(R.id.v_tools, 2);
        sViewsWithIds.put(R.id.v_chat, 3);
        sViewsWithIds.put(R.id.room_doc_container, 4);
        sViewsWithIds.put(R.id.room_doc_preview, 5);
        sViewsWithIds.put(R.id.room_doc_video_thumb, 6);
        sViewsWithIds.put(R.id.room_doc_video_progress, 7);
        sViewsWithIds.put(R.id.room_doc_thumb, 8);
        sViewsWithIds.put(R.id.room_container, 9);
        sViewsWithIds.put(R.id.room_small_container, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FMeetingRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 sizes the bindings array: the root at slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FMeetingRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: roomContainer comes from
        // slot 9 and vLoading from slot 1, so this list and the id table must change together.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.hy.frame.widget.AutoFrameLayout) bindings[4]
            , (com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags becomes
        // 0x1 and a first rebind is requested.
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
        // Reads and clears the flags under the same lock invalidateAll writes them with, so a
        // later invalidation is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
