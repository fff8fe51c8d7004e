/*
 * Binds one BoosterTaskBean to the ten bound child views of a task row. It fills texts, an avatar,
 * a status icon, a text colour, a background and one view's visibility from the bean. setItem
 * stores the bean, sets bit 0x1 of a dirty mask and asks for a rebind. executeBindings later takes
 * and clears that mask under the object lock, reads each bean value once and writes them all to
 * the views. The constructor sets bit 0x2 through invalidateAll, so a first pass runs before any
 * item is set. With a null item, texts bind as null, flags as false and numbers as zero.
 */
package com.zy.parent.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.bean.BoosterTaskBean;
import com.zy.parent.utils.ImageUtils;

public class ItemSearchTaskBindingImpl extends ItemSearchTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id, so mapBindings collects
        // just the views that carry binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final ImageView mboundView9;

    /**
     * Starting with every bit set makes hasPendingBindings report true until invalidateAll in the
     * constructor narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: index 0 is the root LinearLayout and indexes 1 to 10 are the
        // bound child views stored in the fields above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSearchTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Each view's tag was used only so mapBindings could find it, so it is cleared once the
        // view is held in a field.
        this.layoutContent.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Without this call the row would stay unbound until setItem was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. 0x2 alone still
                // passes the 0x3 test in executeBindings, so the whole row is rebound anyway.
                mDirtyFlags = 0x2L;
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
        // Only the item variable is handled; any other id leaves the binding unchanged and returns
        // false.
        if (BR.item == variableId) {
            setItem((BoosterTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BoosterTaskBean Item) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads this bean.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside the bean do
        // not rebind the row; only a new setItem or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A setItem that lands during this pass
        // sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoosterTaskBean item = mItem;
        String itemPassStatusContent = null;
        String itemHeadURL = null;
        String itemStartTime = null;
        String itemClassName = null;
        boolean itemPassStatus = false;
        int itemCurrentStatus = 0;
        int itemTaskSource = 0;
        String itemSenderName = null;
        String itemName = null;
        String itemContent = null;
        String itemTime = null;
        int mboundView10TextColor = 0;
        Drawable mboundView9Drawable = null;
        boolean itemCurrentStatusZero = false;
        boolean itemTaskSourceOne = false;
        Drawable mboundView1Background = null;
        int mboundView5Visibility = 0;

        // 0x3 covers both the item bit and the invalidate bit, so either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemPassStatusContent = item.passStatusContent();
                    itemHeadURL = item.getHeadURL();
                    itemStartTime = item.getStartTime();
                    itemClassName = item.getClassName();
                    itemPassStatus = item.passStatus();
                    itemCurrentStatus = item.getCurrentStatus();
                    itemTaskSource = item.getTaskSource();
                    itemSenderName = item.getSenderName();
                    itemName = item.getName();
                    itemContent = item.getContent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPassStatus) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                if (item != null) {
                    // getTime is given the start time read above; with a null item it is never
                    // called and the time text binds as null.
                    itemTime = item.getTime(itemStartTime);
                }
                // passed tasks are grey, pending ones highlighted
                mboundView10TextColor = (itemPassStatus) ? (getColorFromResource(mboundView10, R.color.color999999)) : (getColorFromResource(mboundView10, R.color.colorff4800));
                // passStatus also picks the status icon: true gives notice_preview and false gives
                // red_preview.
                mboundView9Drawable = (itemPassStatus) ? (getDrawableFromResource(mboundView9, R.drawable.notice_preview)) : (getDrawableFromResource(mboundView9, R.drawable.red_preview));
                // For example, currentStatus 0 picks the drawoble_09a2e9 background and any other
                // value, such as 2, picks the drawoble_ccc one.
                itemCurrentStatusZero = (itemCurrentStatus) == (0);
                // For example, taskSource 1 makes mboundView5 VISIBLE, while 0 or 2 make it GONE,
                // which also removes it from the layout.
                itemTaskSourceOne = (itemTaskSource) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCurrentStatusZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTaskSourceOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                mboundView1Background = (itemCurrentStatusZero) ? (getDrawableFromResource(mboundView1, R.drawable.drawoble_09a2e9_bottomleft_topright)) : (getDrawableFromResource(mboundView1, R.drawable.drawoble_ccc_bottomleft_topright));
                mboundView5Visibility = (itemTaskSourceOne) ? (View.VISIBLE) : (View.GONE);
        }

        // All view writes share the same 0x3 test as the computations, so every view is rewritten
        // together from one consistent snapshot of the bean.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1Background);
            TextViewBindingAdapter.setText(this.mboundView10, itemPassStatusContent);
            // The colour is set on the view directly rather than through a binding adapter.
            this.mboundView10.setTextColor(mboundView10TextColor);
            TextViewBindingAdapter.setText(this.mboundView2, itemClassName);
            // The avatar goes through ImageUtils.setIcon with the bean's head URL, not through a
            // standard adapter.
            ImageUtils.setIcon(this.mboundView3, itemHeadURL);
            TextViewBindingAdapter.setText(this.mboundView4, itemSenderName);
            this.mboundView5.setVisibility(mboundView5Visibility);
            TextViewBindingAdapter.setText(this.mboundView6, itemTime);
            TextViewBindingAdapter.setText(this.mboundView7, itemName);
            TextViewBindingAdapter.setText(this.mboundView8, itemContent);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
        }
    }

}
