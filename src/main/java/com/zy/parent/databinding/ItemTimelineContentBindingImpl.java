/*
 * Fills the timeline content row from a FileBean and tracks whether its views need refreshing.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock, reads each field of the item once, and
 * pushes icon, name, time, content, title, like drawable and comment count into the views held in
 * mboundView1 to mboundView7. Views that only carry ids are looked up once through sViewsWithIds
 * and handed to the superclass as its public fields.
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

import com.zy.parent.BR;
import com.zy.parent.R;

public class ItemTimelineContentBindingImpl extends ItemTimelineContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 7 hold the tagged
        // bound views, so these entries run from 8 to 26, giving the 27 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_date_bg,8);
        sViewsWithIds.put(R.id.v_top,9);
        sViewsWithIds.put(R.id.v_yuan,10);
        sViewsWithIds.put(R.id.v_bottom,11);
        sViewsWithIds.put(R.id.tv_date,12);
        sViewsWithIds.put(R.id.layout_xian,13);
        sViewsWithIds.put(R.id.layout_bg,14);
        sViewsWithIds.put(R.id.layout_subscript,15);
        sViewsWithIds.put(R.id.iv_subscript_icon,16);
        sViewsWithIds.put(R.id.tv_subscript,17);
        sViewsWithIds.put(R.id.tv_identity,18);
        sViewsWithIds.put(R.id.tv_title,19);
        sViewsWithIds.put(R.id.rv_image,20);
        sViewsWithIds.put(R.id.layout_task_title_bg,21);
        sViewsWithIds.put(R.id.layout_bottom_bg,22);
        sViewsWithIds.put(R.id.layout_like,23);
        sViewsWithIds.put(R.id.tv_like,24);
        sViewsWithIds.put(R.id.layout_task_bg,25);
        sViewsWithIds.put(R.id.tv_task_content,26);
    }


    /**
     * Bit 0x1 means the item changed and 0x2 means a full refresh was requested. The initial -1
     * marks everything dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ItemTimelineContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns a 27-entry array indexed by the
        // numbers above and by the bound views' tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass arguments must follow the order of its constructor parameters, so each slot
     * index here has to match both its sViewsWithIds entry and the field it fills; for example
     * slot 16 becomes ivSubscriptIcon.
     */
    private ItemTimelineContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.zy.parent.view.NoTouchRecyclerView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Each bound view's tag is cleared once the view has been located through it; setRootTag
        // then tags the root with this binding so that bind(view) can find it again.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Schedules the first binding, so the views show the null-item defaults even before
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR: an earlier item bit is replaced, but 0x2 alone
        // still passes the 0x3 test in executeBindings, so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // each setItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the generated id of the "item" variable
        if (BR.item == variableId) {
            // The cast throws ClassCastException if something other than a FileBean is passed for
            // the item id.
            setItem((com.zy.parent.bean.FileBean) variable);
        }
        else {
            // Returning false tells the caller that this binding holds no variable with that id;
            // the argument is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.FileBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 keeps a pending 0x2 from invalidateAll, so a full refresh is not lost
            // when an item arrives before binding runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 21, which the note in setVariable equates with
        // BR.item.
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings instead of running it, so several setItem calls
        // in a row lead to one pass that uses the last item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and a field change never marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that a setItem arriving while this
        // method runs sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These initial values are what a null item produces: null texts, content hidden, the gray
        // like icon and a comment count of "0".
        String itemContent = null;
        java.lang.String itemTime = null;
        boolean itemIsContent = false;
        java.lang.String itemIcon = null;
        java.lang.String itemName = null;
        java.lang.String itemTitle = null;
        boolean itemIsLike = false;
        int itemCommentNum = 0;
        com.zy.parent.bean.FileBean item = mItem;
        android.graphics.drawable.Drawable itemIsLikeMboundView6AndroidDrawableGrayLikeMboundView6AndroidDrawableThemeLike = null;
        int itemIsContentVISIBLEGONE = 0;
        java.lang.String javaLangStringItemCommentNum = null;

        // 0x3 covers both the item bit and the full-refresh bit, so either one causes all values
        // to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips every read and leaves the defaults above in place.
                if (item != null) {
                    // read item.content
                    itemContent = item.content();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.isContent
                    itemIsContent = item.isContent();
                    // read item.icon
                    itemIcon = item.icon();
                    // read item.name
                    itemName = item.name();
                    // read item.title
                    itemTitle = item.title();
                    // read item.isLike
                    itemIsLike = item.isIsLike();
                    // read item.commentNum
                    itemCommentNum = item.getCommentNum();
                }
            // The branch taken is also recorded in the local flags: 0x8 when the content is shown
            // and 0x4 when it is hidden. The like state uses 0x20 and 0x10 in the same way.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsContent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsLike) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read itemIsContent ? View.VISIBLE : View.GONE
                itemIsContentVISIBLEGONE = ((itemIsContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read itemIsLike ? @drawable/theme_like : @drawable/gray_like
                itemIsLikeMboundView6AndroidDrawableGrayLikeMboundView6AndroidDrawableThemeLike = itemIsLike ? getDrawableFromResource(mboundView6, R.drawable.theme_like) : getDrawableFromResource(mboundView6, R.drawable.gray_like);
                // read "" + itemCommentNum
                javaLangStringItemCommentNum = "" + itemCommentNum;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together whenever either dirty bit is set, so one changed item
            // reassigns every text and image. For example, an item with isLike true and commentNum
            // 5 shows theme_like in mboundView6 and "5" in mboundView7.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemContent);
            // isContent true gives VISIBLE; false gives GONE, which removes the content text from
            // layout so it takes no space.
            this.mboundView4.setVisibility(itemIsContentVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, itemIsLikeMboundView6AndroidDrawableGrayLikeMboundView6AndroidDrawableThemeLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringItemCommentNum);
        }
    }
}
