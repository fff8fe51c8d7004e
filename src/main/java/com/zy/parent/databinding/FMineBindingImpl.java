/*
 * Pushes a MineViewModel's click listener and user info into the f_mine views. setModel and the
 * two change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits and redoes just the groups they touch. The click group, selected by
 * mask 0xd, sets model.click's listener on the head image and six menu entries; the user group,
 * mask 0xe, reads model.user's current value for avatar, name, grade name and the cStyle switch
 * that toggles four views. Each pass re-registers the observables it read, so later changes return
 * through onFieldChange.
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

public class FMineBindingImpl extends FMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only lly_head is mapped by id, to slot 12; the constructor takes the other twelve slots
        // from views mapBindings finds without this table.
        sViewsWithIds.put(R.id.lly_head, 12);
    }
    @NonNull
    private final com.hy.frame.widget.AutoFrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the bindings array: slots 0 to 11 plus lly_head at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for model.click and slot 1 for model.user, the
        // numbers executeBindings registers with and onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.hy.frame.widget.QRoundImage) bindings[2]
            , (com.hy.frame.widget.AutoLinearLayout) bindings[12]
            , (com.hy.frame.widget.QTextView) bindings[7]
            , (com.hy.frame.widget.QTextView) bindings[6]
            , (com.hy.frame.widget.QTextView) bindings[10]
            , (com.hy.frame.widget.QTextView) bindings[9]
            , (com.hy.frame.widget.QTextView) bindings[8]
            , (com.hy.frame.widget.QTextView) bindings[11]
            , (com.hy.frame.widget.AutoTextView) bindings[4]
            , (com.hy.frame.widget.AutoTextView) bindings[5]
            );
        this.imgHead.setTag(null);
        this.mboundView0 = (com.hy.frame.widget.AutoFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtMenuBaby.setTag(null);
        this.txtMenuData.setTag(null);
        this.txtMenuFeedback.setTag(null);
        this.txtMenuMeeting.setTag(null);
        this.txtMenuOrder.setTag(null);
        this.txtMenuSetting.setTag(null);
        this.txtName.setTag(null);
        this.txtTypeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside both 0xd and 0xe, so the next pass
                // rebuilds listeners and user views alike.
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
        // 15 is the id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.zy.parent.kt.viewmodel.MineViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.zy.parent.kt.viewmodel.MineViewModel Model) {
        // The field is set before the bit so the rebind reads the new model; bit 0x4 lies in both
        // masks, so both groups are reread and their registrations move to the new model's
        // observables.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings; an unknown
        // slot returns false and no rebind follows.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd, so a new click listener reapplies the
                    // listeners without touching the user views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelUser(androidx.lifecycle.MutableLiveData<com.zy.parent.bean.UserInfo> ModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe: a new user value refreshes avatar, texts and
                    // visibility but not the listeners.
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
            // Taking a snapshot and zeroing under the lock keeps flags set during the pass for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the model, an observable or the user value is null: texts
        // and avatar get null and cStyle reads false.
        java.lang.String modelModelAvatar = null;
        int modelUserIsCStyle2VISIBLEModelUserIsCStyle80 = 0;
        android.view.View.OnClickListener modelClickGet = null;
        boolean modelUserIsCStyle = false;
        int modelUserIsCStyle2VISIBLEModelUserIsCStyle8 = 0;
        androidx.lifecycle.MutableLiveData<com.zy.parent.bean.UserInfo> modelUser = null;
        com.zy.parent.kt.viewmodel.MineViewModel model = mModel;
        java.lang.String modelModelName = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> modelClick = null;
        java.lang.String modelModelGradeName = null;
        com.zy.parent.bean.UserInfo modelUserGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines model.click (0x1), model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.click
                        modelClick = model.getClick();
                    }
                    // Called even when modelClick is null, so slot 0 follows whatever the current
                    // model provides, and changes to it mark bit 0x1.
                    updateRegistration(0, modelClick);


                    if (modelClick != null) {
                        // read model.click.get()
                        modelClickGet = modelClick.get();
                    }
            }
            // 0xe combines model.user (0x2), model (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.user
                        modelUser = model.getUser();
                    }
                    // LiveData uses its own registration call; slot 1 routes its updates to
                    // onChangeModelUser.
                    updateLiveDataRegistration(1, modelUser);


                    if (modelUser != null) {
                        // read model.user.getValue()
                        modelUserGetValue = modelUser.getValue();
                    }


                    // With no user value every field keeps its default, so cStyle is false and the
                    // views take their non-cStyle visibility.
                    if (modelUserGetValue != null) {
                        // read model.user.getValue().modelAvatar
                        modelModelAvatar = modelUserGetValue.getModelAvatar();
                        // read model.user.getValue().cStyle
                        modelUserIsCStyle = modelUserGetValue.isCStyle();
                        // read model.user.getValue().modelGradeName
                        modelModelGradeName = modelUserGetValue.getModelGradeName();
                        // read model.user.getValue().modelName
                        modelModelName = modelUserGetValue.getModelName();
                    }
                // Records the chosen branch in the local flags as the mapping at the end lists:
                // 0x20 and 0x80 for cStyle true, 0x10 and 0x40 for false.
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelUserIsCStyle) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.user.getValue().cStyle ? View.VISIBLE : View.GONE
                    modelUserIsCStyle2VISIBLEModelUserIsCStyle8 = ((modelUserIsCStyle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.user.getValue().cStyle ? View.GONE : View.VISIBLE
                    modelUserIsCStyle2VISIBLEModelUserIsCStyle80 = ((modelUserIsCStyle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: if only model.user changed, dirtyFlags is 0x2, 0x2 & 0xd is 0, and the seven
        // listeners are left as they are.
        if ((dirtyFlags & 0xdL) != 0) {

            // One listener object serves all seven views; View.OnClickListener receives the
            // clicked view, which is how it can tell them apart.
            this.imgHead.setOnClickListener(modelClickGet);
            this.txtMenuBaby.setOnClickListener(modelClickGet);
            this.txtMenuData.setOnClickListener(modelClickGet);
            this.txtMenuFeedback.setOnClickListener(modelClickGet);
            this.txtMenuMeeting.setOnClickListener(modelClickGet);
            this.txtMenuOrder.setOnClickListener(modelClickGet);
            this.txtMenuSetting.setOnClickListener(modelClickGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The avatar string is passed as read, and is null when no user value exists.
            com.zy.parent.utils.ImageUtils.setIcon(this.imgHead, modelModelAvatar);
            // Example: cStyle true shows mboundView1 and hides mboundView3, txtMenuBaby and
            // txtTypeName; cStyle false, or no user, reverses all four.
            this.mboundView1.setVisibility(modelUserIsCStyle2VISIBLEModelUserIsCStyle8);
            this.mboundView3.setVisibility(modelUserIsCStyle2VISIBLEModelUserIsCStyle80);
            this.txtMenuBaby.setVisibility(modelUserIsCStyle2VISIBLEModelUserIsCStyle80);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, modelModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTypeName, modelModelGradeName);
            this.txtTypeName.setVisibility(modelUserIsCStyle2VISIBLEModelUserIsCStyle80);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.click
        flag 1 (0x2L): model.user
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): model.user.getValue().cStyle is false
        flag 5 (0x20L), flag 7 (0x80L): model.user.getValue().cStyle is true
    flag mapping end*/
}
