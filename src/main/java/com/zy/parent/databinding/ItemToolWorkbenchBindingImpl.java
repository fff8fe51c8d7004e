/*
 * Binds one workbench tool item to a single HomeToolBean variable: a root LinearLayout with a logo
 * image, an access-indicator image and a title text. Setting the bean, or a property change the
 * bean reports, sets bits in a dirty mask under a lock. Each rebind pass snapshots and clears that
 * mask, then rereads only the bean properties whose bits are set and pushes them to the views.
 * Edits to the title text flow back the other way, through an inverse listener that writes them
 * into the bean. The constructor calls invalidateAll, so the first pass refreshes every view and
 * attaches that listener.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ItemToolWorkbenchBindingImpl extends ItemToolWorkbenchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other layouts and has no views found by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the title text changes and copies the current text into the bean's title; it
        // does nothing while no bean is set.
        @Override
        public void onChange() {
            // Inverse of homeToolBean.title
            //         is homeToolBean.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // homeToolBean
            com.zy.parent.bean.HomeToolBean homeToolBean = mHomeToolBean;
            // homeToolBean != null
            boolean homeToolBeanJavaLangObjectNull = false;



            homeToolBeanJavaLangObjectNull = (homeToolBean) != (null);
            if (homeToolBeanJavaLangObjectNull) {




                homeToolBean.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ItemToolWorkbenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 4 views: index 0 is the root LinearLayout, and 1 to 3 are
        // the logo, the access image and the title, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemToolWorkbenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the bean, at id 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgLogo.setTag(null);
        this.imgNoAccess.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings refreshes every view and registers the title
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 on its own already selects every
                // branch in executeBindings.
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
        // BR.homeToolBean: id of the "homeToolBean" variable
        if (BR.homeToolBean == variableId) {
            // A non-null value of any other type throws ClassCastException here.
            setHomeToolBean((com.zy.parent.bean.HomeToolBean) variable);
        }
        else {
            // Unknown ids return false so callers can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeToolBean(@Nullable com.zy.parent.bean.HomeToolBean HomeToolBean) {
        // Registers the new bean as observed field 0, so its property notifications reach
        // onFieldChange case 0.
        updateRegistration(0, HomeToolBean);
        this.mHomeToolBean = HomeToolBean;
        synchronized(this) {
            // Bit 0x1 alone selects all three bean-dependent view updates, since each of the masks
            // 0xb, 0x9 and 0xd includes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding object that its homeToolBean property changed.
        notifyPropertyChanged(BR.homeToolBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeToolBean((com.zy.parent.bean.HomeToolBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean notification to a dirty bit; true tells the caller a rebind is needed, and false
     * means the property does not affect this layout.
     */
    private boolean onChangeHomeToolBean(com.zy.parent.bean.HomeToolBean HomeToolBean, int fieldId) {
        // 0: whole object, 35: iconName, 89: title
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock, so a change that arrives mid-binding sets
            // fresh bits and is handled on the next pass rather than lost.
            mDirtyFlags = 0;
        }
        java.lang.String homeToolBeanIconName = null;
        android.graphics.drawable.Drawable javaLangStringImgNoAccessAndroidDrawableWktIconJavaLangStringImgNoAccessAndroidDrawableIconUnsubscribed1 = null;
        java.lang.String homeToolBeanTitle = null;
        int homeToolBeanIsPermission1 = 0;
        com.zy.parent.bean.HomeToolBean homeToolBean = mHomeToolBean;
        boolean javaLangIntegerHomeToolBeanIsPermissionInt1 = false;
        int javaLangStringImgNoAccessAndroidDrawableWktIconJavaLangStringImgNoAccessAndroidDrawableIconUnsubscribed = 0;
        int vISIBLEInt1 = 0;
        boolean javaLangIntegerHomeToolBeanIsPermissionInt = false;

        // 0xf covers bits 0x1 to 0x8; if none is set, no property is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb means bean, iconName or full invalidation; for example, a title-only change
            // (0x4) skips reading the icon name.
            if ((dirtyFlags & 0xbL) != 0) {
                if (homeToolBean != null) {
                    // read homeToolBean.iconName
                    homeToolBeanIconName = homeToolBean.getIconName();
                }
            }
            // 0xd means bean, title or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                if (homeToolBean != null) {
                    // read homeToolBean.title
                    homeToolBeanTitle = homeToolBean.getTitle();
                }
            }
            // Permission has no bit of its own, so it is recomputed only when the bean is replaced
            // or everything is invalidated; with no bean the value stays 0.
            if ((dirtyFlags & 0x9L) != 0) {
                if (homeToolBean != null) {
                    // read homeToolBean.isPermission()
                    homeToolBeanIsPermission1 = homeToolBean.isPermission();
                }


                // read homeToolBean.isPermission() == 1
                javaLangIntegerHomeToolBeanIsPermissionInt1 = (homeToolBeanIsPermission1) == (1);
                // read homeToolBean.isPermission() > 0
                javaLangIntegerHomeToolBeanIsPermissionInt = (homeToolBeanIsPermission1) > (0);
            if((dirtyFlags & 0x9L) != 0) {
                // Bits 0x10 to 0x80 record which branch of each conditional was taken, and they
                // are set only on the local copy, not on mDirtyFlags.
                if(javaLangIntegerHomeToolBeanIsPermissionInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(javaLangIntegerHomeToolBeanIsPermissionInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read homeToolBean.isPermission() == 1 ? R.drawable.wkt_icon : R.drawable.icon_unsubscribed
                javaLangStringImgNoAccessAndroidDrawableWktIconJavaLangStringImgNoAccessAndroidDrawableIconUnsubscribed = javaLangIntegerHomeToolBeanIsPermissionInt1 ? R.drawable.wkt_icon : R.drawable.icon_unsubscribed;

                // Example: isPermission() of 1 gives wkt_icon and VISIBLE; 2 gives
                // icon_unsubscribed but is still VISIBLE, because visibility tests > 0; 0 gives
                // icon_unsubscribed and GONE.
                javaLangStringImgNoAccessAndroidDrawableWktIconJavaLangStringImgNoAccessAndroidDrawableIconUnsubscribed1 = AppCompatResources.getDrawable(imgNoAccess.getContext(), javaLangStringImgNoAccessAndroidDrawableWktIconJavaLangStringImgNoAccessAndroidDrawableIconUnsubscribed);
                // read homeToolBean.isPermission() > 0 ? VISIBLE : GONE
                vISIBLEInt1 = ((javaLangIntegerHomeToolBeanIsPermissionInt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // HomeToolBean.setImage receives a null name when no bean is set.
            com.zy.parent.bean.HomeToolBean.setImage(this.imgLogo, homeToolBeanIconName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility and drawable are updated together, since both derive only from the
            // permission value.
            this.imgNoAccess.setVisibility(vISIBLEInt1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgNoAccess, javaLangStringImgNoAccessAndroidDrawableWktIconJavaLangStringImgNoAccessAndroidDrawableIconUnsubscribed1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no bean the title is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, homeToolBeanTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation, so the inverse listener is installed once after
            // construction rather than on every title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeToolBean
        flag 1 (0x2L): homeToolBean.iconName
        flag 2 (0x4L): homeToolBean.title
        flag 3 (0x8L): null
        flag 4 (0x10L): homeToolBean.isPermission() > 0 ? VISIBLE : GONE
        flag 5 (0x20L): homeToolBean.isPermission() > 0 ? VISIBLE : GONE
        flag 6 (0x40L): homeToolBean.isPermission() == 1 ? R.drawable.wkt_icon : R.drawable.icon_unsubscribed
        flag 7 (0x80L): homeToolBean.isPermission() == 1 ? R.drawable.wkt_icon : R.drawable.icon_unsubscribed
    flag mapping end*/
}
