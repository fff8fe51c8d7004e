/*
 * Binds one growing-message record to a list row. The constructor captures the row's views and
 * requests a full refresh. setItem stores the record and marks it dirty, and executeBindings later
 * reads the record's fields and writes text, icons, colors and visibilities into the views.
 * mDirtyFlags is the shared state: bit 0x1 means the item changed and 0x2 means a full refresh was
 * asked for. The flags are read and cleared under the object's lock, so a change that arrives
 * during a bind sets fresh bits and requests another pass instead of being lost.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ItemGrowingMessageBindingImpl extends ItemGrowingMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_yuan, 11);
        sViewsWithIds.put(R.id.v_bottom, 12);
        sViewsWithIds.put(R.id.layout_xian, 13);
        sViewsWithIds.put(R.id.layout_bg, 14);
        sViewsWithIds.put(R.id.rv_image, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ItemGrowingMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, covering slots 0 through 15. The private constructor reads every
        // slot by index, so the size must stay above the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGrowingMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real class of the view in that slot. A layout change that moves
        // or retypes a view fails here with a ClassCastException. For example, slot 14 is
        // layout_bg per the id table, so it must be a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is cleared once the view is held in a field, so the lookup tags
        // do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDate.setTag(null);
        this.vTop.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings writes every view even before an
        // item is set. In that case the null-item defaults apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x2 alone still passes the 0x3 checks in
                // executeBindings, so every view is rewritten from mItem.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings takes its snapshot and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the item variable's id. Any other id is rejected with false, so the caller can
        // tell the value was not applied.
        if (BR.item == variableId) {
            // A value of any other type passed under this id throws ClassCastException at this
            // cast.
            setItem((com.zy.parent.bean.GrowingMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.GrowingMessageBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed so that a full refresh (0x2) still pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Asks the library to schedule executeBindings instead of binding at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since 0 local fields go to the parent constructor.
        // So no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. Bits set by setItem while this pass runs stay in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemContent = null;
        int ItemCustomerReadId = 0;
        java.lang.String ItemTitle = null;
        java.lang.String ItemGetTraceTime = null;
        int ItemGetTypes = 0;
        java.lang.String ItemGetPublisherName = null;
        java.lang.String ItemGetPublisherUrl = null;
        java.lang.String ItemDate = null;
        boolean unread = false;
        boolean seen = false;
        boolean hasTypes = false;
        boolean multipleTypes = false;
        android.graphics.drawable.Drawable readIcon = null;
        int readColor = 0;
        java.lang.String readText = null;
        int contentVisibility = 0;
        int topVisibility = 0;
        com.zy.parent.bean.GrowingMessageBean Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default of 0. So the row shows unread and
                // not seen, with the content block GONE and vTop VISIBLE.
                if (Item != null) {
                    ItemContent = Item.content();
                    ItemCustomerReadId = Item.customerReadId();
                    ItemTitle = Item.title();
                    ItemGetTraceTime = Item.getTraceTime();
                    ItemGetTypes = Item.getTypes();
                    ItemGetPublisherName = Item.getPublisherName();
                    ItemGetPublisherUrl = Item.getPublisherUrl();
                    ItemDate = Item.date();
                }

                // a message counts as unread while customerReadId is 0
                unread = (ItemCustomerReadId) == (0);
                // seen needs a value above 0, while unread needs exactly 0. A negative id such as
                // -1 is therefore neither: the notice_preview icon and color999999 come from the
                // not-unread branch, but the text is still not_seen.
                seen = (ItemCustomerReadId) > (0);
                hasTypes = (ItemGetTypes) > (0);
                // Worked values for types: 0 gives content GONE and vTop VISIBLE. 1 gives content
                // VISIBLE and vTop VISIBLE. 3 gives content VISIBLE and vTop INVISIBLE, so vTop
                // keeps its space.
                multipleTypes = (ItemGetTypes) > (1);
        if((dirtyFlags & 0x3L) != 0) {
            if(unread) {
                    // These higher bits only record which branch each condition took. They live in
                    // the local copy and never reach mDirtyFlags.
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(seen) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(hasTypes) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(multipleTypes) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
            // The icon, color and string are looked up again on each pass from the views' own
            // context and resources.
            readIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), ((unread) ? (R.drawable.yjh) : (R.drawable.notice_preview)));
            readColor = ((unread) ? ((getColorFromResource(mboundView10, R.color.colorffcc0000))) : ((getColorFromResource(mboundView10, R.color.color999999))));
            readText = mboundView10.getResources().getString(((seen) ? (R.string.seen) : (R.string.not_seen)));
            topVisibility = ((multipleTypes) ? (View.INVISIBLE) : (View.VISIBLE));
            contentVisibility = ((hasTypes) ? (View.VISIBLE) : (View.GONE));
        }
        // All views are written in one block after every value is computed. The block runs for
        // both item changes and full refreshes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, readText);
            this.mboundView10.setTextColor(readColor);
            // The publisher image goes through the app's ImageUtils.setIcon with the raw url,
            // which is null when no item is set.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView4, ItemGetPublisherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ItemGetPublisherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ItemGetTraceTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ItemContent);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, readIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, ItemDate);
            this.vTop.setVisibility(topVisibility);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
