/*
 * Binds the task-details screen from a TaskDetailsBean: the header image and texts, the task
 * content, a day label, and whether a more button, a loaded-content area and a source label are
 * shown. Three included bindings, a toolbar and two empty-data views, are observed as local
 * fields, and each owns a bit in mDirtyFlags. setBean sets its own bit and asks for a rebind.
 * executeBindings copies and clears the flags, reads the bean only when the bean bit or the
 * full-rebind bit is set, writes the views, and then runs the three included bindings.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityTaskDetailsBindingImpl extends ActivityTaskDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 28 slots cover every mapped view. The toolbar include under view 0 goes to slot 12,
        // and views 10 and 11 each host an empty-data include, in slots 13 and 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {12},
            new int[] {R.layout.activity_base_toolbar});
        sIncludes.setIncludes(10, 
            new String[] {"no_data_layout"},
            new int[] {13},
            new int[] {R.layout.no_data_layout});
        sIncludes.setIncludes(11, 
            new String[] {"no_data_layout"},
            new int[] {14},
            new int[] {R.layout.no_data_layout});
        // Views with an id only take slots 15 to 27. Slots 0 to 11 are views with binding
        // expressions, and slots 12 to 14 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.rv_image, 16);
        sViewsWithIds.put(R.id.layout_audio_bg, 17);
        sViewsWithIds.put(R.id.layout_rank, 18);
        sViewsWithIds.put(R.id.layout_rank_bg, 19);
        sViewsWithIds.put(R.id.layout_view, 20);
        sViewsWithIds.put(R.id.tv_view_content, 21);
        sViewsWithIds.put(R.id.layout_day, 22);
        sViewsWithIds.put(R.id.tv_switch, 23);
        sViewsWithIds.put(R.id.rv_date, 24);
        sViewsWithIds.put(R.id.iv_status_bg, 25);
        sViewsWithIds.put(R.id.rc_view, 26);
        sViewsWithIds.put(R.id.tv_bottom_title, 27);
    }
    /**
     * mboundView1, 2, 3, 4, 5, 7, 8 and 9 get values in executeBindings. mboundView0, 10 and 11
     * are only held and have their tags cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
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
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the observed includes as onFieldChange routes them: 0 is
        // layoutNoData, 1 is layoutNoBgData and 2 is tbg. Slot 13 goes to layoutNoData and slot 14
        // to layoutNoBgData.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[25]
            , (com.zy.parent.view.CircleProgressButton) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[14]
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // layoutMore sits in slot 6 and gets its visibility from the bean, so its tag is cleared
        // like the other bound views.
        this.layoutMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20, so the first pass reads the bean and
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is layoutNoData, 0x2 is layoutNoBgData, 0x4 is tbg, 0x10 is the
                // bean and 0x20 is a full rebind.
                mDirtyFlags = 0x20L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
        layoutNoBgData.invalidateAll();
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
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        if (layoutNoBgData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42: taskDetailsModel, 19: bean variable ids
        if (BR.taskDetailsModel == variableId) {
            setTaskDetailsModel((com.zy.parent.viewmodel.TaskDetailsModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.zy.parent.bean.TaskDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskDetailsModel(@Nullable com.zy.parent.viewmodel.TaskDetailsModel TaskDetailsModel) {
        // Only stores the model. No dirty bit is set, no rebind is requested, and executeBindings
        // reads nothing from it.
        this.mTaskDetailsModel = TaskDetailsModel;
    }

    @Override
    public void setBean(@Nullable com.zy.parent.bean.TaskDetailsBean Bean) {
        this.mBean = Bean;
        // 0x10 falls inside the 0x30 mask used in executeBindings, so the next pass reads every
        // bean field again. A null bean is accepted and makes that pass use the defaults.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        // requestRebind schedules executeBindings. If setBean is called several times before that
        // pass, each call sets the same bit again, and the pass reads whatever mBean holds when it
        // runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
        layoutNoBgData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns a change in an included binding into its dirty bit. Unknown ids, or any fieldId
        // other than 0, return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoBgData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoData, int fieldId) {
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
    private boolean onChangeLayoutNoBgData(com.zy.parent.databinding.NoDataLayoutBinding LayoutNoBgData, int fieldId) {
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
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during this pass, by setBean or an
        // include change, lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanIsFinishedLoadingViewVISIBLEViewGONE = 0;
        java.lang.String bean_Content = null;
        java.lang.String bean_Name = null;
        boolean bean_TaskSourceEqualsOne = false;
        int bean_TaskSource = 0;
        java.lang.String bean_SenderName = null;
        java.lang.String beanCurrentDay = null;
        java.lang.String bean_StartTime = null;
        boolean beanIsFinishedLoading = false;
        boolean beanMore = false;
        int beanMoreViewVISIBLEViewGONE = 0;
        java.lang.String bean_HeadURL = null;
        int bean_TaskSourceEqualsOneViewVISIBLEViewGONE = 0;
        // Reading mBean once into a local keeps every getter call in this pass on the same bean
        // object.
        com.zy.parent.bean.TaskDetailsBean bean1 = mBean;
        // Example: after invalidateAll the flags are 0x20, and 0x20 & 0x30 is nonzero, so the bean
        // is read. If only layoutNoData changed, 0x1 & 0x30 is 0 and the bean views keep their
        // current values. With a null bean every value falls back to null, false or 0.
        if ((dirtyFlags & 0x30L) != 0) {
            // read bean.Content
            bean_Content = ((bean1) != null) ? bean1.getContent() : null;
            // read bean.currentDay()
            beanCurrentDay = ((bean1) != null) ? bean1.currentDay() : null;
            // read bean.isFinishedLoading
            beanIsFinishedLoading = ((bean1) != null) ? bean1.isFinishedLoading() : false;
            // read bean.more
            beanMore = ((bean1) != null) ? bean1.more() : false;
            // read bean.HeadURL
            bean_HeadURL = ((bean1) != null) ? bean1.getHeadURL() : null;
            // read bean.TaskSource
            bean_TaskSource = ((bean1) != null) ? bean1.getTaskSource() : 0;
            // read bean.SenderName
            bean_SenderName = ((bean1) != null) ? bean1.getSenderName() : null;
            // read bean.StartTime
            bean_StartTime = ((bean1) != null) ? bean1.getStartTime() : null;
            // read bean.Name
            bean_Name = ((bean1) != null) ? bean1.getName() : null;

            // Which branch was taken is recorded in the local copy of the flags: 0x800 for
            // finished loading and 0x400 for not finished. The more check uses 0x200 and 0x100,
            // and the source check uses 0x80 and 0x40.
            if ((dirtyFlags & 0x30L) != 0) {
                if (beanIsFinishedLoading) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (beanMore) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Hidden views use GONE, not INVISIBLE, so they take no layout space. A null bean
            // gives false here and hides both the content area and the more button.
            beanIsFinishedLoadingViewVISIBLEViewGONE = ((beanIsFinishedLoading) ? (View.VISIBLE) : (View.GONE));
            beanMoreViewVISIBLEViewGONE = ((beanMore) ? (View.VISIBLE) : (View.GONE));
            // read bean.TaskSource == 1
            bean_TaskSourceEqualsOne = (bean_TaskSource) == (1);
            if ((dirtyFlags & 0x30L) != 0) {
                if (bean_TaskSourceEqualsOne) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            bean_TaskSourceEqualsOneViewVISIBLEViewGONE = ((bean_TaskSourceEqualsOne) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only when the bean bit or the full-rebind bit is set. An include-only
        // change therefore never overwrites them with the defaults declared above.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutMore.setVisibility(beanMoreViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(beanIsFinishedLoadingViewVISIBLEViewGONE);
            // The header image is set from HeadURL through the app's ImageUtils, and a null URL is
            // passed on unchanged.
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView2, bean_HeadURL);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bean_SenderName);
            this.mboundView4.setVisibility(bean_TaskSourceEqualsOneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bean_StartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bean_Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bean_Content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanCurrentDay);
        }
        // The included bindings run after this screen's own views on every pass, whatever bits
        // were set, and each one works from its own flags.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
        executeBindingsOn(layoutNoBgData);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
