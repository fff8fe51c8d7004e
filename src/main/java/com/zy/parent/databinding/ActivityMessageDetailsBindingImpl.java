/*
 * Fills the message details layout from a MessageDetailsBean. setItem stores the bean, sets a
 * dirty bit and requests a rebind, and executeBindings then writes the publisher picture url,
 * publisher name, trace time and evaluate text into four views and sets a fifth's visibility from
 * traceId. Two included layouts, the toolbar tbg and the empty-state layoutNoData, are contained
 * bindings. Each one is invalidated with this binding, given the same lifecycle owner and rebound
 * after this layout's own views, and a whole-binding change in either sets its own dirty bit. All
 * bits live in mDirtyFlags and are read and cleared under the lock on this.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;

public class ActivityMessageDetailsBindingImpl extends ActivityMessageDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 to 6 are bound views, 7 is the toolbar included in the root (index 0),
        // 8 is the no-data layout included inside the RelativeLayout at index 6, and 9 to 12 are
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {com.zy.parent.R.layout.activity_base_toolbar});
        sIncludes.setIncludes(6, 
            new String[] {"no_data_layout"},
            new int[] {8},
            new int[] {com.zy.parent.R.layout.no_data_layout});
        // These views carry no expressions; their slots go straight to the superclass as tvTitle,
        // rcEvaluation, tfLayout and rcView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.parent.R.id.tv_title, 9);
        sViewsWithIds.put(com.zy.parent.R.id.rc_evaluation, 10);
        sViewsWithIds.put(com.zy.parent.R.id.tf_layout, 11);
        sViewsWithIds.put(com.zy.parent.R.id.rc_view, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ActivityMessageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-element array from root using both tables, and the private
        // constructor unpacks it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: field 0 observes layoutNoData and field 1 observes tbg,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Both includes are registered as contained, so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.layoutNoData);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Starting from the invalidate-all bit, the first pass binds every view even with no item;
        // a null item leaves traceId 0, so mboundView1 starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches the 0x14 mask, so older bits need not be kept; each include
                // is reset by its own invalidateAll call below.
                mDirtyFlags = 0x10L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any bit of this binding is set or either include still has work; false only
        // when all three are clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tbg.hasPendingBindings()) {
            return true;
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.item and BR.messageDetailsModel return false, so the caller can tell this layout has no such
        // variable.
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.MessageDetailsBean) variable);
        }
        else if (BR.messageDetailsModel == variableId) {
            setMessageDetailsModel((com.zy.parent.viewmodel.MessageDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the item bit 0x4 and then requests a rebind; the next pass rereads every field of the
     * bean, and a null bean binds the defaults.
     */
    public void setItem(@Nullable com.zy.parent.bean.MessageDetailsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the model: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it.
     */
    public void setMessageDetailsModel(@Nullable com.zy.parent.viewmodel.MessageDetailsModel MessageDetailsModel) {
        this.mMessageDetailsModel = MessageDetailsModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the order fixed in the constructor, 0 for layoutNoData and 1 for tbg; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Only BR._all marks 0x1. That bit lies outside the 0x14 mask, so the next pass leaves
        // this layout's views alone and just rebinds the includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Same rule for the toolbar, with bit 0x2, which is also outside the 0x14 mask.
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
        // Snapshotting and zeroing under the lock keeps a setItem made during this pass from being
        // lost; its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPublisherUrl = null;
        java.lang.String itemEvaluate = null;
        long itemTraceId = 0;
        java.lang.String itemPublisherName = null;
        com.zy.parent.bean.MessageDetailsBean item = mItem;
        java.lang.String itemTraceTime = null;
        boolean itemTraceIdLong0 = false;
        int itemTraceIdLong0ViewGONEViewVISIBLE = 0;

        // 0x14 combines item (0x4) and invalidate all (0x10); flags of 0x1 or 0x2 alone skip this
        // block.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null item leaves traceId 0 and every string null, so the steps below hide
                // mboundView1 and pass null text to the text views.
                if (item != null) {
                    // read item.publisherName
                    itemPublisherName = item.getPublisherName();
                    // read item.publisherUrl
                    itemPublisherUrl = item.getPublisherUrl();
                    // read item.traceId
                    itemTraceId = item.getTraceId();
                    // read item.evaluate
                    itemEvaluate = item.getEvaluate();
                    // read item.traceTime
                    itemTraceTime = item.getTraceTime();
                }


                // read item.traceId == 0
                itemTraceIdLong0 = itemTraceId == 0L;
        // Example: traceId 57 takes the else branch, marks 0x20 and gives VISIBLE; traceId 0 marks
        // 0x40 and gives GONE for the NestedScrollView mboundView1.
        if((dirtyFlags & 0x14L) != 0) {
            if(itemTraceIdLong0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }


                // read item.traceId == 0 ? View.GONE : View.VISIBLE
                itemTraceIdLong0ViewGONEViewVISIBLE = itemTraceIdLong0 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The visibility, the picture url and the three texts are written together whenever the
        // item bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setVisibility(itemTraceIdLong0ViewGONEViewVISIBLE);
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView2, itemPublisherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPublisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTraceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemEvaluate);
        }
        // The includes are rebound on every pass after this layout's own views, the toolbar first.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutNoData
        0x2L: tbg
        0x4L: item
        0x10L: invalidate all
        0x20L: item.traceId != 0
        0x40L: item.traceId == 0
    */
}
