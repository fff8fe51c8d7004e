/*
 * Binds a MonthlyMessageDetailsBean to a details screen: a publisher icon, name, trace time and
 * content text inside a scroll view. It also drives an included toolbar binding (tbg) and an
 * included no-data binding (layoutNoData). Setters and child-change callbacks record pending work
 * as bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, pushes item values into the views when the invalidate-all or item bit is set, then runs
 * both included bindings. The included bindings are invalidated, checked for pending work and
 * given the lifecycle owner together with this one.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zy.parent.BR;

public class ActivityMonthlyMessageDetailsBindingImpl extends ActivityMonthlyMessageDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the size passed to mapBindings: indices 0 to 6 are this layout's own
        // views, 7 and 8 hold the included layouts, and 9 and 10 hold the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The toolbar layout is included inside the root view at index 0, and its binding lands in
        // slot 7, which the constructor casts to ActivityBaseToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {com.zy.parent.R.layout.activity_base_toolbar});
        // The no-data layout sits inside the RelativeLayout at index 6, and its binding fills slot
        // 8.
        sIncludes.setIncludes(6, 
            new String[] {"no_data_layout"},
            new int[] {8},
            new int[] {com.zy.parent.R.layout.no_data_layout});
        // These views have ids but no expressions: tv_title goes to slot 9 and rc_view to slot 10,
        // matching the casts passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.parent.R.id.tv_title, 9);
        sViewsWithIds.put(com.zy.parent.R.id.rc_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView1;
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
    // dirty flag
    @SuppressWarnings({"WeakerAccess", "deprecation"})
    private long mDirtyFlags = -1L;

    public ActivityMonthlyMessageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view and included binding into an 11-element array, then hands that array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityMonthlyMessageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed child fields: layoutNoData is local field 0 and tbg is
        // local field 1, the ids that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker the mapping step used to find this view; the same is
        // done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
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
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starts with every view marked stale, so the first executeBindings fills them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and executeBindings tests 0x14, so this bit
                // alone refreshes every item view. Assigning rather than OR-ing drops any older
                // bits, all of which this bit covers.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, because executeBindings reruns them through
        // executeBindingsOn.
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending before the children are asked, including the
            // child-change bits 0x1 and 0x2.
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
        // Only ids BR.item (item) and BR.bean (bean) are accepted. Other ids return false and change
        // nothing.
        boolean variableSet = true;
        // 20: item, 18: bean
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.MonthlyMessageDetailsBean) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.zy.parent.viewmodel.MessageDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zy.parent.bean.MonthlyMessageDetailsBean Item) {
        // The field is written before the flag is set, so executeBindings, which reads mItem after
        // taking the flags, sees the new item.
        this.mItem = Item;
        synchronized(this) {
            // 0x4 is the item bit. Together with 0x10 it forms the 0x14 mask that gates all view
            // updates.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that item changed, then schedules a rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setBean(@Nullable com.zy.parent.viewmodel.MessageDetailsModel Bean) {
        // Stores the model without setting a dirty bit or requesting a rebind; executeBindings
        // reads no value from it.
        this.mBean = Bean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so their own observations follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order fixed by the super call: 0 is layoutNoData and 1 is tbg.
        // Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
        // Field id 0 is treated as a change of the whole child binding: it sets bit 0x1 and
        // returns true. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // The same rule applies to the toolbar, using bit 0x2.
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so a setter running during binding sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringItemTrace = null;
        java.lang.String javaLangStringItemGetPublisherName = null;
        java.lang.String javaLangStringTraceTime = null;
        // Read once into a local, so the whole pass uses one item even if setItem runs meanwhile.
        com.zy.parent.bean.MonthlyMessageDetailsBean Item = mItem;
        long itemTraceId = 0;
        boolean itemGetPublisherUrlItemTraceIdJavaLangLongValueLong16 = false;
        java.lang.String javaLangStringItemGetContentItemTrace = null;
        int itemGetPublisherUrlItemTraceIdJavaLangLongValue16ViewGONEViewVISIBLE = 0;
        java.lang.String itemGetPublisherUrl = null;

        // 0x14 is 0x10 | 0x4. After setItem alone the flags are 0x4, and 0x4 & 0x14 = 0x4, so the
        // views update. After only a toolbar change the flags are 0x2, and 0x2 & 0x14 = 0, so only
        // the children are rebound.
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null item every string stays null and itemTraceId stays 0, so the scroll
                // view is hidden and the texts are cleared.
                if (Item != null) {
                    // read Item.publisherName
                    javaLangStringItemGetPublisherName = Item.getPublisherName();
                    // read Item.publisherUrl
                    itemGetPublisherUrl = Item.getPublisherUrl();
                    // read Item.traceId
                    itemTraceId = Item.getTraceId();
                    // read Item.trace
                    javaLangStringItemTrace = Item.getTrace();
                    // read Item.traceTime
                    javaLangStringTraceTime = Item.getTraceTime();
                }


                // read Item.traceId == 0
                itemGetPublisherUrlItemTraceIdJavaLangLongValueLong16 = (itemTraceId) == (0L);
            // Records which branch of the visibility choice applies: 0x40 when traceId is 0, and
            // 0x20 otherwise.
            if((dirtyFlags & 0x14L) != 0) {
                if(itemGetPublisherUrlItemTraceIdJavaLangLongValueLong16) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The content text is derived from the item's trace string rather than read as a
                // stored field.
                if (Item != null) {
                    // read Item.getContent(Item.trace)
                    javaLangStringItemGetContentItemTrace = Item.getContent(javaLangStringItemTrace);
                }


                // read Item.traceId == 0 ? View.GONE : View.VISIBLE
                itemGetPublisherUrlItemTraceIdJavaLangLongValue16ViewGONEViewVISIBLE = ((itemGetPublisherUrlItemTraceIdJavaLangLongValueLong16) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: a traceId of 0 hides the whole scroll view with View.GONE, while any
            // non-zero id, such as 5, shows it.
            this.mboundView1.setVisibility(itemGetPublisherUrlItemTraceIdJavaLangLongValue16ViewGONEViewVISIBLE);
            // Passes the publisher URL, which may be null, to ImageUtils.setIcon for the image
            // view.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView2, itemGetPublisherUrl);
            TextViewBindingAdapter.setText(this.mboundView3, javaLangStringItemGetPublisherName);
            TextViewBindingAdapter.setText(this.mboundView4, javaLangStringTraceTime);
            TextViewBindingAdapter.setText(this.mboundView5, javaLangStringItemGetContentItemTrace);
        }
        // The included bindings run on every pass, whatever bits were set, after this layout's own
        // views.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    /* flag mapping
        flag 0 (0x1L): layoutNoData
        flag 1 (0x2L): tbg
        flag 2 (0x4L): item
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
        flag 5 (0x20L): item.traceId == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.traceId == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
