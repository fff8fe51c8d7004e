/*
 * Concrete binding for activity_class_ranking. It styles two groups of text and image views from
 * the Boolean LiveData the model exposes as isType, and turns clicks on two containers into
 * model.selectTab calls. Setting the model, or a change of that LiveData, sets dirty bits.
 * executeBindings snapshots and clears those bits under synchronized(this), reads the value, picks
 * colors, text sizes and visibilities, applies them, and finally rebinds the included toolbar.
 * Click listeners are generated objects that call back into _internalCallbackOnClick with a source
 * id, and they are attached only on a full invalidate.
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
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.model.growthreport.ClassRankingActivity;
import com.zy.parent.viewmodel.ClassRankingModel;

public class ActivityClassRankingBindingImpl extends ActivityClassRankingBinding implements com.zy.parent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 6 are the root and the views carrying expressions, 7 is the included
        // toolbar, and 8 is the RecyclerView, found by its id re_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_view, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityClassRankingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityClassRankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the model's isType LiveData, registered during
        // executeBindings, and 1 is the toolbar binding.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zy.parent.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zy.parent.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist, because the full-invalidate bit it sets is what attaches
        // them during the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidate bit. It is part of mask 0x19, so the styling is
                // recomputed, and it is the only bit that attaches the click listeners.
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
        // Id BR.growingClick sets the GrowingClick handler and id BR.classRankingModel the model. Any other id returns false.
        if (BR.growingClick == variableId) {
            setGrowingClick((ClassRankingActivity.GrowingClick) variable);
        }
        else if (BR.classRankingModel == variableId) {
            setClassRankingModel((ClassRankingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGrowingClick(@Nullable ClassRankingActivity.GrowingClick GrowingClick) {
        this.mGrowingClick = GrowingClick;
    }

    @Override
    public void setClassRankingModel(@Nullable ClassRankingModel ClassRankingModel) {
        // Unlike setGrowingClick, this sets bit 0x8, notifies observers of BR.classRankingModel
        // and schedules a rebind, so the styling is recomputed against the new model's isType.
        this.mClassRankingModel = ClassRankingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.classRankingModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle owner, which data binding
        // needs in order to observe LiveData.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isType LiveData registered in executeBindings, and 1 is the
                // toolbar; other ids report no change.
                return onChangeClassRankingModelIsType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassRankingModelIsType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ClassRankingModelIsType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A new isType value sets bit 0x1, which falls inside mask 0x19, so the
                        // next executeBindings restyles the views.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A toolbar change sets bit 0x2, which lies outside mask 0x19, so it only
                        // leads to the toolbar's own rebind at the end of executeBindings.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a change that lands
            // mid-rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> classRankingModelIsType = null;
        int classRankingModelIsTypeBooleanTrueViewINVISIBLEViewVISIBLE = 0;
        float classRankingModelIsTypeBooleanTrueMboundView5AndroidDimenSp17MboundView5AndroidDimenSp15 = 0f;
        java.lang.Boolean classRankingModelIsTypeValue = null;
        boolean classRankingModelIsTypeBooleanTrue = false;
        int classRankingModelIsTypeBooleanTrueViewVISIBLEViewINVISIBLE = 0;
        int classRankingModelIsTypeBooleanTrueMboundView5AndroidColorColorbottomBarMboundView5AndroidColorColorTitle = 0;
        int classRankingModelIsTypeBooleanTrueMboundView2AndroidColorColorbottomBarMboundView2AndroidColorColorTitle = 0;
        float classRankingModelIsTypeBooleanTrueMboundView2AndroidDimenSp17MboundView2AndroidDimenSp15 = 0f;
        com.zy.parent.viewmodel.ClassRankingModel classRankingModel = mClassRankingModel;

        // Mask 0x19 combines bits 0x1 (isType changed), 0x8 (model replaced) and 0x10 (full
        // invalidate); any one of them triggers a full recompute of the styling values.
        if ((dirtyFlags & 0x19L) != 0) {



                if (classRankingModel != null) {
                    // read classRankingModel.isType
                    classRankingModelIsType = classRankingModel.getIsType();
                }
                // Local field 0 is re-registered on the current LiveData on each pass, so
                // replacing the model moves the observer to the new model's isType; a null model
                // passes null here.
                updateLiveDataRegistration(0, classRankingModelIsType);


                // A null model, a null LiveData or a null value all leave the Boolean null, and
                // safeUnbox then turns null into false.
                if (classRankingModelIsType != null) {
                    // read classRankingModel.isType.getValue()
                    classRankingModelIsTypeValue = classRankingModelIsType.getValue();
                }


                // read classRankingModel.isType.getValue() ? true : false
                classRankingModelIsTypeBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(classRankingModelIsTypeValue);
            // These bits go only into the local copy and record which branch each conditional
            // resource takes; they are not written back to mDirtyFlags.
            if((dirtyFlags & 0x19L) != 0) {
                if(classRankingModelIsTypeBooleanTrue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // read classRankingModel.isType.getValue() ? true : false ? View.INVISIBLE : View.VISIBLE
                classRankingModelIsTypeBooleanTrueViewINVISIBLEViewVISIBLE = ((classRankingModelIsTypeBooleanTrue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read classRankingModel.isType.getValue() ? true : false ? @dimen/sp_17 : @dimen/sp_15
                classRankingModelIsTypeBooleanTrueMboundView5AndroidDimenSp17MboundView5AndroidDimenSp15 = ((classRankingModelIsTypeBooleanTrue) ? (mboundView5.getResources().getDimension(R.dimen.sp_17)) : (mboundView5.getResources().getDimension(R.dimen.sp_15)));
                // read classRankingModel.isType.getValue() ? true : false ? @color/colorbottomBar : @color/colorTitle
                classRankingModelIsTypeBooleanTrueMboundView5AndroidColorColorbottomBarMboundView5AndroidColorColorTitle = ((classRankingModelIsTypeBooleanTrue) ? (getColorFromResource(mboundView5, R.color.colorbottomBar)) : (getColorFromResource(mboundView5, R.color.colorTitle)));
                // read classRankingModel.isType.getValue() ? true : false ? View.VISIBLE : View.INVISIBLE
                classRankingModelIsTypeBooleanTrueViewVISIBLEViewINVISIBLE = ((classRankingModelIsTypeBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: when isType is true, mboundView2 gets colorTitle at sp_15, mboundView5 gets
        // colorbottomBar at sp_17, mboundView3 is INVISIBLE and mboundView6 is VISIBLE. When it is
        // false, every pair swaps, so exactly one group is styled with colorbottomBar and sp_17
        // and shows its image.
        if ((dirtyFlags & 0x19L) != 0) {
            if(classRankingModelIsTypeBooleanTrue) {
                    // read classRankingModel.isType.getValue() ? true : false ? @color/colorTitle : @color/colorbottomBar
                    classRankingModelIsTypeBooleanTrueMboundView2AndroidColorColorbottomBarMboundView2AndroidColorColorTitle = getColorFromResource(mboundView2, R.color.colorTitle);

                    // read classRankingModel.isType.getValue() ? true : false ? @dimen/sp_15 : @dimen/sp_17
                    classRankingModelIsTypeBooleanTrueMboundView2AndroidDimenSp17MboundView2AndroidDimenSp15 = mboundView2.getResources().getDimension(R.dimen.sp_15);
            }
            else {
                    // read classRankingModel.isType.getValue() ? true : false ? @color/colorTitle : @color/colorbottomBar
                    classRankingModelIsTypeBooleanTrueMboundView2AndroidColorColorbottomBarMboundView2AndroidColorColorTitle = getColorFromResource(mboundView2, R.color.colorbottomBar);

                    // read classRankingModel.isType.getValue() ? true : false ? @dimen/sp_15 : @dimen/sp_17
                    classRankingModelIsTypeBooleanTrueMboundView2AndroidDimenSp17MboundView2AndroidDimenSp15 = mboundView2.getResources().getDimension(R.dimen.sp_17);
            }
        }
        // Listeners are set only on a full invalidate; the callback objects are final, so later
        // passes need not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setTextColor(classRankingModelIsTypeBooleanTrueMboundView2AndroidColorColorbottomBarMboundView2AndroidColorColorTitle);
            // getDimension returns pixels, and this adapter applies the size in pixels, so sp_15
            // and sp_17 keep their scaled values.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, classRankingModelIsTypeBooleanTrueMboundView2AndroidDimenSp17MboundView2AndroidDimenSp15);
            this.mboundView3.setVisibility(classRankingModelIsTypeBooleanTrueViewINVISIBLEViewVISIBLE);
            this.mboundView5.setTextColor(classRankingModelIsTypeBooleanTrueMboundView5AndroidColorColorbottomBarMboundView5AndroidColorColorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView5, classRankingModelIsTypeBooleanTrueMboundView5AndroidDimenSp17MboundView5AndroidDimenSp15);
            this.mboundView6.setVisibility(classRankingModelIsTypeBooleanTrueViewVISIBLEViewINVISIBLE);
        }
        // The included toolbar is rebound on every pass, whichever bits were set.
        executeBindingsOn(tbg);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (mboundView1 via mCallback5) calls selectTab(false), and id 2 (mboundView4
        // via mCallback6) calls selectTab(true); clicks while no model is set do nothing.
        switch(sourceId) {
            case 1: {
                // The field is read at click time, so whichever model is current when the user
                // clicks receives the call.
                com.zy.parent.viewmodel.ClassRankingModel classRankingModel = mClassRankingModel;
                // classRankingModel != null
                boolean classRankingModelJavaLangObjectNull = (classRankingModel) != (null);
                if (classRankingModelJavaLangObjectNull) {
                    classRankingModel.selectTab(false);
                }
                break;
            }
            case 2: {
                com.zy.parent.viewmodel.ClassRankingModel classRankingModel = mClassRankingModel;
                // classRankingModel != null
                boolean classRankingModelJavaLangObjectNull = (classRankingModel) != (null);
                if (classRankingModelJavaLangObjectNull) {
                    classRankingModel.selectTab(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
