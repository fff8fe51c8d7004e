/*
 * Concrete binding for the order details layout. It maps eight slots from the tree, keeps five
 * text views of its own, and observes the toolbar include as local field 0. setItem stores the
 * order, sets bit 0x2, notifies observers of BR.item and requests a rebind. executeBindings then
 * takes a snapshot of the flags under the lock and, when the item or full-rebind bit is set, reads
 * five values from the item and writes them to the text rows before rebinding the toolbar. The
 * model setter only stores its argument, so bit 0x4 is never set.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Fills the five order rows from mItem. Bit 0x2 marks a new item and 0x8 a full rebind; the model
 * is only stored.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 is the root, 1 to 5 the bound views, 6 tbg, 7 reView.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar include sits in the root at slot 0; its binding lands in slot 6, after the
        // five text views at 1 to 5.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {6},
            new int[] {R.layout.activity_base_toolbar});
        // The goods list is the only id-only view, at slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.re_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the eight slots that the constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the include, observed as local field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the toolbar binding as a child, so its changes arrive as local field 0.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Triggers the first pass; with no item yet, the rows get the label texts described in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 replaces every other bit, since it already makes the pass rewrite all
                // rows.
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
        // Reached only when this binding has no dirty bits; then the include decides.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item and model ids are matched in turn; any other id returns false, and a value of
        // the wrong type throws at the cast.
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.OrderBean) variable);
        }
        else if (BR.orderDetailsModel == variableId) {
            setOrderDetailsModel((com.zy.parent.viewmodel.OrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.OrderBean Item) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding's BR.item property that it changed, separately
        // from scheduling the view update.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setOrderDetailsModel(@Nullable com.zy.parent.viewmodel.OrderDetailsModel OrderDetailsModel) {
        // Only stored: no view of this layout reads it.
        this.mOrderDetailsModel = OrderDetailsModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings observe under one lifecycle.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only BR._all sets bit 0x1; that bit is outside the 0xa mask, so such a change rebinds
        // the toolbar but leaves the text rows alone.
        if (fieldId == BR._all) {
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
            // Copies and clears the flags under the lock, so a setItem call during the pass sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.OrderBean item = mItem;
        java.lang.String itemTradeno = null;
        java.lang.String itemCreateDate = null;
        java.lang.String itemPayString = null;
        java.lang.String itemAddContent = null;
        // Starts at 0, so a null item shows a total of 0.
        int itemSumGold = 0;
        java.lang.String tradenoText = null;
        java.lang.String createDateText = null;
        java.lang.String sumGoldText = null;

        // 0xa is item (0x2) plus invalidate all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item, every read is skipped: the text values stay null and the total
                // stays 0.
                if (item != null) {
                    // read item.tradeno
                    itemTradeno = item.getTradeno();
                    // read item.createDate
                    itemCreateDate = item.getCreateDate();
                    // read item.payString()
                    itemPayString = item.payString();
                    // read item.addContent()
                    itemAddContent = item.addContent();
                    // read item.sumGold
                    itemSumGold = item.getSumGold();
                }


                // read ("订单编号：") + (item.tradeno)
                tradenoText = ("订单编号：") + (itemTradeno);
                // read ("下单时间：") + (item.createDate)
                createDateText = ("下单时间：") + (itemCreateDate);
                // read ("合计：") + (item.sumGold)
                sumGoldText = ("合计：") + (itemSumGold);
        }
        // The same mask guards the writes, so the rows change only when the item changed or a full
        // rebind was requested.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, tradenoText);
            TextViewBindingAdapter.setText(this.mboundView2, createDateText);
            // The payment and delivery rows get the item's own strings with no label, and get null
            // when the item is null.
            TextViewBindingAdapter.setText(this.mboundView3, itemPayString);
            TextViewBindingAdapter.setText(this.mboundView4, itemAddContent);
            TextViewBindingAdapter.setText(this.mboundView5, sumGoldText);
        }
        // Runs on every pass, after the rows, whether or not the item changed.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: item
        0x4L: orderDetailsModel
        0x8L: invalidate all
    */
}
