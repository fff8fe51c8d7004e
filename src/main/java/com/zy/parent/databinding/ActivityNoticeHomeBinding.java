/*
 * Abstract binding of activity_notice_home. It holds final references to the list reView, the
 * SmartRefreshLayout refreshLayout and two include bindings, tbg and layoutNoData, plus a bindable
 * NoticeFragmentViewModel. The subclass assigns the fields once in the constructor. Each static
 * inflate or bind call resolves through ViewDataBinding with the activity_notice_home layout id.
 */
package com.zy.parent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zy.parent.R;
import com.zy.parent.viewmodel.NoticeFragmentViewModel;

/**
 * Binding of the notice list (R.layout.activity_notice_home): the title bar with the notice-type
 * drop-down and the search button, the empty view layoutNoData and the refreshable list reView.
 */
public abstract class ActivityNoticeHomeBinding extends ViewDataBinding {

    /**
     * Binding of an included layout, not a view; the subclass invalidates it, rebinds it and sets
     * its lifecycle owner along with tbg.
     */
    @NonNull
    public final NoDataLayoutBinding layoutNoData;
    @NonNull
    public final RecyclerView reView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Binding of the included toolbar layout, not a view.
     */
    @NonNull
    public final ActivityBaseToolbarCenterImgBinding tbg;
    @Bindable
    protected NoticeFragmentViewModel mNoticeHomeModel;

    /**
     * The subclass passes slots 2, 4, 3 and 1 of its bindings array, in this parameter order.
     */
    protected ActivityNoticeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NoDataLayoutBinding layoutNoData,
        RecyclerView reView,
        SmartRefreshLayout refreshLayout,
        ActivityBaseToolbarCenterImgBinding tbg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoData = layoutNoData;
        this.reView = reView;
        this.refreshLayout = refreshLayout;
        this.tbg = tbg;
    }

    public abstract void setNoticeHomeModel(@Nullable NoticeFragmentViewModel noticeHomeModel);

    @Nullable
    public NoticeFragmentViewModel getNoticeHomeModel() {
        // Null until setNoticeHomeModel has stored a model.
        return mNoticeHomeModel;
    }

    @NonNull
    public static ActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while activity_notice_home maps to this binding class.
        return (ActivityNoticeHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view stays detached and LayoutInflater
        // does not apply the layout_* attributes of its root.
        return (ActivityNoticeHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_home, null, false, component);
    }
    @NonNull
    public static ActivityNoticeHomeBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_notice_home instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be inflated from activity_notice_home for the cast to succeed.
        return (ActivityNoticeHomeBinding)bind(component, view, R.layout.activity_notice_home);
    }
}
