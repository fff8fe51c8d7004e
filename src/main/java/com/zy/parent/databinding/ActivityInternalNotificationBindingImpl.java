/*
 * Binds the internal-notification screen's views to three variables: an InternalNotificationBean
 * item, an InternalNotificationModel and a NoticeBean. Setters, LiveData changes and invalidateAll
 * record which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, recomputes only the values whose inputs changed, writes them to the
 * views, and finally runs the two included bindings. The low bits track inputs (0x1 the model's
 * isType LiveData, 0x2 and 0x4 the included layouts, 0x8 item, 0x10 model, 0x20 bean, 0x40
 * everything); higher bits record which side of a conditional was chosen, so dependent values are
 * computed only when needed.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Implements the callback Listener so the two OnClickListener instances created in the constructor
 * route clicks back into _internalCallbackOnClick, each tagged with its own source id.
 */
public class ActivityInternalNotificationBindingImpl extends ActivityInternalNotificationBinding implements com.zy.parent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 25 slots (0 to 24); each slot below is an index into the array
        // that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root view (slot 0) includes the toolbar layout, whose binding lands in slot 16 and
        // becomes tbg.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {16},
            new int[] {com.zy.parent.R.layout.activity_base_toolbar});
        // The view in slot 15 includes the no-watch layout, whose binding lands in slot 17 and
        // becomes layoutNoData.
        sIncludes.setIncludes(15, 
            new String[] {"no_watch_layout"},
            new int[] {17},
            new int[] {com.zy.parent.R.layout.no_watch_layout});
        // Views found by resource id rather than by binding tag are placed in slots 18 to 24, and
        // the constructor passes these slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zy.parent.R.id.iv_excel, 18);
        sViewsWithIds.put(com.zy.parent.R.id.rc_imge, 19);
        sViewsWithIds.put(com.zy.parent.R.id.view_view, 20);
        sViewsWithIds.put(com.zy.parent.R.id.re_view, 21);
        sViewsWithIds.put(com.zy.parent.R.id.layout_input, 22);
        sViewsWithIds.put(com.zy.parent.R.id.tv_content, 23);
        sViewsWithIds.put(com.zy.parent.R.id.tv_confirm, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Builds the bindings array from the inflated view tree using the include and id tables above,
     * then hands it to the private constructor.
     */
    public ActivityInternalNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityInternalNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the isType LiveData (0), layoutNoData (1)
        // and tbg (2), which match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (com.zy.parent.databinding.NoWatchLayoutBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Clears the tags that marked these views for binding, once each view has been stored in
        // its field.
        this.layoutType.setTag(null);
        this.layoutType1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root so the root view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.zy.parent.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.zy.parent.generated.callback.OnClickListener(this, 2);
        // Sets every input as dirty so the first executeBindings fills all views; this must come
        // after the listeners exist, because the 0x40 pass attaches them.
        invalidateAll();
    }

    /**
     * Marks only the 0x40 bit, which every mask in executeBindings includes, so the next pass
     * recomputes everything; the included bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x40 already implies every other input bit.
                mDirtyFlags = 0x40L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has changes waiting to be
     * bound.
     */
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
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter; returns false for an id this layout
     * does not declare, so the caller can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zy.parent.bean.InternalNotificationBean) variable);
        }
        else if (BR.internalNotificationModel == variableId) {
            setInternalNotificationModel((com.zy.parent.viewmodel.InternalNotificationModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.zy.parent.bean.NoticeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x8, notifies property observers and schedules a rebind; the views
     * change only on the next executeBindings.
     */
    @Override
    public void setItem(@Nullable com.zy.parent.bean.InternalNotificationBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 feeds masks 0x48 (row visibility), 0x68 (counts and right-hand text) and
            // 0x79.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setInternalNotificationModel(@Nullable com.zy.parent.viewmodel.InternalNotificationModel InternalNotificationModel) {
        this.mInternalNotificationModel = InternalNotificationModel;
        synchronized(this) {
            // Bit 0x10 feeds masks 0x51 and 0x71, which depend on the model's isType value.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.zy.parent.bean.NoticeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60 (sender and text fields), 0x68 and 0x71.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both included bindings so LiveData inside them is observed against
     * the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; returning true makes the superclass
     * request a rebind, false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInternalNotificationModelIsType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoWatchLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInternalNotificationModelIsType(androidx.lifecycle.MutableLiveData<java.lang.Integer> InternalNotificationModelIsType, int fieldId) {
        // Only a fieldId of 0 counts as a change, and it sets bit 0x1, which the 0x51 and 0x71
        // masks watch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoWatchLayoutBinding LayoutNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the inputs and recomputes in dependency order: item values first, then
     * isType, then bean values, then values that combine them, and finally the view writes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so one pass works on consistent values even if a setter
        // runs concurrently.
        com.zy.parent.bean.InternalNotificationBean item = mItem;
        com.zy.parent.viewmodel.InternalNotificationModel internalNotificationModel = mInternalNotificationModel;
        com.zy.parent.bean.NoticeBean bean = mBean;
        java.util.List<com.zy.parent.bean.NameBean> itemTeacherNoticeMap = null;
        java.util.List<com.zy.parent.bean.NameBean> itemNoReadMap = null;
        java.util.List<com.zy.parent.bean.NameBean> itemReadMap = null;
        int itemIndex0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> internalNotificationModelIsType = null;
        java.lang.Integer internalNotificationModelIsTypeGetValue = null;
        int internalNotificationModelIsTypeGetValue0ViewVISIBLEViewINVISIBLE = 0;
        int internalNotificationModelIsTypeGetValue0ColorbottomBarColor999999 = 0;
        java.lang.String beanTeacherName = null;
        java.lang.String beanTeacherUrl = null;
        java.lang.String beanTypeName = null;
        java.lang.String beanIdentity = null;
        java.lang.String beanContent = null;
        java.lang.String beanTime = null;
        java.lang.String beanTitle = null;
        boolean beanIsTeacher = false;
        android.graphics.drawable.Drawable beanIsTeacherDrawable = null;
        int beanIsTeacherColor = 0;
        int beanReply = 0;
        boolean beanReply0 = false;
        java.lang.String beanRightContent = null;
        boolean beanType1 = false;
        java.lang.String itemRedCount = null;
        boolean internalNotificationModelIsTypeGetValue1 = false;
        int internalNotificationModelIsTypeGetValue1ViewVISIBLEViewINVISIBLE = 0;
        int mboundView13TextColor = 0;
        java.util.List itemGetReplytemplateMap = null;
        java.lang.String itemReplyCount = null;
        int mboundView14Visibility = 0;
        java.lang.String beanReply0ItemRedCountItemReplyCount = null;

        // Mask 0x68 (item, bean or all) reads the three item lists that bean.rightContent needs
        // later in the 0x68 branch.
        if ((dirtyFlags & 0x68L) != 0) {

            if ((dirtyFlags & 0x48L) != 0) {

                    // read item.index == 0
                    boolean itemIndex0 = (item != null ? item.getIndex() : 0) == 0;
                if((dirtyFlags & 0x48L) != 0) {
                    if(itemIndex0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read item.index == 0 ? View.GONE : View.VISIBLE
                    itemIndex0ViewGONEViewVISIBLE = itemIndex0 ? View.GONE : View.VISIBLE;
            }

                if (item != null) {
                    // read item.teacherNoticeMap
                    itemTeacherNoticeMap = item.getTeacherNoticeMap();
                    // read item.noReadMap
                    itemNoReadMap = item.getNoReadMap();
                    // read item.readMap
                    itemReadMap = item.getReadMap();
                }
        }
        // Mask 0x51 covers isType, the model and all; for example, a change to the model's
        // LiveData (bit 0x1) lands here and updates mboundView10 and mboundView11.
        if ((dirtyFlags & 0x51L) != 0) {

                if (internalNotificationModel != null) {
                    // read internalNotificationModel.isType
                    internalNotificationModelIsType = internalNotificationModel.getIsType();
                }
                // Re-registers observation of the current LiveData at local field 0, dropping the
                // previous one; a null model passes null and observes nothing.
                updateLiveDataRegistration(0, internalNotificationModelIsType);

                if (internalNotificationModelIsType != null) {
                    // read internalNotificationModel.isType.getValue()
                    internalNotificationModelIsTypeGetValue = internalNotificationModelIsType.getValue();
                }

                // read internalNotificationModel.isType.getValue() == 0
                boolean internalNotificationModelIsTypeGetValue0 = (androidx.databinding.ViewDataBinding.safeUnbox(internalNotificationModelIsTypeGetValue)) == (0);
            if((dirtyFlags & 0x51L) != 0) {
                if(internalNotificationModelIsTypeGetValue0) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read internalNotificationModel.isType.getValue() == 0 ? View.VISIBLE : View.INVISIBLE
                internalNotificationModelIsTypeGetValue0ViewVISIBLEViewINVISIBLE = internalNotificationModelIsTypeGetValue0 ? View.VISIBLE : View.INVISIBLE;
                // read internalNotificationModel.isType.getValue() == 0 ? @color/colorbottomBar : @color/color999999
                internalNotificationModelIsTypeGetValue0ColorbottomBarColor999999 = internalNotificationModelIsTypeGetValue0 ? (getColorFromResource(mboundView10, R.color.colorbottomBar)) : (getColorFromResource(mboundView10, R.color.color999999));
        }
        // Mask 0x79 covers every input except the included layouts; the inner blocks narrow it to
        // bean-only (0x60), item or bean (0x68) and isType, model or bean (0x71).
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    // With a null bean all these fields stay null and beanIsTeacher stays false,
                    // so the drawable and colour fall to the non-teacher resources.
                    if (bean != null) {
                        // read bean.teacherName
                        beanTeacherName = bean.getTeacherName();
                        // read bean.teacherUrl
                        beanTeacherUrl = bean.getTeacherUrl();
                        // read bean.typeName()
                        beanTypeName = bean.typeName();
                        // read bean.identity()
                        beanIdentity = bean.identity();
                        // read bean.content
                        beanContent = bean.getContent();
                        // read bean.time
                        beanTime = bean.getTime();
                        // read bean.isTeacher
                        beanIsTeacher = bean.isTeacher();
                        // read bean.title
                        beanTitle = bean.getTitle();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    // Bits 0x400/0x100000 or 0x200/0x80000 record which side of the isTeacher
                    // choice was taken; the drawable and colour below use beanIsTeacher directly.
                    if(beanIsTeacher) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read bean.isTeacher ? @drawable/drawoble_3345a738_circle : @drawable/drawoble_20d7801a_circle
                    beanIsTeacherDrawable = getDrawableFromResource(mboundView4, beanIsTeacher ? R.drawable.drawoble_3345a738_circle : R.drawable.drawoble_20d7801a_circle);
                    // read bean.isTeacher ? @color/color45a738 : @color/colord7801a
                    beanIsTeacherColor = getColorFromResource(mboundView4, beanIsTeacher ? R.color.color45a738 : R.color.colord7801a);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // rightContent combines the bean with the three item lists read above, which
                    // is why this block also runs when only the item changes.
                    if (bean != null) {
                        // read bean.reply
                        beanReply = bean.getReply();
                        // read bean.rightContent(itemReadMap, itemNoReadMap, itemTeacherNoticeMap)
                        beanRightContent = bean.rightContent(itemReadMap, itemNoReadMap, itemTeacherNoticeMap);
                    }

                    // read bean.reply == 0
                    beanReply0 = (beanReply) == (0);
                if((dirtyFlags & 0x68L) != 0) {
                    if(beanReply0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x71L) != 0) {

                    // read bean.type == 1
                    beanType1 = (bean != null ? bean.getType() : 0) == (1);
                if((dirtyFlags & 0x71L) != 0) {
                    if(beanType1) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // Runs only when reply is 0; for example, with bean.reply 0 mboundView10 shows
        // item.redCount(readMap), using the readMap loaded in the 0x68 block.
        if ((dirtyFlags & 0x4000L) != 0) {


            if (item != null) {
                // read item.redCount(itemReadMap)
                itemRedCount = item.redCount(itemReadMap);
            }
        }
        // Bits 0x800 and 0x800000 are set only when bean.type is not 1, so isType is compared with
        // 1 only in the case where its result is used.
        if ((dirtyFlags & 0x800800L) != 0) {

                if (internalNotificationModel != null) {
                    // read internalNotificationModel.isType
                    internalNotificationModelIsType = internalNotificationModel.getIsType();
                }
                updateLiveDataRegistration(0, internalNotificationModelIsType);

                if (internalNotificationModelIsType != null) {
                    // read internalNotificationModel.isType.getValue()
                    internalNotificationModelIsTypeGetValue = internalNotificationModelIsType.getValue();
                }

                // read internalNotificationModel.isType.getValue() == 1
                internalNotificationModelIsTypeGetValue1 = (androidx.databinding.ViewDataBinding.safeUnbox(internalNotificationModelIsTypeGetValue)) == (1);
            // 0x800 leads to the text colour for mboundView13 and 0x800000 to the visibility of
            // mboundView14; the sub-bits record which branch was taken.
            if((dirtyFlags & 0x800L) != 0) {
                if(internalNotificationModelIsTypeGetValue1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                if(internalNotificationModelIsTypeGetValue1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

            if ((dirtyFlags & 0x800L) != 0) {
                    // read internalNotificationModel.isType.getValue() == 1 ? @color/colorbottomBar : @color/color999999
                    mboundView13TextColor = getColorFromResource(mboundView13, internalNotificationModelIsTypeGetValue1 ? R.color.colorbottomBar : R.color.color999999);
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                    // read internalNotificationModel.isType.getValue() == 1 ? View.VISIBLE : View.INVISIBLE
                    internalNotificationModelIsTypeGetValue1ViewVISIBLEViewINVISIBLE = internalNotificationModelIsTypeGetValue1 ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Runs only when bean.reply is non-zero; it reads the reply template list and passes it to
        // item.replyCount, whose result mboundView10 shows.
        if ((dirtyFlags & 0x2000L) != 0) {


                if (item != null) {
                    // read item.getReplytemplateMap()
                    itemGetReplytemplateMap = item.getReplytemplateMap();
                }


                if (item != null) {
                    // read item.replyCount(item.getReplytemplateMap())
                    itemReplyCount = item.replyCount(itemGetReplytemplateMap);
                }
        }
        // A type-1 bean forces colour color999999 and INVISIBLE; otherwise the isType==1 results
        // apply. For example, type 2 with isType 1 gives colorbottomBar and VISIBLE, and with
        // isType 0 gives color999999 and INVISIBLE.
        if ((dirtyFlags & 0x71L) != 0) {

                if (beanType1) {
                    // read bean.type == 1 ? @color/color999999 : isType color
                    mboundView13TextColor = getColorFromResource(mboundView13, R.color.color999999);
                }
                // read bean.type == 1 ? View.INVISIBLE : isType visibility
                mboundView14Visibility = beanType1 ? View.INVISIBLE : internalNotificationModelIsTypeGetValue1ViewVISIBLEViewINVISIBLE;
        }
        // Picks between the two counts computed above; each is only computed when its branch bit
        // is set, so the one not chosen stays null.
        if ((dirtyFlags & 0x68L) != 0) {


                // read bean.reply == 0 ? item.redCount(...) : item.replyCount(...)
                beanReply0ItemRedCountItemReplyCount = beanReply0 ? itemRedCount : itemReplyCount;
        }
        // Listeners are attached only on a full invalidation, because they never change after
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutType.setOnClickListener(mCallback9);
            this.layoutType1.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView1.setVisibility(itemIndex0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both texts depend on item and bean together, so they are rewritten whenever either
            // one changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanReply0ItemRedCountItemReplyCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanRightContent);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the teacher URL to the ImageUtils.setIcon helper for the image in
            // mboundView2; a null bean passes null.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView2, beanTeacherUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTeacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanIdentity);
            // Text colour and background come from the same isTeacher choice, so mboundView4's
            // badge always matches its label colour.
            this.mboundView4.setTextColor(beanIsTeacherColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, beanIsTeacherDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanTypeName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView10.setTextColor(internalNotificationModelIsTypeGetValue0ColorbottomBarColor999999);
            this.mboundView11.setVisibility(internalNotificationModelIsTypeGetValue0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            this.mboundView13.setTextColor(mboundView13TextColor);
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        // Included bindings run after this binding's own writes, so their pending changes are
        // applied in the same pass.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // internalNotificationModel
                com.zy.parent.viewmodel.InternalNotificationModel internalNotificationModel = mInternalNotificationModel;
                // internalNotificationModel != null
                boolean internalNotificationModelNotNull = false;



                internalNotificationModelNotNull = (internalNotificationModel) != (null);
                if (internalNotificationModelNotNull) {


                    // internalNotificationModel.setSelect(0)
                    internalNotificationModel.setSelect(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // internalNotificationModel
                com.zy.parent.viewmodel.InternalNotificationModel internalNotificationModel = mInternalNotificationModel;
                // internalNotificationModel != null
                boolean internalNotificationModelNotNull = false;



                internalNotificationModelNotNull = (internalNotificationModel) != (null);
                if (internalNotificationModelNotNull) {


                    // internalNotificationModel.setSelect(1)
                    internalNotificationModel.setSelect(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
