/*
 * Shows one NoticeFilterBean option in tvName, taken from noticeFilterBean when that is set and
 * otherwise from ffvm. Each setter registers its bean under its own local field id (0 or 1), sets
 * its bit and asks for a rebind, and a later property change of a registered bean sets the same
 * bit through onFieldChange. executeBindings then chooses the option again from both variables and
 * writes its title and two colours.
 */
package com.zy.parent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.parent.BR;
import com.zy.parent.R;

/**
 * Dirty bits: 0x1 noticeFilterBean, 0x2 ffvm, 0x4 full rebind.
 */
public class ItemNoticeFilterBindingImpl extends ItemNoticeFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemNoticeFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two tagged views: the root LinearLayout at index 0 and tvName at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNoticeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local field slots are the ids 0 and 1 that updateRegistration uses below.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is bit 0x4 here because bits 0x1 and 0x2 belong to the two
                // variables.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.noticeFilterBean == variableId) {
            setNoticeFilterBean((com.zy.parent.bean.NoticeFilterBean) variable);
        }
        else if (BR.ffvm == variableId) {
            // Both ids take a NoticeFilterBean. Any other id returns false, and a value of another
            // type fails the cast.
            setFfvm((com.zy.parent.bean.NoticeFilterBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoticeFilterBean(@Nullable com.zy.parent.bean.NoticeFilterBean NoticeFilterBean) {
        // Registering before storing moves the listener from the old bean to the new one, and a
        // null bean only drops the old listener.
        updateRegistration(0, NoticeFilterBean);
        this.mNoticeFilterBean = NoticeFilterBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.noticeFilterBean);
        super.requestRebind();
    }

    @Override
    public void setFfvm(@Nullable com.zy.parent.bean.NoticeFilterBean Ffvm) {
        updateRegistration(1, Ffvm);
        this.mFfvm = Ffvm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ffvm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 for noticeFilterBean and 1 for ffvm.
        // Returning true tells the base class to schedule a pass.
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeFilterBean((com.zy.parent.bean.NoticeFilterBean) object, fieldId);
            case 1 :
                return onChangeFfvm((com.zy.parent.bean.NoticeFilterBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeFilterBean(com.zy.parent.bean.NoticeFilterBean NoticeFilterBean, int fieldId) {
        // Any property change of the bean, or notifyChange (field id 0), rebinds what it shows.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeFfvm(com.zy.parent.bean.NoticeFilterBean Ffvm, int fieldId) {
        // Any property change of the bean, or notifyChange (field id 0), rebinds what it shows.
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zy.parent.bean.NoticeFilterBean noticeFilterBean = mNoticeFilterBean;
        com.zy.parent.bean.NoticeFilterBean ffvm = mFfvm;
        com.zy.parent.bean.NoticeFilterBean option = null;
        java.lang.String optionTitle = null;
        boolean optionType = false;

        // Mask 0x7 covers both variables and the full-rebind bit, and whichever bit is dirty, the
        // option is chosen again from both variables.
        if ((dirtyFlags & 0x7L) != 0) {
            // noticeFilterBean != null ? noticeFilterBean : ffvm
            option = ((noticeFilterBean) != (null)) ? (noticeFilterBean) : (ffvm);
            if (option != null) {
                // read option.title
                optionTitle = option.getTitle();
                // read option.type
                optionType = option.isType();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With neither variable set (OrdinaryActivity fills the row itself) the view is left alone.
            if (option != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, optionTitle);
                // A type of true picks the first colour of each pair and false picks the second,
                // for both the background and the text.
                this.tvName.setBackgroundColor(optionType ? 0xFF45A738 : 0xFFF0F0F0);
                this.tvName.setTextColor(optionType ? 0xFFFFFFFF : 0xFF666666);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noticeFilterBean
        flag 1 (0x2L): ffvm
        flag 2 (0x4L): null
    flag mapping end*/
}
