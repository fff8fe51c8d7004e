/*
 * Adapts a list to RecyclerView rows, all inflated from one data-binding layout. Each row is bound
 * in one of two ways: with modelId 0 the subclass's convert fills the binding, and otherwise the
 * item is set as the layout variable modelId. Click and long-click listeners receive the row's
 * current adapter position, which is resolved from the RecyclerView held between attach and
 * detach.
 */
package com.zy.parent.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.connector.ItemClikcListener;
import com.zy.parent.connector.ItemLongClikcListener;

import java.util.List;

public class BaseAdapter<T, M extends ViewDataBinding> extends RecyclerView.Adapter<BaseHolder> {

    public List<T> mList;
    private Context mContext;
    private int itemLayoutId;
    /**
     * Zero selects the convert path; any other value is treated as a BR variable id that receives
     * the item.
     */
    private int modelId = 0;//针对复杂的布局
    public LayoutInflater inflater;
    private ItemClikcListener listener;
    private RecyclerView recyclerView;
    private ItemLongClikcListener longListener;
    /**
     * Holds only the most recently inflated binding; each holder keeps its own.
     */
    private M ViewBinDing;

    /**
     * @param context
     * @param list
     * @param resId   填布局
     */
    public BaseAdapter(Context context, List<T> list, int resId) {
        mList = list;
        itemLayoutId = resId;
        this.mContext = context;

    }

    /**
     * @param context
     * @param list
     * @param resId   填布局
     * @param id      用于复杂的布局
     */
    public BaseAdapter(Context context, List<T> list, int resId, int id) {
        mList = list;
        itemLayoutId = resId;
        this.mContext = context;
        modelId = id;
    }

    /**
     * Swaps the reference rather than copying, then redraws every row.
     */
    public void setList(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so the click handlers can compute positions; cleared on detach, after which clicks
        // are ignored.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public BaseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType is ignored; every row uses itemLayoutId.
        ViewBinDing = DataBindingUtil.inflate(LayoutInflater.from(mContext), itemLayoutId, viewGroup, false);
        return BaseHolder.getRecyclerHolder(mContext, ViewBinDing);
    }

    public void setOnItemClickListener(ItemClikcListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClikcListener listener) {
        this.longListener = listener;
    }

    public void onBindViewHolder(BaseHolder holder, int position) {
        // Position is looked up when the click happens rather than captured at bind time, so it
        // stays correct after inserts or removals that did not rebind this row.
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
                // The long click is consumed only when a listener handled it; otherwise false lets
                // the normal click path continue.
                return true;
            }
            return false;
        });
        if (modelId == 0) {
            // Unchecked cast; M must match the binding class generated for itemLayoutId.
            convert((M) holder.getBinding(), mList.get(position), position);
        } else {
            ViewDataBinding binding = holder.getBinding();
            binding.setVariable(modelId, mList.get(position));
            binding.executePendingBindings();
        }
    }


    /**
     * Default does nothing, so with modelId 0 a subclass must override this for rows to show data.
     */
    public void convert(M viewDataBinding, T item, int position) {
    }


}
