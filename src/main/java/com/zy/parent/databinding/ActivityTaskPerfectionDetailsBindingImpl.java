/*
 * Concrete binding that maps the inflated activity_task_perfection_details tree into fields and
 * writes TaskPerfectionDetailsBean values onto the header views. setBean stores the bean, sets
 * dirty bit 0x8 and requests a rebind, while invalidateAll sets bit 0x10. executeBindings later
 * takes a snapshot of the flags. When either bit is set, it reads the bean's head URL, parent
 * name, clock-in time, content and isUser flag, writes them to the views, and then runs the two
 * included bindings. Changes inside the included toolbar and no-data bindings arrive through
 * onFieldChange and only mark bits 0x1 or 0x2.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityTaskPerfectionDetailsBindingImpl extends ActivityTaskPerfectionDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 22 slots: 0 to 6 for tagged views, 7 and 8 for the includes, and
        // 9 to 21 for the id table below. The include under slot 0 (the root) fills slot 7 with
        // the toolbar binding, and the one inside slot 6 fills slot 8 with the no-data binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {R.layout.activity_base_toolbar});
        sIncludes.setIncludes(6, 
            new String[] {"no_data_layout"},
            new int[] {8},
            new int[] {R.layout.no_data_layout});
        // Views that have an id but no expression are found by id and placed at these fixed slots,
        // and the constructor casts each slot back to its field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.layout_bg, 10);
        sViewsWithIds.put(R.id.rv_image, 11);
        sViewsWithIds.put(R.id.layout_like, 12);
        sViewsWithIds.put(R.id.iv_comment, 13);
        sViewsWithIds.put(R.id.layout_like_bg, 14);
        sViewsWithIds.put(R.id.tv_likeName, 15);
        sViewsWithIds.put(R.id.layout_news, 16);
        sViewsWithIds.put(R.id.v_news, 17);
        sViewsWithIds.put(R.id.rv_news, 18);
        sViewsWithIds.put(R.id.layout_input_bg, 19);
        sViewsWithIds.put(R.id.layout_input, 20);
        sViewsWithIds.put(R.id.tv_send, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views are found by tag rather than id and are written only by executeBindings: slot 1
     * holds the head image, slots 2, 3 and 5 hold the name, time and content texts, and slot 6
     * holds the no-data container.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    public ActivityTaskPerfectionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTaskPerfectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for layoutNoData and 1 for tbg, in the order
        // they are registered below and as onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zy.parent.databinding.NoDataLayoutBinding) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[17]
            );
        // The tags were only needed by mapBindings to locate these views, and clearing them leaves
        // getTag free for other code.
        this.layoutMore.setTag(null);
        // Registers the included binding so its changes reach onFieldChange and its pass is driven
        // from this binding.
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.tbg);
        setRootTag(root);
        // Schedules the first pass, and the all-ones starting value of mDirtyFlags is replaced
        // here by 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x10 alone already makes
                // executeBindings rewrite every bound view.
                mDirtyFlags = 0x10L;
        }
        tbg.invalidateAll();
        layoutNoData.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.be routes to setBe and BR.bean to setBean. Any other id returns false, and a wrong-typed value
        // throws ClassCastException.
        if (BR.be == variableId) {
            setBe((com.zy.parent.viewmodel.TaskPerfectionDetailsModel) variable);
        }
        else if (BR.bean == variableId) {
            setBean((com.zy.parent.bean.TaskPerfectionDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBe(@Nullable com.zy.parent.viewmodel.TaskPerfectionDetailsModel Be) {
        this.mBe = Be;
    }

    @Override
    public void setBean(@Nullable com.zy.parent.bean.TaskPerfectionDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: setBean on an idle binding makes mDirtyFlags 0x8, and 0x8 & 0x18 is
            // nonzero, so the next pass rewrites the header views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bean);
        // The rebind is posted rather than run at once, so several setBean calls before the next
        // frame are bound once, with the last bean.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.zy.parent.databinding.NoDataLayoutBinding) object, fieldId);
            case 1 :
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
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a setBean that arrives during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bimageUrl = null;
        java.lang.String bcontent = null;
        int layoutMoreVISIBLE = 0;
        java.lang.String bparentName = null;
        java.lang.String bclockInTime = null;
        boolean beanIsUser = false;

        // Read once into a local so the whole pass uses a single bean even if setBean runs
        // meanwhile.
        com.zy.parent.bean.TaskPerfectionDetailsBean Bean = mBean;

        // 0x18 covers 0x8 (bean changed) and 0x10 (invalidateAll). With a null bean, every string
        // stays null and beanIsUser stays false, so the texts are cleared and layoutMore is
        // hidden.
        if ((dirtyFlags & 0x18L) != 0) {



                if (Bean != null) {
                    // read Bean.content
                    bcontent = Bean.getContent();
                    // read Bean.parentName
                    bparentName = Bean.getParentName();
                    // read Bean.isUser()
                    beanIsUser = Bean.isUser();
                    // read Bean.clockInTime
                    bclockInTime = Bean.getClockInTime();
                    // read Bean.parentHeadURL
                    bimageUrl = Bean.getParentHeadURL();
                }
            // Records the isUser branch in the local copy only: 0x40 for true and 0x20 for false.
            if((dirtyFlags & 0x18L) != 0) {
                if(beanIsUser) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read beanIsUser ? View.VISIBLE : View.GONE
                layoutMoreVISIBLE = beanIsUser ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // Example: a bean whose isUser() returns true shows layoutMore. Otherwise it is GONE
            // and takes no layout space.
            this.layoutMore.setVisibility(layoutMoreVISIBLE);
            com.zy.parent.utils.ImageUtils.setIcon(this.mboundView1, bimageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bparentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bclockInTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bcontent);
        }
        // Included bindings are flushed on every pass, not only when 0x18 is set, so each applies
        // its own pending work here.
        executeBindingsOn(tbg);
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
