/*
 * Keeps the activity_my_info screen in step with a MyInfoModel bean. The ObservableField clikc
 * supplies one click listener that is shared by btSave, layoutAddres, layoutIcon and
 * layoutSelectDate. The Boolean LiveData isSex decides which of two option groups, mboundView2–4
 * or mboundView5–7, shows its selected background, icon and text colour. Taps on mboundView2 and
 * mboundView5 return through _internalCallbackOnClick as setSelect(true) or setSelect(false).
 * Changes OR bits into mDirtyFlags under a lock: 0x1 for clikc, 0x2 for isSex, 0x4 for the
 * toolbar, 0x8 for a new bean and 0x10 for a full bind. executeBindings takes the mask and
 * re-reads only the parts whose bits are set.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding implements com.zy.parent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root includes activity_base_toolbar, whose binding fills slot 11 and
        // becomes tbg.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {11},
            new int[] {R.layout.activity_base_toolbar});
        // Views found by id fill slots 12 to 17: ivIcon, edName, tvDate, tvAddres, imgAddressArrow
        // and tvPhone. None of them is touched in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.ed_name, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(R.id.tv_addres, 15);
        sViewsWithIds.put(R.id.img_address_arrow, 16);
        sViewsWithIds.put(R.id.tv_phone, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * First option container: it is styled as selected when isSex is true and reports clicks as
     * source id 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Icon and, next, label of the first option; both follow isSex.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Second option container: it is styled as selected when isSex is false or null and reports
     * clicks as source id 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Icon and, next, label of the second option; both follow the negation of isSex.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * mCallback4 reports source id 2 from mboundView5, and mCallback3 reports source id 1 from
     * mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 must match the sIncludes size, so that every slot index up to 17 fits the bindings
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 for the clikc field, 1 for the isSex LiveData and 2 for the toolbar,
        // matching onFieldChange. Views come from tagged slots 1–10, include slot 11 and id-mapped
        // slots 12–17.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        this.btSave.setTag(null);
        this.layoutAddres.setTag(null);
        this.layoutIcon.setTag(null);
        this.layoutSelectDate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zy.parent.generated.callback.OnClickListener(this, 2);
        // Both callbacks are built once and never replaced; 1 and 2 are the sourceId values
        // switched on in _internalCallbackOnClick.
        mCallback3 = new com.zy.parent.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x19 listener mask and the 0x1a styling mask, and it
                // is the only bit that attaches mCallback3 and mCallback4.
                mDirtyFlags = 0x10L;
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
        // Only variable id BR.bean maps to the bean; other ids change nothing and return false.
        if (BR.bean == variableId) {
            setBean((com.zy.parent.viewmodel.MyInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.parent.viewmodel.MyInfoModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x8 is in both masks, so a new bean, or null, re-reads clikc and isSex and reapplies
            // listeners and styling.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // isSex is a LiveData and is only observed once an owner is set; the toolbar gets the same
        // owner.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow registration: 0 from updateRegistration on clikc, 1 from
        // updateLiveDataRegistration on isSex, and 2 for the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanClikc((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeBeanIsSex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanClikc(androidx.databinding.ObservableField<android.view.View.OnClickListener> BeanClikc, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks 0x1; other property ids return false
        // without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanIsSex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BeanIsSex, int fieldId) {
        // The same rule applies to isSex, which marks 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is tested by no mask in executeBindings, so toolbar changes are applied
                    // only through executeBindingsOn(tbg).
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
            // Snapshot and clear happen under the lock, so changes made during the pass set new
            // bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.viewmodel.MyInfoModel bean = mBean;
        java.lang.Boolean beanIsSexGetValue = null;
        int mboundView4TextColor = 0;
        boolean beanIsSexGetValueBooleanUnboxed = false;
        android.graphics.drawable.Drawable mboundView2Background = null;
        android.graphics.drawable.Drawable mboundView3Drawable = null;
        int mboundView7TextColor = 0;
        boolean beanIsSexNotSet = false;
        android.graphics.drawable.Drawable mboundView5Background = null;
        android.graphics.drawable.Drawable mboundView6Drawable = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> beanClikc = null;
        android.view.View.OnClickListener beanClikcGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> beanIsSex = null;

        // 0x1b joins 0x19 (listener) and 0x1a (styling); a toolbar-only change, 0x4, skips both.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: only a full bind, a new bean or a new clikc value re-reads
            // the listener.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bean != null) {
                        // read bean.clikc
                        beanClikc = bean.getClikc();
                    }
                    // Re-registering on each pass moves the observer to the current bean's field;
                    // with a null field, slot 0 is left unobserved.
                    updateRegistration(0, beanClikc);


                    // A null bean or field gives a null listener, which is then set on all four
                    // views.
                    if (beanClikc != null) {
                        // read bean.clikc.get()
                        beanClikcGet = beanClikc.get();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2: styling is recomputed only for a full bind, a new bean or
            // an isSex change.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (bean != null) {
                        // read bean.isSex
                        beanIsSex = bean.isSex();
                    }
                    // Follows the current bean's LiveData; a null LiveData leaves slot 1
                    // unobserved.
                    updateLiveDataRegistration(1, beanIsSex);


                    // safeUnbox turns a null bean, LiveData or value into false, which selects the
                    // second option. Example: false makes beanIsSexNotSet true, so mboundView5
                    // gets drawoble_f27483_circle, mboundView6 child_info_woman and mboundView7
                    // white. In the same case mboundView2 gets drawoble_d8d8d8_frame, mboundView3
                    // child_info_man_select and mboundView4 color00a0e9.
                    if (beanIsSex != null) {
                        // read bean.isSex.getValue()
                        beanIsSexGetValue = beanIsSex.getValue();
                    }


                    // read safeUnbox(bean.isSex.getValue())
                    beanIsSexGetValueBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(beanIsSexGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(beanIsSexGetValueBooleanUnboxed) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read !safeUnbox(bean.isSex.getValue())
                    beanIsSexNotSet = !beanIsSexGetValueBooleanUnboxed;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(beanIsSexNotSet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read getDrawable(mboundView2, safeUnbox(bean.isSex.getValue()) ? R.drawable.drawoble_00a0e9_circle : R.drawable.drawoble_d8d8d8_frame)
                    mboundView2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), ((beanIsSexGetValueBooleanUnboxed) ? (R.drawable.drawoble_00a0e9_circle) : (R.drawable.drawoble_d8d8d8_frame)));
                    // read getDrawable(mboundView3, safeUnbox(bean.isSex.getValue()) ? R.drawable.child_info_man : R.drawable.child_info_man_select)
                    mboundView3Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), ((beanIsSexGetValueBooleanUnboxed) ? (R.drawable.child_info_man) : (R.drawable.child_info_man_select)));
                    // read safeUnbox(bean.isSex.getValue()) ? getColorFromResource(mboundView4, R.color.white) : getColorFromResource(mboundView4, R.color.color00a0e9)
                    mboundView4TextColor = ((beanIsSexGetValueBooleanUnboxed)?(getColorFromResource(mboundView4, R.color.white)):(getColorFromResource(mboundView4, R.color.color00a0e9)));
                    // read getDrawable(mboundView5, !safeUnbox(bean.isSex.getValue()) ? R.drawable.drawoble_f27483_circle : R.drawable.drawoble_d8d8d8_frame_aout)
                    mboundView5Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView5.getContext(), ((beanIsSexNotSet) ? (R.drawable.drawoble_f27483_circle) : (R.drawable.drawoble_d8d8d8_frame_aout)));
                    // read getDrawable(mboundView6, !safeUnbox(bean.isSex.getValue()) ? R.drawable.child_info_woman : R.drawable.child_info_woman_select)
                    mboundView6Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView6.getContext(), ((beanIsSexNotSet)?(R.drawable.child_info_woman):(R.drawable.child_info_woman_select)));
                    // read !safeUnbox(bean.isSex.getValue()) ? getColorFromResource(mboundView7, R.color.white) : getColorFromResource(mboundView7, R.color.colorf27483)
                    mboundView7TextColor = ((beanIsSexNotSet) ? (getColorFromResource(mboundView7, R.color.white)) : (getColorFromResource(mboundView7, R.color.colorf27483)));
            }
        }
        // One listener instance serves all four views, so any per-view behaviour has to come from
        // the listener itself. The 0x19 mask means isSex changes leave these listeners as they
        // are.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btSave.setOnClickListener(beanClikcGet);
            this.layoutAddres.setOnClickListener(beanClikcGet);
            this.layoutIcon.setOnClickListener(beanClikcGet);
            this.layoutSelectDate.setOnClickListener(beanClikcGet);
        }
        // The two callbacks are final, so they are attached on a full bind only.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
        }
        // All six styling values come from a single read of isSex in this pass, so the two groups
        // always show opposite states.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, mboundView3Drawable);
            this.mboundView4.setTextColor(mboundView4TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Drawable);
            this.mboundView7.setTextColor(mboundView7TextColor);
        }
        // Runs the toolbar's own bindings inside this pass, so the included layout updates
        // together with this one.
        executeBindingsOn(tbg);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mboundView2 and calls setSelect(true); 2 comes from mboundView5
        // and calls setSelect(false).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // bean
                com.zy.parent.viewmodel.MyInfoModel bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                // With no bean set, the tap does nothing.
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {




                    bean.setSelect(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // bean
                com.zy.parent.viewmodel.MyInfoModel bean = mBean;
                // bean != null
                boolean beanJavaLangObjectNull = false;



                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {




                    bean.setSelect(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
