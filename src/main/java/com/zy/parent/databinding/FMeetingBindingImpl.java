/*
 * Keeps the f_meeting views in step with a MeetingViewModel through one shared bit mask,
 * mDirtyFlags. setModel, invalidateAll and the two observable callbacks only set bits and ask for
 * a rebind. executeBindings later copies and clears the mask under the lock, re-reads just the
 * values those bits need and writes them to the views. The click ObservableField is watched in
 * slot 0 and the user LiveData in slot 1. Both are re-registered each time they are re-read, so
 * swapping models moves the watching to the new model's values.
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

/**
 * Flags 0x1, 0x2, 0x4 and 0x8 track model.click, model.user, model and a full rebind. The click
 * listener goes on the avatar, the message and the join buttons; the user gives the avatar.
 */
public class FMeetingBindingImpl extends FMeetingBinding {

    /**
     * No included layouts, so mapBindings has nothing to bind inside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 are the three buttons; the views below are found by
        // id.
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the array mapBindings returns; slots 4 to 7 must match the
        // casts in the private constructor, such as 6 to TabLayout and 7 to ViewPager2.
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.txt_msg_count, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 8 sizes the bindings array, one slot for each index from 0 to 7 used below.
     */
    public FMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots; it must cover ids 0 and 1 used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags that marked these views for mapBindings are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.imgHead.setTag(null);
        this.imgJoin.setTag(null);
        this.imgMsg.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies in both read masks, 0xd and 0xe, so the first pass reads both
        // the click listener and the user.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 makes every part rebind, so any bits already set
                // add nothing.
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
        // Only BR.model is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dranorio.teaching.ui.meeting.vm.MeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dranorio.teaching.ui.meeting.vm.MeetingViewModel Model) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // A new model re-reads click and user and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the model property hear the change first; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration; returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeModelUser((androidx.lifecycle.MutableLiveData<com.zy.parent.bean.UserInfo>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeModelClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ModelClick, int fieldId) {
        // Only a whole-value change is acted on; any other field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The listener is set after binding (MeetingFragment.initListener), so this is
                    // how the buttons get it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<com.zy.parent.bean.UserInfo> ModelUser, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so a new user value redoes the avatar but leaves the
        // click listeners alone.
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
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit and a new rebind instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dranorio.teaching.ui.meeting.vm.MeetingViewModel model = mModel;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> modelClick = null;
        android.view.View.OnClickListener modelClickGet = null;
        androidx.lifecycle.MutableLiveData<com.zy.parent.bean.UserInfo> modelUser = null;
        com.zy.parent.bean.UserInfo modelUserGetValue = null;
        java.lang.String modelUserModelAvatar = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the click value changed, the model changed or everything is
            // rebound. If only the user changed, 0x2 & 0xd is 0 and the listener is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.click
                        modelClick = model.getClick();
                    }
                    // Runs even when modelClick is null, which drops the old model's observable
                    // from slot 0.
                    updateRegistration(0, modelClick);
                    if (modelClick != null) {
                        // read model.click.get()
                        modelClickGet = modelClick.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the bits that affect the avatar.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.user
                        modelUser = model.getUser();
                    }
                    updateLiveDataRegistration(1, modelUser);
                    if (modelUser != null) {
                        // read model.user.getValue()
                        modelUserGetValue = modelUser.getValue();
                    }
                    // With no model, no LiveData or no value yet, the avatar stays null and is
                    // still passed to setIcon.
                    if (modelUserGetValue != null) {
                        // read model.user.getValue().modelAvatar
                        modelUserModelAvatar = modelUserGetValue.getModelAvatar();
                    }
            }
        }
        // The write uses the same mask as the read; outside it modelClickGet would still be null
        // and would clear the listeners needlessly.
        if ((dirtyFlags & 0xdL) != 0) {
            // One listener, possibly null, goes on all three buttons; the fragment tells them
            // apart by id.
            this.imgHead.setOnClickListener(modelClickGet);
            this.imgJoin.setOnClickListener(modelClickGet);
            this.imgMsg.setOnClickListener(modelClickGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.zy.parent.utils.ImageUtils.setIcon(this.imgHead, modelUserModelAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.click
        flag 1 (0x2L): model.user
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
