/*
 * Drives the booster-task title row by pushing BoosterTaskBean values into its views. setItem (or
 * setVariable with BR.item) stores the bean, ORs 0x1 into mDirtyFlags and requests a rebind;
 * invalidateAll sets 0x2 for a full refresh. executeBindings takes a snapshot of the flags and
 * clears them under the object lock. When either low bit is set, it reads every item value once,
 * derives the texts, visibilities, colour and drawables, and writes them all to the views.
 * mDirtyFlags is read and written only inside synchronized(this) blocks, shared between the
 * setters and the binding pass.
 */
package com.zy.parent.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.bean.BoosterTaskBean;
import com.zy.parent.utils.ImageUtils;

public class ItemBoosterTaskTitleBindingImpl extends ItemBoosterTaskTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are placed by mapBindings at fixed slots
        // 16 to 20. The remaining slots, 0 to 15, are the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_yuan, 16);
        sViewsWithIds.put(R.id.layout_xian, 17);
        sViewsWithIds.put(R.id.v_bottom, 18);
        sViewsWithIds.put(R.id.layout_bg, 19);
        sViewsWithIds.put(R.id.layout_content, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemBoosterTaskTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array, covering indices 0 through 20, all of which the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemBoosterTaskTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must follow the parent constructor: layoutBg 19, layoutContent 20, layoutXian
        // 17, tvTitle 1, vBottom 18, vTop 3, vYuan 16. A local field count of 0 matches
        // onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, leaving the view's tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTitle.setTag(null);
        this.vTop.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Marks everything dirty and requests the first pass, so the views get defaults even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value, and also any pending 0x1.
                // Nothing is lost, because executeBindings tests 0x3, which covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.item so the caller can tell this layout has no such
        // variable. A value that is not a BoosterTaskBean fails the cast with ClassCastException.
        boolean variableSet = true;
        // BR.item is the id of the "item" variable
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.BoosterTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.zy.parent.bean.BoosterTaskBean Item) {
        // The field is written before the flag, and executeBindings reads it only after taking the
        // flags. A pass that picks up 0x1 therefore sees this bean.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // BR.item is the item property id, the same one setVariable checks.
        notifyPropertyChanged(BR.item);
        // Only requests a pass. Views change when executeBindings runs later, or at once through
        // executePendingBindings, so several quick setItem calls collapse into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside the bean after setItem do
        // not refresh the row; call setItem again to show them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setItem arriving mid-pass sets fresh bits and
        // causes another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one bean, even if setItem swaps the field
        // meanwhile.
        BoosterTaskBean mItem = this.mItem;
        // These defaults apply when the item is null. Strings stay null, ints stay 0 and
        // passStatus stays false, so a null item shows status-0 visibilities, the red_preview icon
        // and colorff4800 text.
        String itemPassStatusContent = null;
        String itemTitle = null;
        String itemHeadURL = null;
        String itemStartTime = null;
        String itemClassName = null;
        boolean itemPassStatus = false;
        int itemCurrentStatus = 0;
        String itemDate = null;
        int itemTaskSource = 0;
        String itemSenderName = null;
        String itemName = null;
        String itemContent = null;
        int itemStatus = 0;
        String itemTime = null;
        Drawable passStatusImage = null;
        int passStatusColor = 0;
        Drawable currentStatusBackground = null;
        int taskSourceVisibility = 0;
        int titleVisibility = 0;
        int topVisibility = 0;
        int statusStartedVisibility = 0;
        int statusZeroVisibility = 0;

        // 0x3 is true for both an item change (0x1) and invalidateAll (0x2); either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mItem != null) {
                    // read item.passStatusContent()
                    itemPassStatusContent = mItem.passStatusContent();
                    // read item.title
                    itemTitle = mItem.getTitle();
                    // read item.headURL
                    itemHeadURL = mItem.getHeadURL();
                    // read item.startTime
                    itemStartTime = mItem.getStartTime();
                    // read item.className
                    itemClassName = mItem.getClassName();
                    // read item.passStatus
                    itemPassStatus = mItem.passStatus();
                    // read item.currentStatus
                    itemCurrentStatus = mItem.getCurrentStatus();
                    // read item.date
                    itemDate = mItem.getDate();
                    // read item.taskSource
                    itemTaskSource = mItem.getTaskSource();
                    // read item.senderName
                    itemSenderName = mItem.getSenderName();
                    // read item.name
                    itemName = mItem.getName();
                    // read item.content
                    itemContent = mItem.getContent();
                    // read item.status
                    itemStatus = mItem.getStatus();
                }
            // These branches OR extra bits into the local copy to record which side of each
            // condition was taken. The view writes below still test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPassStatus) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read item.getTime(item.startTime)
                if (mItem != null) {
                    // The time text comes from the bean's own getTime applied to startTime. With a
                    // null item, itemTime stays null and the time view gets null text.
                    itemTime = mItem.getTime(itemStartTime);
                }
                // read item.passStatus ? @drawable/notice_preview : @drawable/red_preview
                passStatusImage = AppCompatResources.getDrawable(mboundView14.getContext(), ((itemPassStatus) ? (R.drawable.notice_preview) : (R.drawable.red_preview)));
                // read item.passStatus ? @color/color999999 : @color/colorff4800
                passStatusColor = ((itemPassStatus) ? (getColorFromResource(mboundView15, R.color.color999999)) : (getColorFromResource(mboundView15, R.color.colorff4800)));

            // read item.currentStatus == 0
            boolean currentStatusZero = itemCurrentStatus == 0;
            // read item.taskSource == 1
            boolean taskSourceOne = itemTaskSource == 1;
            // read item.status > 0
            boolean statusAboveZero = itemStatus > 0;
            // read item.status == 1
            boolean statusOne = itemStatus == 1;
            // read item.status == 0
            boolean statusZero = itemStatus == 0;

            if((dirtyFlags & 0x3L) != 0) {
                if(currentStatusZero) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskSourceOne) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusAboveZero) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusZero) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read item.currentStatus == 0 ? @drawable/drawoble_09a2e9_bottomleft_topright : @drawable/drawoble_ccc_bottomleft_topright
                currentStatusBackground = AppCompatResources.getDrawable(mboundView6.getContext(), ((currentStatusZero) ? (R.drawable.drawoble_09a2e9_bottomleft_topright) : (R.drawable.drawoble_ccc_bottomleft_topright)));
                // read item.taskSource == 1 ? View.VISIBLE : View.GONE
                taskSourceVisibility = ((taskSourceOne) ? (View.VISIBLE) : (View.GONE));
                // read item.status == 1 ? View.VISIBLE : View.GONE
                titleVisibility = ((statusOne) ? (View.VISIBLE) : (View.GONE));
                // read item.status == 1 ? View.INVISIBLE : View.VISIBLE
                topVisibility = ((statusOne) ? (View.INVISIBLE) : (View.VISIBLE));
                // read item.status > 0 ? View.VISIBLE : View.GONE
                statusStartedVisibility = ((statusAboveZero) ? (View.VISIBLE) : (View.GONE));
                // read item.status == 0 ? View.VISIBLE : View.GONE
                statusZeroVisibility = ((statusZero) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: taskSource 1 gives VISIBLE, and any other value, including 0 from a null
            // item, gives GONE.
            this.mboundView10.setVisibility(taskSourceVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, itemTime);
            TextViewBindingAdapter.setText(this.mboundView12, itemName);
            TextViewBindingAdapter.setText(this.mboundView13, itemContent);
            // passStatus true gives notice_preview and false gives red_preview; the drawable is
            // resolved with this ImageView's context.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, passStatusImage);
            TextViewBindingAdapter.setText(this.mboundView15, itemPassStatusContent);
            // Resolved against this TextView: color999999 when passStatus is true, colorff4800
            // when false.
            this.mboundView15.setTextColor(passStatusColor);
            // Shown only when status > 0. Example: status 2 gives VISIBLE; status 0 or a negative
            // value gives GONE.
            this.mboundView2.setVisibility(statusStartedVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, itemDate);
            // Shown only when status == 0, so it and mboundView2 are never both visible, and a
            // negative status hides both.
            this.mboundView5.setVisibility(statusZeroVisibility);
            // currentStatus 0 selects drawoble_09a2e9_bottomleft_topright; any other value selects
            // drawoble_ccc_bottomleft_topright.
            ViewBindingAdapter.setBackground(this.mboundView6, currentStatusBackground);
            TextViewBindingAdapter.setText(this.mboundView7, itemClassName);
            ImageUtils.setIcon(this.mboundView8, itemHeadURL);
            TextViewBindingAdapter.setText(this.mboundView9, itemSenderName);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            // Example: status 1 gives VISIBLE, while status 0 or 2 gives GONE and the title takes
            // no space.
            this.tvTitle.setVisibility(titleVisibility);
            // Example: status 1 gives INVISIBLE, which keeps the top block's space, and any other
            // status gives VISIBLE.
            this.vTop.setVisibility(topVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
