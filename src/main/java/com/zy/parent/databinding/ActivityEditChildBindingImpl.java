/*
 * Binds the activity_edit_child layout to an EditChildModel. Two pairs of clickable views switch
 * between a selected and an unselected look driven by the model's isSex LiveData, and clicks on
 * them are written back to the model through setSelect. A new bean, a change to isSex, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes the
 * flags under the lock, reads the bean and the LiveData again, and pushes drawables and text
 * colors to the views. The included toolbar binding is invalidated and given the lifecycle owner
 * with this binding, and it is executed at the end of each pass.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.generated.callback.OnClickListener;

public class ActivityEditChildBindingImpl extends ActivityEditChildBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen binding slots in all; the root at slot 0 includes activity_base_toolbar, and
        // its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {R.layout.activity_base_toolbar});
        // Views with ids take slots 8 to 17, and slots 1 to 6 are the views held in mboundView
        // fields. These numbers must match the bindings indexes the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_icon, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.ed_name, 10);
        sViewsWithIds.put(R.id.layout_time, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_school_name, 13);
        sViewsWithIds.put(R.id.tv_class_name, 14);
        sViewsWithIds.put(R.id.rc_view, 15);
        sViewsWithIds.put(R.id.layout_add, 16);
        sViewsWithIds.put(R.id.bt_save, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityEditChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 18-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is bean.isSex and id 1 is tbg, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views by their tags; each tag is cleared once its view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Makes the toolbar binding a child of this one, so it takes part in this binding's rebind
        // passes.
        setContainedBinding(this.tbg);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zy.parent.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.zy.parent.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, so the first executeBindings attaches the click listeners and computes
        // every value that depends on isSex.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone is enough because the executeBindings mask
                // 0xd contains it, so every view update and the listener attach run again.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so its bindings run again on the next pass.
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
        // Pending work in the toolbar counts too, because executeBindings runs it.
        if (tbg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.bean is the variable id for bean. Any other id is reported as not handled.
        if (BR.bean == variableId) {
            setBean((com.zy.parent.viewmodel.EditChildModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zy.parent.viewmodel.EditChildModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so the next pass reads isSex from the new bean and moves
            // the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding hear of the new bean; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that its LiveData bindings are observed as well.
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanIsSex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanIsSex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> BeanIsSex, int fieldId) {
        // Only a whole-object change (BR._all) counts, and that is the id a LiveData value change
        // reports.
        if (fieldId == com.zy.parent.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(ActivityBaseToolbarBinding Tbg, int fieldId) {
        if (fieldId == com.zy.parent.BR._all) {
            synchronized(this) {
                    // Bit 0x2 lies outside mask 0xd, so a toolbar change leads to a pass whose
                    // only work here is executeBindingsOn(tbg).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.viewmodel.EditChildModel bean = mBean;
        int beanIsSexGetValueMboundView3Color = 0;
        android.graphics.drawable.Drawable beanIsSexGetValueMboundView1Background = null;
        android.graphics.drawable.Drawable beanIsSexGetValueMboundView2Drawable = null;
        int notBeanIsSexGetValueMboundView6Color = 0;
        android.graphics.drawable.Drawable notBeanIsSexGetValueMboundView4Background = null;
        android.graphics.drawable.Drawable notBeanIsSexGetValueMboundView5Drawable = null;

        // 0xd is bean.isSex (0x1), bean (0x4) and invalidate-all (0x8) combined; a toolbar-only
        // change (0x2) skips this block.
        long dirtyFlagsAndLiveDataBeanIsSex = dirtyFlags & 0xdL;
        if (dirtyFlagsAndLiveDataBeanIsSex != 0) {
            // read bean.isSex
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> beanIsSex = null;

            if ((bean) != (null)) {
                beanIsSex = bean.getIsSex();
            }
            // Moves the observation for local id 0 to the current LiveData, or to none when the
            // bean is null. Its value changes then come back through onFieldChange case 0.
            updateLiveDataRegistration(0, beanIsSex);

            // read bean.isSex.getValue()
            boolean beanIsSexGetValue = androidx.databinding.ViewDataBinding.safeUnbox((beanIsSex) != (null) ? beanIsSex.getValue() : null);
            // record the branch taken by the expressions below
            if((dirtyFlagsAndLiveDataBeanIsSex) != 0) {
                // Example: isSex true gives mboundView1 drawoble_00a0e9_circle, mboundView2
                // child_info_man and mboundView3 white text. The second pair then gets
                // drawoble_d8d8d8_frame, child_info_woman_select and colorf27483 text. A null
                // bean, a null LiveData or a null value unboxes to false and gives the reverse.
                if(beanIsSexGetValue) {
                        // These branch bits are set only in the local copy and are not written
                        // back to mDirtyFlags.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // read bean.isSex.getValue() ? @drawable/child_info_man : @drawable/child_info_man_select
            beanIsSexGetValueMboundView2Drawable = ((beanIsSexGetValue) ? (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.child_info_man)) : (AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.child_info_man_select)));
            // read bean.isSex.getValue() ? @color/white : @color/color00a0e9
            beanIsSexGetValueMboundView3Color = ((beanIsSexGetValue) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.color00a0e9)));
            // read !bean.isSex.getValue()
            boolean notBeanIsSexGetValue = !((beanIsSexGetValue));
            // read bean.isSex.getValue() ? @drawable/drawoble_00a0e9_circle : @drawable/drawoble_d8d8d8_frame
            beanIsSexGetValueMboundView1Background = ((beanIsSexGetValue) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_00a0e9_circle)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.drawoble_d8d8d8_frame)));
            if((dirtyFlagsAndLiveDataBeanIsSex) != 0) {
                if(notBeanIsSexGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // read !bean.isSex.getValue() ? @color/white : @color/colorf27483
            notBeanIsSexGetValueMboundView6Color = ((notBeanIsSexGetValue) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.colorf27483)));
            // read !bean.isSex.getValue() ? @drawable/drawoble_f27483_circle : @drawable/drawoble_d8d8d8_frame
            notBeanIsSexGetValueMboundView4Background = ((notBeanIsSexGetValue) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_f27483_circle)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.drawoble_d8d8d8_frame)));
            // read !bean.isSex.getValue() ? @drawable/child_info_woman : @drawable/child_info_woman_select
            notBeanIsSexGetValueMboundView5Drawable = ((notBeanIsSexGetValue) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.child_info_woman)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.child_info_woman_select)));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // All six views are set whenever any bit of 0xd is set, so a null bean still applies
            // the false-branch look and does not leave stale drawables.
            ViewBindingAdapter.setBackground(this.mboundView1, beanIsSexGetValueMboundView1Background);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, beanIsSexGetValueMboundView2Drawable);
            this.mboundView3.setTextColor(beanIsSexGetValueMboundView3Color);
            ViewBindingAdapter.setBackground(this.mboundView4, notBeanIsSexGetValueMboundView4Background);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, notBeanIsSexGetValueMboundView5Drawable);
            this.mboundView6.setTextColor(notBeanIsSexGetValueMboundView6Color);
        }
        // Listeners are attached only on a pass that saw the 0x8 from invalidateAll. They read
        // mBean when clicked, so a later setBean needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
            this.mboundView4.setOnClickListener(mCallback10);
        }
        // Runs the toolbar's pending bindings on every pass, after this layout's views are
        // updated.
        executeBindingsOn(tbg);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean beanJavaLangObjectNull = false;
        // bean
        com.zy.parent.viewmodel.EditChildModel bean = mBean;

        // With no bean set, a click on either view does nothing.
        switch(sourceId) {
            case 1: {
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setSelect(true);
                }
                break;
            }
            case 2: {
                // bean != null
                beanJavaLangObjectNull = (bean) != (null);
                if (beanJavaLangObjectNull) {
                    bean.setSelect(false);
                }
                break;
            }
        }
    }
    // callback impls
    private final com.zy.parent.generated.callback.OnClickListener mCallback10;
    private final com.zy.parent.generated.callback.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean.isSex
        flag 1 (0x2L): tbg
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
