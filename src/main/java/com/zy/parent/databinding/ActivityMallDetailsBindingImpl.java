/*
 * Binds a MallDetailsBean onto the mall details layout. setItem stores the bean, sets a dirty bit
 * and asks for a rebind. executeBindings later reads the bean and writes its price, sold count,
 * name, reserved1 text and picture url into five views, and sets the visibility of a sixth. The
 * bits in mDirtyFlags are state shared between the setters, the included toolbar binding tbg and
 * executeBindings, and each read or write of them synchronizes on this. The constructor maps the
 * inflated views into slots, registers tbg as a contained binding and calls invalidateAll, so the
 * first pass binds every view.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;

public class ActivityMallDetailsBindingImpl extends ActivityMallDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: slots 0 to 6 are the bound views, slot 7 holds the toolbar included
        // in the root (index 0), and slots 8 to 10 hold the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {com.zy.parent.R.layout.activity_base_toolbar});
        // These views have no expressions of their own; their slots 8, 9 and 10 are handed
        // straight to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.parent.R.id.iv_cat, 8);
        sViewsWithIds.put(com.zy.parent.R.id.tv_add_car, 9);
        sViewsWithIds.put(com.zy.parent.R.id.tv_order, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and fills an 11-element array using sIncludes and sViewsWithIds, and
     * the private constructor then unpacks that array by slot number.
     */
    public ActivityMallDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMallDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is tbg, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag only served mapBindings to find the view, so it is cleared once the view is held
        // in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registering tbg as contained routes a rebind request from the toolbar through this
        // binding.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Starting with the invalidate-all bit means the first pass writes every view even if
        // setItem is never called; with no item that pass shows price "0", formats the sold string
        // with 0 and hides mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x8 alone satisfies the 0xa mask in executeBindings, and the
        // toolbar's own state is reset by tbg.invalidateAll just after.
        synchronized(this) {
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
        // Ids other than BR.item and BR.mallDetailsModel return false, so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.MallDetailsBean) variable);
        }
        else if (BR.mallDetailsModel == variableId) {
            setMallDetailsModel((com.zy.parent.viewmodel.MallDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets the item bit 0x2 before requesting the rebind, so the next pass rereads every field of
     * the bean; a null bean is accepted and binds the default values.
     */
    public void setItem(@Nullable com.zy.parent.bean.MallDetailsBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Only stores the model: it sets no dirty bit, requests no rebind, and executeBindings reads
     * nothing from it.
     */
    public void setMallDetailsModel(@Nullable com.zy.parent.viewmodel.MallDetailsModel MallDetailsModel) {
        this.mMallDetailsModel = MallDetailsModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so values bound inside it are tied to the same
        // lifecycle as this screen.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar; any other id is not observed here and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1, and other toolbar field ids are
        // ignored. Bit 0x1 lies outside the 0xa mask, so it leads only to executeBindingsOn(tbg)
        // and does not rewrite this layout's views.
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
        // Copying and zeroing the flags under the lock means a setItem that runs during this pass
        // sets its bit again for a later pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemStockNumber = 0;
        java.lang.String itemReserved1 = null;
        com.zy.parent.bean.MallDetailsBean item = mItem;
        int itemYoyoprice = 0;
        java.lang.String itemName = null;
        java.lang.String stringFormatMboundView4AndroidStringSoldItemGetStockNumber = null;
        java.lang.String itemUrl = null;
        int itemId = 0;
        java.lang.String stringValueOfItemYoyoprice = null;
        boolean itemIdInt0 = false;
        int itemIdInt0ViewVISIBLEViewGONE = 0;

        // 0xa is item (0x2) plus invalidate all (0x8). For example, flags of 0x1 alone skip this
        // block, while 0x2 or 0x8 enter it.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null item every value keeps its default: stock, price and id stay 0, and
                // name, url and reserved1 stay null.
                if (item != null) {
                    // read item.stockNumber
                    itemStockNumber = item.getStockNumber();
                    // read item.yoyoprice
                    itemYoyoprice = item.getYoyoprice();
                    // read item.name
                    itemName = item.getName();
                    // read item.id
                    itemId = item.getId();
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.reserved1
                    itemReserved1 = item.getReserved1();
                }


                // read @string/sold with item.stockNumber
                stringFormatMboundView4AndroidStringSoldItemGetStockNumber = mboundView4.getResources().getString(com.zy.parent.R.string.sold, itemStockNumber);
                // read ("" + item.yoyoprice)
                stringValueOfItemYoyoprice = "" + itemYoyoprice;
                // read item.id != 0
                itemIdInt0 = itemId != 0;
        // The branch bits are set on the local copy only and mirror the id test below: id 42 marks
        // 0x20 and gives VISIBLE, while id 0 or a null item marks 0x10 and gives GONE.
        if((dirtyFlags & 0xaL) != 0) {
            if(itemIdInt0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


                // read item.id != 0 ? View.VISIBLE : View.GONE
                itemIdInt0ViewVISIBLEViewGONE = itemIdInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All six views are written together; the price becomes plain decimal text through "" +
        // yoyoprice, so 1999 shows as "1999".
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setVisibility(itemIdInt0ViewVISIBLEViewGONE);
            com.zy.parent.utils.ImageUtils.setleIcon(this.mboundView2, itemUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemYoyoprice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringFormatMboundView4AndroidStringSoldItemGetStockNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemReserved1);
        }
        // The toolbar's pending bindings run after this layout's own views on every pass, whatever
        // bits were set.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: item
        0x8L: invalidate all
        0x10L: item.id == 0
        0x20L: item.id != 0
    */
}
