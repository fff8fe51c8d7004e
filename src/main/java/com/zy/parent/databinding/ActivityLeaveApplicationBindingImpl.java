/*
 * Fills the leave application views from the item variable. setItem stores the bean, sets dirty
 * bit 0x2 and asks for a rebind. The later executeBindings pass copies and clears the bits, reads
 * the bean's values and writes them to the image and eight text views, six of them behind a fixed
 * label prefix. A full invalidation sets 0x8 instead and also invalidates the included toolbar,
 * whose own pass runs at the end of every executeBindings. The model variable only lands in its
 * field and triggers nothing. Dirty bits are read and written under the object's lock.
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
 * Fills nine views from mItem. Bit 0x2 marks a new item and 0x8 a full rebind; the model is only
 * stored.
 */
public class ActivityLeaveApplicationBindingImpl extends ActivityLeaveApplicationBinding {

    /**
     * Tells mapBindings that slot 10 is filled by inflating activity_base_toolbar inside the root
     * view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; the bound views are located by their binding tags,
     * which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: 0 is the root, 1 to 9 the bound views, 10 tbg.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the view that holds the include, and tbg's layout lands in binding slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {10},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Head image, loaded from the item's URL through ImageUtils.setIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Child's name, set directly from item.getName() with no prefix.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Approval state text from item.applyStatusName().
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * These five views and mboundView9 each show a fixed label followed by one item value: leave
     * type, start time, end time, hours, reason and approver, in that order.
     */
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
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root once and returns an array of 11 entries indexed as in sIncludes;
     * the private constructor unpacks it.
     */
    public ActivityLeaveApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLeaveApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the include, observed as local field 0.
        super(bindingComponent, root, 1
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[10]
            );
        // Each bound view's tag is cleared once its slot has been taken.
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
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks tbg as contained by this binding, so rebind requests from the include are routed
        // up to this one.
        setContainedBinding(this.tbg);
        // Stores this binding as the root's tag, which lets bind(view) return it again for the
        // same tree.
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits, since 0x8 alone already makes executeBindings
                // refresh every view.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its own bindings run again when
        // executeBindingsOn(tbg) is reached.
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the toolbar bit 0x1 that no view here depends
            // on.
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
        boolean variableSet = true;
        // An unknown variable id returns false and leaves both fields untouched.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the object is not a LeaveApplicationBean; null
            // passes through.
            setItem((com.zy.parent.bean.LeaveApplicationBean) variable);
        }
        else if (BR.leaveApplicationModel == variableId) {
            setLeaveApplicationModel((com.zy.parent.viewmodel.LeaveApplicationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zy.parent.bean.LeaveApplicationBean Item) {
        // There is no equality check, so setting the same bean or null again still marks item
        // dirty and rebinds.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLeaveApplicationModel(@Nullable com.zy.parent.viewmodel.LeaveApplicationModel LeaveApplicationModel) {
        // Only stored: no view of this layout reads it.
        this.mLeaveApplicationModel = LeaveApplicationModel;
    }

    /**
     * The owner is passed on to tbg so the include uses the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Only a whole-object change of tbg marks 0x1; returning true makes the base schedule a
        // rebind.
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
        // Bits are copied and cleared together under the lock, so a setter that runs during this
        // pass sets a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one bean even if setItem runs meanwhile.
        com.zy.parent.bean.LeaveApplicationBean item = mItem;
        java.lang.String itemUrl = null;
        java.lang.String itemName = null;
        java.lang.String itemApplyStatusName = null;
        java.lang.String itemLeaveName = null;
        java.lang.String itemLeaveStartTime = null;
        java.lang.String itemLeaveEndTime = null;
        java.lang.String itemLeaveHour = null;
        java.lang.String itemRemark = null;
        java.lang.String itemApproveName = null;
        java.lang.String leaveTypeText = null;
        java.lang.String startTimeText = null;
        java.lang.String endTimeText = null;
        java.lang.String leaveHourText = null;
        java.lang.String remarkText = null;
        java.lang.String approveNameText = null;

        // 0xa is item (0x2) plus invalidate all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item every value stays null and the labels show "null" after them.
                if (item != null) {
                    // read item.getUrl()
                    itemUrl = item.getUrl();
                    // read item.getName()
                    itemName = item.getName();
                    // read item.applyStatusName()
                    itemApplyStatusName = item.applyStatusName();
                    // read item.leaveName()
                    itemLeaveName = item.leaveName();
                    // read item.getLeaveStartTime()
                    itemLeaveStartTime = item.getLeaveStartTime();
                    // read item.getLeaveEndTime()
                    itemLeaveEndTime = item.getLeaveEndTime();
                    // read item.getLeaveHour()
                    itemLeaveHour = item.getLeaveHour();
                    // read item.getRemark()
                    itemRemark = item.getRemark();
                    // read item.getApproveName()
                    itemApproveName = item.getApproveName();
                }


                // read ("请假类型：") + (item.leaveName())
                leaveTypeText = ("请假类型：") + (itemLeaveName);
                // read ("开始时间：") + (item.leaveStartTime)
                startTimeText = ("开始时间：") + (itemLeaveStartTime);
                // read ("结束时间：") + (item.leaveEndTime)
                endTimeText = ("结束时间：") + (itemLeaveEndTime);
                // read ("请假时长：") + (item.leaveHour)
                leaveHourText = ("请假时长：") + (itemLeaveHour);
                // read ("请假事由：") + (item.remark)
                remarkText = ("请假事由：") + (itemRemark);
                // read ("审批人：") + (item.approveName)
                approveNameText = ("审批人：") + (itemApproveName);
        }
        // Views are written only when item or a full invalidation is dirty. For example,
        // dirtyFlags 0x1 gives 0x1 & 0xa = 0 and skips them, while 0x8 gives 0x8 & 0xa = 0x8 and
        // writes all nine.
        if ((dirtyFlags & 0xaL) != 0) {
            // setIcon receives the URL, which is null when item is null.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, itemUrl);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            TextViewBindingAdapter.setText(this.mboundView3, itemApplyStatusName);
            TextViewBindingAdapter.setText(this.mboundView4, leaveTypeText);
            TextViewBindingAdapter.setText(this.mboundView5, startTimeText);
            TextViewBindingAdapter.setText(this.mboundView6, endTimeText);
            TextViewBindingAdapter.setText(this.mboundView7, leaveHourText);
            TextViewBindingAdapter.setText(this.mboundView8, remarkText);
            TextViewBindingAdapter.setText(this.mboundView9, approveNameText);
        }
        // The include's pending bindings run after this layout's views, on every pass regardless
        // of the bits.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tbg
        0x2L: item
        0x4L: leaveApplicationModel
        0x8L: invalidate all
    */
}
