/*
 * Shows a popup whose content is a five-column grid of NoticeFilterBean items, each bound to the
 * item layout through data binding. onViewCreated looks up the RecyclerView, and setAdapter
 * attaches a layout manager and a fresh adapter for a given list. setListener and
 * notifyDataSetChanged then act on that adapter, so setAdapter has to run before either of them.
 * The builder-style methods return the popup so calls can be chained.
 */
package com.zy.parent.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.bean.NoticeFilterBean;
import com.zy.parent.connector.ItemClikcListener;
import com.zy.parent.databinding.ItemNoticeFilterBinding;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class NoticeFilterPopup extends BasePopupWindow {

    private RecyclerView rcView;
    private BaseAdapter<NoticeFilterBean, ItemNoticeFilterBinding> adapter;
    List<NoticeFilterBean> list;

    public NoticeFilterPopup(Context context) {
        super(context);
    }

    public NoticeFilterPopup(Context context, List<NoticeFilterBean> list) {
        super(context);
        // Only this constructor stores the list and builds the adapter straight away; the other
        // constructors leave both unset until setAdapter is called.
        this.list = list;
        setAdapter(list);
    }

    public NoticeFilterPopup(Fragment fragment) {
        super(fragment);
    }

    public NoticeFilterPopup(Dialog dialog) {
        super(dialog);
    }

    @Override
    public void onViewCreated(View contentView) {
        rcView = contentView.findViewById(R.id.rc_view);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_notice_filter);
    }

    public NoticeFilterPopup setAdapter(List<NoticeFilterBean> lt) {
        // Each call replaces the layout manager and the adapter, so a second call drops the
        // earlier adapter together with any listener that was set on it.
        rcView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        adapter = new BaseAdapter<>(getContext(), lt, R.layout.item_notice_filter, BR.ffvm);
        rcView.setAdapter(adapter);
        return this;
    }

    public NoticeFilterPopup setListener(ItemClikcListener listener) {
        adapter.setOnItemClickListener(listener);
        return this;
    }

    public NoticeFilterPopup notifyDataSetChanged(List<NoticeFilterBean> lt) {
        adapter.setList(lt);
        return this;
    }
}
