/*
 * Keeps an attendance screen in step with a MyAttendanceHomeModel whose integer LiveData type
 * picks one of two displays. A value of 0 shows reDay and hides mboundView3. A value of 1 shows
 * rcMonth and hides mboundView4. In both cases tvDay and tvMonth swap background drawables and
 * text colours to mark the choice. Taps on tvDay and tvMonth return through
 * _internalCallbackOnClick as setType(0) or setType(1) on the model. Setters and change callbacks
 * only OR bits into mDirtyFlags under synchronized(this); executeBindings takes and clears that
 * mask, recomputes the view values and applies them. The included toolbar binding tbg shares
 * invalidation, pending checks, lifecycle owner and every binding pass.
 */
package com.zy.parent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zy.parent.BR;
import com.zy.parent.R;

public class ActivityMyAttendanceHomeBindingImpl extends ActivityMyAttendanceHomeBinding implements com.zy.parent.generated.callback.OnClickListener.Listener {

    /**
     * Eight binding slots: slot 0, the root, includes the activity_base_toolbar layout, whose
     * binding lands in slot 7 and becomes tbg.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_base_toolbar"},
            new int[] {7},
            new int[] {R.layout.activity_base_toolbar});
        // Null means no view is looked up by resource id; every slot is filled from the layout's
        // binding tags and the include entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container in slot 3, shown for any type other than 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Text in slot 4, hidden only when type is 1.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 reports source id 2 from tvMonth and ends in setType(1); mCallback7 reports
     * source id 1 from tvDay and ends in setType(0).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityMyAttendanceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns an 8-entry array indexed by slot,
        // which the private constructor unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyAttendanceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 for the type LiveData and slot 1 for
        // the toolbar, matching onFieldChange. The views come from slots 6 (rcMonth), 5 (reDay), 7
        // (tbg), 1 (tvDay) and 2 (tvMonth).
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.zy.parent.databinding.ActivityBaseToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rcMonth.setTag(null);
        this.reDay.setTag(null);
        // Makes tbg a child of this binding, so a rebind requested by the toolbar is forwarded
        // here.
        setContainedBinding(this.tbg);
        this.tvDay.setTag(null);
        this.tvMonth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.zy.parent.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zy.parent.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the full-bind bit and schedules the first pass,
        // which is also the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-bind bit: it lies inside the 0xd mask that recomputes styling
                // and is the only bit that attaches click listeners. Assigning rather than OR-ing
                // is enough because a full pass covers every other bit.
                mDirtyFlags = 0x8L;
        }
        tbg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or, failing that, if the toolbar has pending
            // bindings of its own.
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
        // Only variable id BR.myAttendanceHomeModel maps to the model. Any other id changes nothing and returns false,
        // so the caller can tell it was not consumed.
        if (BR.myAttendanceHomeModel == variableId) {
            setMyAttendanceHomeModel((com.zy.parent.viewmodel.MyAttendanceHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyAttendanceHomeModel(@Nullable com.zy.parent.viewmodel.MyAttendanceHomeModel MyAttendanceHomeModel) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new model. Bit 0x4 is in the 0xd mask, so a new model, or null, re-reads type and
        // restyles every dependent view.
        this.mMyAttendanceHomeModel = MyAttendanceHomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myAttendanceHomeModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to the toolbar so its LiveData expressions update too; LiveData in
        // binding expressions is only observed once a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        tbg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the type LiveData and 1 for the
        // toolbar. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMyAttendanceHomeModelType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeTbg((com.zy.parent.databinding.ActivityBaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyAttendanceHomeModelType(androidx.lifecycle.MutableLiveData<java.lang.Integer> MyAttendanceHomeModelType, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; any other property id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTbg(com.zy.parent.databinding.ActivityBaseToolbarBinding Tbg, int fieldId) {
        // Bit 0x2 is tested by no mask in executeBindings, so a toolbar change only reaches the
        // executeBindingsOn(tbg) call at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The mask is read and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int myAttendanceHomeModelTypeGetValue = 0;
        com.zy.parent.viewmodel.MyAttendanceHomeModel myAttendanceHomeModel = mMyAttendanceHomeModel;
        boolean myAttendanceHomeModelTypeIsOne = false;
        boolean myAttendanceHomeModelTypeIsZero = false;
        int reDayVisibility = 0;
        int mboundView3Visibility = 0;
        android.graphics.drawable.Drawable tvDayBackground = null;
        java.lang.Integer myAttendanceHomeModelTypeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> myAttendanceHomeModelType = null;
        int mboundView4Visibility = 0;
        int rcMonthVisibility = 0;
        android.graphics.drawable.Drawable tvMonthBackground = null;
        int tvMonthTextColor = 0;
        int tvDayTextColor = 0;

        // 0xd joins 0x1 (type value changed), 0x4 (model replaced) and 0x8 (full bind); the
        // toolbar bit 0x2 is left out.
        if ((dirtyFlags & 0xdL) != 0) {



                if (myAttendanceHomeModel != null) {
                    // read MyAttendanceHomeModel.type
                    myAttendanceHomeModelType = myAttendanceHomeModel.getType();
                }
                // Registration is redone on every pass so the observer follows the current model's
                // LiveData; a null LiveData leaves slot 0 unobserved.
                updateLiveDataRegistration(0, myAttendanceHomeModelType);


                // safeUnbox turns a null LiveData or null value into 0, so a missing value behaves
                // like 0: reDay and mboundView4 show, and mboundView3 and rcMonth hide. A type of
                // 2 matches neither case: mboundView3 and mboundView4 show, and reDay and rcMonth
                // hide.
                if (myAttendanceHomeModelType != null) {
                    // read MyAttendanceHomeModel.type.getValue()
                    myAttendanceHomeModelTypeValue = myAttendanceHomeModelType.getValue();
                }


                // read safeUnbox(MyAttendanceHomeModel.type.getValue())
                myAttendanceHomeModelTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(myAttendanceHomeModelTypeValue);
                // read safeUnbox(MyAttendanceHomeModel.type.getValue()) == 0
                myAttendanceHomeModelTypeIsZero = (myAttendanceHomeModelTypeGetValue) == (0);
                // read safeUnbox(MyAttendanceHomeModel.type.getValue()) == 1
                myAttendanceHomeModelTypeIsOne = (myAttendanceHomeModelTypeGetValue) == (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(myAttendanceHomeModelTypeIsZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(myAttendanceHomeModelTypeIsOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(myAttendanceHomeModelTypeIsZero) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read (MyAttendanceHomeModel.type.getValue()) == (0) ? View.GONE : View.VISIBLE
                mboundView3Visibility = ((myAttendanceHomeModelTypeIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (MyAttendanceHomeModel.type.getValue()) == (0) ? View.VISIBLE : View.GONE
                reDayVisibility = ((myAttendanceHomeModelTypeIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read getDrawable(tvDay, (MyAttendanceHomeModel.type.getValue()) == (0) ? R.drawable.drawoble_45a738_left : R.drawable.drawoble_45a738_fff_left)
                tvDayBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvDay.getContext(), ((myAttendanceHomeModelTypeIsZero) ? (R.drawable.drawoble_45a738_left) : (R.drawable.drawoble_45a738_fff_left)));
                // read getDrawable(tvMonth,  (MyAttendanceHomeModel.type.getValue()) == (0) ? R.drawable.drawoble_45a738_fff_right : R.drawable.drawoble_45a738_right)
                tvMonthBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvMonth.getContext(), ((myAttendanceHomeModelTypeIsZero) ? (R.drawable.drawoble_45a738_fff_right) : (R.drawable.drawoble_45a738_right)));
                // read (MyAttendanceHomeModel.type.getValue()) == (1) ? View.GONE : View.VISIBLE
                mboundView4Visibility = ((myAttendanceHomeModelTypeIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (MyAttendanceHomeModel.type.getValue()) == (1) ? View.VISIBLE : View.GONE
                rcMonthVisibility = ((myAttendanceHomeModelTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (MyAttendanceHomeModel.type.getValue()) == (1) ? getColorFromResource(tvMonth, R.color.white) : getColorFromResource(tvMonth, R.color.colorbottomBar)
                tvMonthTextColor = ((myAttendanceHomeModelTypeIsOne) ? (getColorFromResource(tvMonth, R.color.white)) : (getColorFromResource(tvMonth, R.color.colorbottomBar)));
                // read (MyAttendanceHomeModel.type.getValue()) == (0) ? getColorFromResource(tvDay, R.color.white) : getColorFromResource(tvDay, R.color.colorbottomBar)
                tvDayTextColor = ((myAttendanceHomeModelTypeIsZero) ? (getColorFromResource(tvDay, R.color.white)) : (getColorFromResource(tvDay, R.color.colorbottomBar)));
        }
        // Worked case for type 1: rcMonth and mboundView3 show, and reDay and mboundView4 hide.
        // tvMonth gets white text on drawoble_45a738_right, and tvDay gets colorbottomBar text on
        // drawoble_45a738_fff_left.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.rcMonth.setVisibility(rcMonthVisibility);
            this.reDay.setVisibility(reDayVisibility);
            this.tvDay.setTextColor(tvDayTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvDay, tvDayBackground);
            this.tvMonth.setTextColor(tvMonthTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvMonth, tvMonthBackground);
        }
        // The two callbacks are final, so they are attached on a full bind only and not on every
        // type change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvDay.setOnClickListener(mCallback7);
            this.tvMonth.setOnClickListener(mCallback8);
        }
        // Runs the toolbar's own bindings inside this pass, so the included layout updates
        // together with this one.
        executeBindingsOn(tbg);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 for tvDay sets type
        // 0, and 2 for tvMonth sets type 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myAttendanceHomeModel
                com.zy.parent.viewmodel.MyAttendanceHomeModel myAttendanceHomeModel = mMyAttendanceHomeModel;
                // myAttendanceHomeModel != null
                boolean myAttendanceHomeModelJavaLangObjectNull = false;



                // With no model set, the tap does nothing.
                myAttendanceHomeModelJavaLangObjectNull = (myAttendanceHomeModel) != (null);
                if (myAttendanceHomeModelJavaLangObjectNull) {




                    myAttendanceHomeModel.setType(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // myAttendanceHomeModel
                com.zy.parent.viewmodel.MyAttendanceHomeModel myAttendanceHomeModel = mMyAttendanceHomeModel;
                // myAttendanceHomeModel != null
                boolean myAttendanceHomeModelJavaLangObjectNull = false;



                myAttendanceHomeModelJavaLangObjectNull = (myAttendanceHomeModel) != (null);
                if (myAttendanceHomeModelJavaLangObjectNull) {




                    myAttendanceHomeModel.setType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
