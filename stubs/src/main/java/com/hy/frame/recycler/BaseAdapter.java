// Stand-in for the hy frame library (com.hy.frame): list adapter that inflates getItemLayoutId()
// and reports view clicks to an IAdapterListener.
package com.hy.frame.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.hy.frame.adapter.IAdapterListener;
import com.hy.frame.adapter.IAdapterLongListener;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    private List<T> datas;
    private final IAdapterListener<T> listener;

    public BaseAdapter(Context context, List<T> datas) {
        this(context, datas, null);
    }

    public BaseAdapter(Context context, List<T> datas, IAdapterListener<T> listener) {
        this.datas = datas;
        this.listener = listener;
    }

    public List<T> getDatas() {
        return datas;
    }

    public IAdapterListener<T> getListener() {
        return listener;
    }

    public int getDataCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * The item at the position, or null outside the list.
     */
    public T getDataItem(int position) {
        if (datas == null || position < 0 || position >= datas.size()) return null;
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    @LayoutRes
    public abstract int getItemLayoutId();

    public abstract void bindItemData(BaseHolder holder, int position);

    public BaseHolder getItemHolder(View v) {
        return new BaseHolder(v);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
        return getItemHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        bindItemData(holder, position);
    }

    /**
     * A click on the view calls listener.onViewClick(view, item, position).
     */
    public void setOnClickListener(View v, final int position) {
        if (v == null) return;
        v.setOnClickListener(view -> {
            if (listener != null) listener.onViewClick(view, getDataItem(position), position);
        });
    }

    /**
     * A long click on the view calls onViewLongClick when the listener is an IAdapterLongListener.
     */
    public void setOnLongClickListener(View v, final int position) {
        if (v == null) return;
        v.setOnLongClickListener(view -> {
            if (listener instanceof IAdapterLongListener) {
                ((IAdapterLongListener<T>) listener).onViewLongClick(view, getDataItem(position), position);
                return true;
            }
            return false;
        });
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refresh(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
