/*
 * Base adapter for rows of several layouts: subclasses decide how each view type is created and
 * bound. The base class holds the list and context, plus an inflater built once from the context.
 * On every bind it installs click and long-click handlers that report the row's current adapter
 * position. Those handlers work only while the adapter is attached, because the RecyclerView
 * reference is kept between attach and detach.
 */
package com.zy.parent.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.connector.ItemClikcListener;
import com.zy.parent.connector.ItemLongClikcListener;

import java.util.List;

/**
 * 多布局适配器基类，由子类创建和绑定ViewHolder
 *********/

public abstract class BaseMultiAdapter<T> extends RecyclerView.Adapter {

    public List<T> mList;
    public Context mContext;
    public LayoutInflater inflater;
    private ItemClikcListener listener;
    private RecyclerView recyclerView;
    private ItemLongClikcListener longListener;


    /**
     * @param context
     * @param list
     */
    public BaseMultiAdapter(Context context, List<T> list) {
        mList = list;
        this.mContext = context;
        // Created once here so subclasses can inflate row layouts in onCreateMyViewHolder.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Needed to turn a clicked view into an adapter position.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // After detach the click handlers see null and do nothing.
        this.recyclerView = null;
    }

    public void setOnItemClickListener(ItemClikcListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClikcListener listener) {
        this.longListener = listener;
    }

    public int getItemCount() {
        // mList must be non-null, since its size is read without a check.
        return mList.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed through so the subclass can choose a layout per type.
        return onCreateMyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position is resolved when the click happens, so it reflects the row's current place in
        // the list.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null && v != null && recyclerView != null) {
                int pos = recyclerView.getChildAdapterPosition(v);
                listener.onItemClick(recyclerView, v, pos);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (longListener != null && v != null && recyclerView != null) {
                int pos = recyclerView.getChildAdapterPosition(v);
                longListener.onItemLongClick(recyclerView, v, pos);
                return true;
            }
            return false;
        });
        // Subclass binding runs after the base handlers are set, so a subclass can replace them on
        // itemView.
        onBindMyViewHolder(holder, position);


    }

    public abstract void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup viewGroup, int i);




}
