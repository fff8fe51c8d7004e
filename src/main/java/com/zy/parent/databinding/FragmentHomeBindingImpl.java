/*
 * Binds a home screen layout to a UserInfo value, so that the avatar image, a baby-name text and
 * the visibility of an identity-change image follow that object. Setters record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits
 * under the object lock, reads UserInfo once and pushes the results to the views. Bit 0x1 marks a
 * new userInfo and 0x4 marks a full invalidation, so the mask 0x5 covers both; no observable
 * fields are registered, so only the setters and invalidateAll start a refresh.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.parent.BR;
import com.hy.frame.widget.AutoLinearLayout;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 4 to 10 of the bindings array; slots 0 to 3 are the root, head
     * image, identity image and name text, which receive values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.parent.R.id.toolBar, 4);
        sViewsWithIds.put(com.zy.parent.R.id.base_cToolBar, 5);
        sViewsWithIds.put(com.zy.parent.R.id.img_msg, 6);
        sViewsWithIds.put(com.zy.parent.R.id.txt_msg_count, 7);
        sViewsWithIds.put(com.zy.parent.R.id.img_scan, 8);
        sViewsWithIds.put(com.zy.parent.R.id.tb_layout, 9);
        sViewsWithIds.put(com.zy.parent.R.id.vw_pager, 10);
    }

    private final AutoLinearLayout mboundView0;

    private final com.hy.frame.widget.AutoTextView mboundView3;


    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array, one entry per view index 0 to 10, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange below
        // always returns false; the view arguments must stay in the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (com.hy.frame.widget.AutoFrameLayout) bindings[5]
                , (com.hy.frame.widget.QRoundImage) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (com.hy.frame.widget.QTextView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
        // The tags on the bound views are reset to null once mapBindings has located them.
        this.imgHead.setTag(null);
        this.imgIdentityChange.setTag(null);
        this.mboundView0 = (com.hy.frame.widget.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.hy.frame.widget.AutoTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so that a later bind() on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing: 0x4 alone passes the 0x5 mask, so every view update
            // runs on the next executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a setter or invalidateAll ran after executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.userInfo and BR.hfvm are the variable ids for userInfo and hfvm. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (BR.userInfo == variableId) {
            setUserInfo((com.zy.parent.bean.UserInfo) variable);
        }
        else if (BR.hfvm == variableId) {
            setHfvm((com.zy.parent.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.zy.parent.bean.UserInfo UserInfo) {
        // The field is assigned before the flag is set, so the rebind reads the new value;
        // notifyPropertyChanged then informs observers of the userInfo property.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setHfvm(@Nullable com.zy.parent.viewmodel.HomeFragmentViewModel Hfvm) {
        // Only stores the view model: no dirty bit is set and executeBindings reads nothing from
        // it, so a new value alone does not refresh any view.
        this.mHfvm = Hfvm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setter running during binding
            // sets fresh bits for the next pass and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoModelAvatar = null;
        boolean userInfoIsCStyle = false;
        com.zy.parent.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoBabyName = null;
        int userInfoIsCStyleViewGONEViewVISIBLE = 0;

        // Example: right after construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so this block
        // runs even with userInfo null; isCStyle then stays false, the image is VISIBLE, and a
        // null avatar and null name are passed on.
        if ((dirtyFlags & 0x5L) != 0) {

                if (userInfo != null) {
                    userInfoIsCStyle = userInfo.isCStyle();
                    userInfoBabyName = userInfo.getBabyName();
                    userInfoModelAvatar = userInfo.getModelAvatar();
                }
            // Records the chosen visibility branch only in the local copy, 0x10 for C-style and
            // 0x8 otherwise; that copy is dropped when the method returns.
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoIsCStyle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the identity switch is hidden for C-style users
                userInfoIsCStyleViewGONEViewVISIBLE = ((userInfoIsCStyle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three view updates share the same 0x5 test, so they run together or not at all.
            com.zy.parent.utils.ImageUtils.setIcon(this.imgHead, userInfoModelAvatar);
            this.imgIdentityChange.setVisibility(userInfoIsCStyleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoBabyName);
        }
    }
}
