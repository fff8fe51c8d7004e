/*
 * Binds a PhotoBean to a row layout: setItem stores the bean and marks it dirty, and
 * executeBindings later reads the bean's content, like state, index, publisher, user type, comment
 * count and trace time. It turns these into texts, a drawable and visibilities and pushes them
 * onto the views. State is shared through the mDirtyFlags bitmask, which is only touched inside
 * synchronized(this): bit 0x1 means a new item, bit 0x2 means everything was invalidated, and
 * either one makes executeBindings refresh every view. The constructor must run mapBindings first,
 * because every view handed to the superclass or held here is taken from that array by a fixed
 * index.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ItemPhotoContentBindingImpl extends ItemPhotoContentBinding  {

    /**
     * Null means no included layouts are mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 23 of the bindings array; views in slots 0 to 11 have no entry
     * here and are found by their tags, which is why the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_yuan, 12);
        sViewsWithIds.put(R.id.layout_xian, 13);
        sViewsWithIds.put(R.id.v_bottom, 14);
        sViewsWithIds.put(R.id.layout_bg, 15);
        sViewsWithIds.put(R.id.layout_subscript, 16);
        sViewsWithIds.put(R.id.iv_subscript_icon, 17);
        sViewsWithIds.put(R.id.tv_subscript, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.rc_view, 20);
        sViewsWithIds.put(R.id.layout_bottom_bg, 21);
        sViewsWithIds.put(R.id.layout_like, 22);
        sViewsWithIds.put(R.id.tv_like, 23);
    }
    /**
     * Views reached only by this class, each taken from a fixed slot of the bindings array in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout likeLayout;
    @NonNull
    private final android.widget.ImageView ivLike;
    @NonNull
    private final android.widget.TextView tvLikeCount;
    @NonNull
    private final android.widget.TextView tvTime;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.ImageView ivPublisherIcon;
    @NonNull
    private final android.widget.TextView tvPublisherName;
    @NonNull
    private final android.widget.TextView tvUserType;
    @NonNull
    private final android.widget.TextView tvTraceTime;
    @NonNull
    private final android.widget.TextView tvContent;

    /**
     * 24 is the size of the bindings array, one slot for each index 0 to 23 read below; a smaller
     * value would leave the higher slots out of range.
     */
    public ItemPhotoContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemPhotoContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped views go to the base class in the order its constructor declares them, so
        // swapping two casts would fail with ClassCastException or hand over the wrong view; 0 is
        // the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.zy.parent.view.NoTouchRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Slots 0 to 11 hold the views that receive bound values; each tag that located a view is
        // cleared once the view is read.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeLayout = (android.widget.RelativeLayout) bindings[1];
        this.likeLayout.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[10];
        this.ivLike.setTag(null);
        this.tvLikeCount = (android.widget.TextView) bindings[11];
        this.tvLikeCount.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.viewDivider = (android.view.View) bindings[4];
        this.viewDivider.setTag(null);
        this.ivPublisherIcon = (android.widget.ImageView) bindings[5];
        this.ivPublisherIcon.setTag(null);
        this.tvPublisherName = (android.widget.TextView) bindings[6];
        this.tvPublisherName.setTag(null);
        this.tvUserType = (android.widget.TextView) bindings[7];
        this.tvUserType.setTag(null);
        this.tvTraceTime = (android.widget.TextView) bindings[8];
        this.tvTraceTime.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[9];
        this.tvContent.setTag(null);
        // vTop is the base-class field from slot 2, and its tag is cleared like the local views
        // because executeBindings sets its visibility.
        vTop.setTag(null);
        // invalidateAll comes last, so the first bind sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, the full-rebind bit, and then schedules a rebind; the 0x3 mask
     * in executeBindings refreshes every view even when no item was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is between a setItem or invalidateAll and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the item id is accepted; any other id returns false and changes nothing, and a value
     * that is not a PhotoBean fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id of "item"
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.PhotoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set under the lock, so the rebind scheduled next reads
     * this item; null is allowed and binds the defaults listed in executeBindings.
     */
    public void setItem(@Nullable com.zy.parent.bean.PhotoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a setItem that arrives during
        // this bind sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its default, and with a null item these stay: content hidden, gray
        // like icon, index 0, user-type label hidden, comment text "0" and null texts.
        com.zy.parent.bean.PhotoBean item = mItem;
        java.lang.String itemContent = null;
        boolean itemIsContent = false;
        boolean itemIsLike = false;
        int itemIndex = 0;
        java.lang.String traceTime = null;
        java.lang.String publisherName = null;
        java.lang.String publisherUrl = null;
        int userType = 0;
        int commentNum = 0;
        java.lang.String itemDateTime = null;
        java.lang.String itemTime = null;
        java.lang.String stringCommentNum = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        int contentVisibility = 0;
        int dividerVisibility = 0;
        int likeLayoutVisibility = 0;
        int userTypeVisibility = 0;
        int vTopVisibility = 0;

        // Either bit of 0x3 (new item or full invalidate) recomputes all values; with neither set,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemContent = item.content();
                    itemIsContent = item.isContent();
                    itemIsLike = item.isLike();
                    itemIndex = item.getIndex();
                    traceTime = item.getTraceTime();
                    publisherName = item.getPublisherName();
                    publisherUrl = item.getPublisherUrl();
                    userType = item.getUserType();
                    commentNum = item.getCommentNum();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsContent) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(itemIsLike) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            // Like state picks the drawable, true giving R.drawable.theme_like and false
            // R.drawable.gray_like, both loaded through ivLike.
            contentVisibility = itemIsContent ? View.VISIBLE : View.GONE;
            if(itemIsLike) {
                likeDrawable = getDrawableFromResource(ivLike, R.drawable.theme_like);
            }
            else {
                likeDrawable = getDrawableFromResource(ivLike, R.drawable.gray_like);
            }

            // Three index tests drive three views: index 0 gives divider VISIBLE, like layout GONE
            // and vTop VISIBLE; index 1 gives divider GONE, like layout VISIBLE and vTop
            // INVISIBLE; index 2 or more gives divider GONE, like layout VISIBLE and vTop VISIBLE.
            boolean indexIsFirst = itemIndex == 0;
            boolean indexIsSecond = itemIndex == 1;
            boolean indexNotFirst = itemIndex != 0;
            boolean userTypeIsOne = userType == 1;
            // The comment count becomes plain decimal text, for example 12 becomes "12", and it is
            // shown in tvLikeCount.
            stringCommentNum = "" + commentNum;

                if ((dirtyFlags & 0x3L) != 0) {
                    if(indexIsFirst) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(indexIsSecond) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(indexNotFirst) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(userTypeIsOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            // The date text and the time text are both derived from the same traceTime value; with
            // a null item both stay null.
            if (item != null) {
                itemDateTime = item.getDateTime(traceTime);
                itemTime = item.getTime(traceTime);
            }

            dividerVisibility = indexIsFirst ? View.VISIBLE : View.GONE;
            likeLayoutVisibility = indexNotFirst ? View.VISIBLE : View.GONE;
            // INVISIBLE keeps vTop's space in the layout for index 1, where GONE would remove it.
            vTopVisibility = indexIsSecond ? View.INVISIBLE : View.VISIBLE;
            // Only userType 1 shows tvUserType; 0, 2 or any other value hides it.
            userTypeVisibility = userTypeIsOne ? View.VISIBLE : View.GONE;
        }
        // All computed values are applied in one pass; tvContent gets both its visibility and its
        // text, so hidden content still holds the latest string.
        if ((dirtyFlags & 0x3L) != 0) {
            this.likeLayout.setVisibility(likeLayoutVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, stringCommentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemDateTime);
            this.viewDivider.setVisibility(dividerVisibility);
            // The publisher image comes from publisherUrl through ImageUtils.setIcon, which is
            // also called with null when the item is null.
            com.zy.parent.utils.ImageUtils.setIcon(this.ivPublisherIcon, publisherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublisherName, publisherName);
            this.tvUserType.setVisibility(userTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraceTime, itemTime);
            this.tvContent.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemContent);
            this.vTop.setVisibility(vTopVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
