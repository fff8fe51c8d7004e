/*
 * Concrete binding for the child-attendance layout. It places the inflated views into the parent's
 * fields and observes two things, the model's date live data and the included toolbar binding. It
 * also writes text into three views that have no id. Setting the model or a date update sets a
 * dirty bit and asks for a rebind. executeBindings then reads and clears the bits under a lock,
 * updates only the views whose mask matches, and ends each pass with the toolbar's own bindings.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.viewmodel.ChildAttendanceModel;

public class ActivityChildAttendanceBindingImpl extends ActivityChildAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the root layoutBg, 1 to 3 are the text views without ids that expressions
        // fill, 4 is the included toolbar, and 5 to 21 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {4},
            new int[] {R.layout.activity_base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_date, 5);
        sViewsWithIds.put(R.id.iv_date, 6);
        sViewsWithIds.put(R.id.re_view, 7);
        sViewsWithIds.put(R.id.tv_date_time, 8);
        sViewsWithIds.put(R.id.tv_zy, 9);
        sViewsWithIds.put(R.id.tv_qq, 10);
        sViewsWithIds.put(R.id.layout_start_bg, 11);
        sViewsWithIds.put(R.id.tv_start, 12);
        sViewsWithIds.put(R.id.iv_start_icon, 13);
        sViewsWithIds.put(R.id.tv_start_time, 14);
        sViewsWithIds.put(R.id.tv_end, 15);
        sViewsWithIds.put(R.id.iv_end_icon, 16);
        sViewsWithIds.put(R.id.tv_end_time, 17);
        sViewsWithIds.put(R.id.layout_start_name_bg, 18);
        sViewsWithIds.put(R.id.tv_start_name, 19);
        sViewsWithIds.put(R.id.layout_end_name_bg, 20);
        sViewsWithIds.put(R.id.tv_end_name, 21);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityChildAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityChildAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares observed fields 0 (the date live data) and 1 (tbg), matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[6]
            , (ImageView) bindings[16]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[7]
            , (ActivityBaseToolbarBinding) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            );
        this.layoutBg.setTag(null);
        // Slots 1 to 3 have no ids, so they are kept privately and only executeBindings reaches
        // them.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is the full-refresh bit. It is the only bit that passes the 0x8 test
                // for the two fixed texts, and it also passes the 0xd test for the date text.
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
        boolean variableSet = true;
        if (BR.childAttendanceModel == variableId) {
            setChildAttendanceModel((ChildAttendanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChildAttendanceModel(@Nullable ChildAttendanceModel ChildAttendanceModel) {
        this.mChildAttendanceModel = ChildAttendanceModel;
        synchronized(this) {
            // Bit 2 marks the model as replaced, and the OR keeps any bits already waiting.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding are told the property changed before the rebind is requested.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChildAttendanceModelDate((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeTbg((ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, so the library schedules a rebind that refreshes
     * the date text; other ids are ignored.
     */
    private boolean onChangeChildAttendanceModelDate(MutableLiveData<String> ChildAttendanceModelDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 records a toolbar change, and returning true schedules a rebind whose pass ends in
     * executeBindingsOn(tbg).
     */
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a bit set while the pass runs is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildAttendanceModel childAttendanceModel = mChildAttendanceModel;
        String childAttendanceModelDateGetValue = null;
        MutableLiveData<String> childAttendanceModelDate = null;

        // 0xd is bits 0, 2 and 3: a date update, a new model or a full refresh. For example,
        // setChildAttendanceModel leaves 0x4, and 0x4 & 0xd = 0x4, so the date text is redone,
        // while 0x4 & 0x8 = 0 leaves the fixed texts alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (childAttendanceModel != null) {
                    // read childAttendanceModel.date
                    childAttendanceModelDate = childAttendanceModel.getDate();
                }
                // Moves slot 0's live-data observation to the current model's date; with a null
                // model or date, the old observation is dropped and nothing new is watched.
                updateLiveDataRegistration(0, childAttendanceModelDate);


                // A null model or null live data leaves the value null, and null is then passed as
                // the text.
                if (childAttendanceModelDate != null) {
                    // read childAttendanceModel.date.getValue()
                    childAttendanceModelDateGetValue = childAttendanceModelDate.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, childAttendanceModelDateGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, since these texts depend on nothing observed; both
            // views get the day string formatted with an empty argument.
            TextViewBindingAdapter.setText(this.mboundView2, this.mboundView2.getResources().getString(R.string.day, ""));
            TextViewBindingAdapter.setText(this.mboundView3, this.mboundView3.getResources().getString(R.string.day, ""));
        }
        // The included toolbar's pending bindings run last, after this layout's own views are set.
        executeBindingsOn(tbg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childAttendanceModel.date
        flag 1 (0x2L): tbg
        flag 2 (0x4L): childAttendanceModel
        flag 3 (0x8L): null
    flag mapping end*/
}
