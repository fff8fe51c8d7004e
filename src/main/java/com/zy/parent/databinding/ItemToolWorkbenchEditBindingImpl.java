/*
 * Keeps one workbench tool row in step with a HomeToolBean in both directions. A new bean from
 * setHomeToolBean, or a property change the bean reports, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes those bits and pushes only the affected values into the
 * views: the title text, the icon through HomeToolBean.setImage, and the opening image and its
 * visibility from isPermission(). In the other direction, tvTitleandroidTextAttrChanged copies
 * edited title text back into the bean. Every dirty-bit read and write happens inside
 * synchronized(this).
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.bean.HomeToolBean;

public class ItemToolWorkbenchEditBindingImpl extends ItemToolWorkbenchEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_edit has an id but takes no bound value, so it is found by id and lands in slot 4.
        // Slots 0 to 3 hold the bound views.
        sViewsWithIds.put(R.id.iv_edit, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener tvTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each tvTitle text change once executeBindings has installed the watcher. It
        // copies the current text into the bean, and does nothing while no bean is set.
        @Override
        public void onChange() {
            // Inverse of HomeToolBean.title
            //         is homeToolBean.setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvTitle);
            // localize variables for thread safety
            // homeToolBean
            HomeToolBean homeToolBean = mHomeToolBean;
            // homeToolBean != null
            boolean homeToolBeanJavaLangObjectNull = false;



            homeToolBeanJavaLangObjectNull = (homeToolBean) != (null);
            if (homeToolBeanJavaLangObjectNull) {




                homeToolBean.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers

    // Field Declartions
    private long mDirtyFlags = -1L;

    // Constructors
    private ItemToolWorkbenchEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent,root,1
            ,(ImageView) bindings[4]
            ,(ImageView) bindings[1]
            ,(ImageView) bindings[2]
            ,(TextView) bindings[3]
        );
        // Initiate Views
        this.ivIcon.setTag(null);
        this.ivOpening.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public ItemToolWorkbenchEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Invalidate all Methods
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit and every mask in executeBindings includes it. The other
            // bits are 0x1 for a replaced or wholly changed bean, 0x2 for field id 35 and 0x4 for
            // field id 89.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    // Variable Setters
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.homeToolBean is the only variable id this layout takes; any other id returns false and changes
        // nothing.
        if (BR.homeToolBean == variableId) {
            setHomeToolBean((HomeToolBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeToolBean(@Nullable HomeToolBean HomeToolBean) {
        // Moves the change listener from the previous bean to this one under local id 0, so the
        // bean's own notifications arrive in onFieldChange. Passing null only drops the old
        // registration.
        updateRegistration(0, HomeToolBean);
        this.mHomeToolBean = HomeToolBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeToolBean);
        super.requestRebind();
    }

    // Field Listener Registration
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeToolBean((HomeToolBean) object, fieldId);
        }
        return false;
    }

    // Field On Change Callbacks
    private boolean onChangeHomeToolBean(HomeToolBean HomeToolBean, int fieldId) {
        // Field id 0 counts as a whole new bean. 35 sets 0x2, which only the icon mask 0xb
        // contains, and 89 sets 0x4, which only the title mask 0xd contains. Any other id returns
        // false and requests no rebind.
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

    // Binding Methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a change that lands mid-bind
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        // homeToolBean
        HomeToolBean homeToolBean = mHomeToolBean;
        // homeToolBean != null
        boolean homeToolBeanJavaLangObjectNull = false;
        // homeToolBean.isPermission() == 1
        boolean homeToolBeanIsPermission1 = false;
        // homeToolBean.isPermission() > 0
        boolean homeToolBeanIsPermission0 = false;
        // homeToolBean.getIconName()
        String homeToolBeanIconName = null;
        // homeToolBean.getTitle()
        String homeToolBeanTitle = null;
        // homeToolBean.isPermission()
        int homeToolBeanIsPermission = 0;

        // With no bean the reads below are skipped and the defaults stand: a null icon name, a
        // null title and permission 0.
        if ((dirtyFlags & 0xfL) != 0) {



                // homeToolBean != null
                homeToolBeanJavaLangObjectNull = (homeToolBean) != (null);
            if (homeToolBeanJavaLangObjectNull) {
                // read homeToolBean.getIconName()
                homeToolBeanIconName = homeToolBean.getIconName();
            }
            if (homeToolBeanJavaLangObjectNull) {
                // read homeToolBean.getTitle()
                homeToolBeanTitle = homeToolBean.getTitle();
            }


            // Permission is read only for a new bean or a full refresh (0x9). A field 35 or 89
            // change leaves it at 0, but the 0x9 view block below is skipped as well, so ivOpening
            // keeps its last state.
            if ((dirtyFlags & 0x9L) != 0) {
                if (homeToolBeanJavaLangObjectNull) {
                    // read homeToolBean.isPermission()
                    homeToolBeanIsPermission = homeToolBean.isPermission();
                }


                    // read homeToolBean.isPermission() == 1
                    homeToolBeanIsPermission1 = (homeToolBeanIsPermission) == (1);
                    // read homeToolBean.isPermission() > 0
                    homeToolBeanIsPermission0 = (homeToolBeanIsPermission) > (0);
                if((dirtyFlags & 0x9L) != 0) {
                    if(homeToolBeanIsPermission1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(homeToolBeanIsPermission0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, isPermission() 1 gives wkt_icon and VISIBLE, and 0 gives
            // icon_unsubscribed and GONE. A value of 2 gives icon_unsubscribed but VISIBLE,
            // because the drawable tests == 1 and the visibility tests > 0.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOpening, homeToolBeanIsPermission1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOpening.getContext(), R.drawable.wkt_icon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOpening.getContext(), R.drawable.icon_unsubscribed));
            this.ivOpening.setVisibility(homeToolBeanIsPermission0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            HomeToolBean.setImage(this.ivIcon, homeToolBeanIconName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, homeToolBeanTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the 0x8 full refresh, so the inverse listener is set once per
            // invalidateAll rather than on every title change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTitleandroidTextAttrChanged);
        }
    }
}
