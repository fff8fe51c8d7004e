/*
 * Concrete binding for activity_photo_details: it maps the inflated tree into a 23-slot array and
 * passes the named views to the parent. On each rebind it copies fields of the PhotoBean into the
 * publisher icon, name, time and content views and two visibility toggles. The toolbar include is
 * a child binding that is invalidated, checked and executed alongside this one. A long dirty mask
 * guarded by synchronizing on the instance links the steps. setBean and invalidateAll set bits and
 * request a rebind; executeBindings snapshots and clears the mask, and it touches the bean views
 * only when the bean bit or the invalidate-all bit is set.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityPhotoDetailsBindingImpl extends ActivityPhotoDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: 0 to 6 are the root and the views with binding expressions, 7 is the
        // toolbar include, and 8 to 22 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The toolbar include goes in slot 7 as a child of the root in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.layout_bg, 9);
        sViewsWithIds.put(R.id.rv_image, 10);
        sViewsWithIds.put(R.id.layout_put_growth, 11);
        sViewsWithIds.put(R.id.layout_like, 12);
        sViewsWithIds.put(R.id.iv_comment, 13);
        sViewsWithIds.put(R.id.layout_comment_bg, 14);
        sViewsWithIds.put(R.id.layout_like_bg, 15);
        sViewsWithIds.put(R.id.tv_likeName, 16);
        sViewsWithIds.put(R.id.layout_news, 17);
        sViewsWithIds.put(R.id.v_news, 18);
        sViewsWithIds.put(R.id.rv_news, 19);
        sViewsWithIds.put(R.id.layout_input_bg, 20);
        sViewsWithIds.put(R.id.layout_input, 21);
        sViewsWithIds.put(R.id.tv_send, 22);
    }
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
    private final android.widget.TextView mboundView6;

    public ActivityPhotoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once; the private constructor then unpacks the array by fixed
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observed field: field 0 is tbg, the only case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[18]
            );
        // layoutMore comes from slot 5, a bound view whose visibility follows the bean, so its
        // mapping tag is cleared like those of the private bound views.
        this.layoutMore.setTag(null);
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
        // Slot 5 is layoutMore, so the private bound views skip from index 4 to 6.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // This sets the invalidate-all bit and schedules the first pass, so the bean views are
        // written even before setBean runs, with bean still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any earlier bits; 0x8 alone makes the next pass redo
                // everything.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.photoFragmentViewModel: id of "photoFragmentViewModel", BR.bean: id of "bean"
        if (BR.photoFragmentViewModel == variableId) {
            setPhotoFragmentViewModel((com.zy.parent.viewmodel.PhotoFragmentViewModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.zy.parent.bean.PhotoBean) variable);
        }
        else {
            // An unknown id leaves both variables unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhotoFragmentViewModel(@Nullable com.zy.parent.viewmodel.PhotoFragmentViewModel PhotoFragmentViewModel) {
        // This only stores the view model: it sets no dirty bit and requests no rebind.
        this.mPhotoFragmentViewModel = PhotoFragmentViewModel;
    }

    /**
     * Sets bit 0x4 and notifies property id BR.bean. Both are needed for the bean views to refresh on
     * the next pass.
     */
    public void setBean(@Nullable com.zy.parent.bean.PhotoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 falls inside the 0xc mask that executeBindings tests, so the next pass rereads
            // the bean.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        // This schedules the pass; without it, the set bit would wait for some other rebind
        // trigger.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so its observers follow this lifecycle.
        this.tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any other field id is ignored; returning true tells the caller that a rebind is needed.
     */
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // 0: any property of the included binding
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
            // The mask is copied and cleared under the lock, so a setBean arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so the whole pass uses one bean even if setBean runs
        // meanwhile.
        com.zy.parent.bean.PhotoBean bean = mBean;
        java.lang.String beanContent = null;
        boolean beanIsUser = false;
        java.lang.String beanPublisherUrl = null;
        int beanUserType = 0;
        int userTypeViewVisibility1ViewVisibility0 = 0;
        java.lang.String beanTraceTime = null;
        java.lang.String beanPublisherName = null;
        int beanIsUserViewVisibility0ViewVisibility8 = 0;

        // 0xc means the bean bit (0x4) or the invalidate-all bit (0x8); a toolbar-only change
        // (0x1) skips to the toolbar pass below.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null bean the locals keep their defaults: null strings, isUser false and
                // userType 0.
                if (bean != null) {
                    // read bean.publisherUrl
                    beanPublisherUrl = bean.getPublisherUrl();
                    // read bean.content()
                    beanContent = bean.content();
                    // read bean.isUser()
                    beanIsUser = bean.isUser();
                    // read bean.userType
                    beanUserType = bean.getUserType();
                    // read bean.traceTime
                    beanTraceTime = bean.getTraceTime();
                    // read bean.publisherName
                    beanPublisherName = bean.getPublisherName();
                }
            if((dirtyFlags & 0xcL) != 0) {
                // For example, isUser true yields VISIBLE for layoutMore; false, which includes a
                // null bean, yields GONE.
                if(beanIsUser) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read bean.isUser() ? View.VISIBLE : View.GONE
                beanIsUserViewVisibility0ViewVisibility8 = ((beanIsUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Only a userType of exactly 1 shows mboundView3; 0 (also the null-bean default)
                // or 2 hides it.
                boolean beanUserTypeInt1 = beanUserType == 1;
            if((dirtyFlags & 0xcL) != 0) {
                if(beanUserTypeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (bean.userType == 1) ? View.VISIBLE : View.GONE
                userTypeViewVisibility1ViewVisibility0 = ((beanUserTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutMore.setVisibility(beanIsUserViewVisibility0ViewVisibility8);
            // The publisher URL, possibly null, is handed to the project's image helper for the
            // icon view.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, beanPublisherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPublisherName);
            this.mboundView3.setVisibility(userTypeViewVisibility1ViewVisibility0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTraceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanContent);
        }
        // The toolbar binding runs on every pass, whichever bits were set.
        executeBindingsOn(tbg);
    }
    /**
     * The mask starts with all bits set; the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags:
        0x1L: tbg
        0x4L: bean
        0x8L: invalidate all
        0x10L / 0x20L: bean.isUser() false / true
        0x40L / 0x80L: (bean.userType == 1) false / true
    */
}
