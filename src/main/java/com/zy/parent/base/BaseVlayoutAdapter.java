/*
 * Sub-adapter for vlayout's DelegateAdapter that shows a List<T> with one data-binding item
 * layout. Each item is bound either through the convert hook (when modelId is 0) or by setting the
 * item as the binding variable modelId. Click and long-click listeners receive the position that
 * the attached RecyclerView reports. The LayoutHelper given to the constructor is handed back to
 * vlayout.
 */
package com.zy.parent.base;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.zy.parent.connector.ItemClikcListener;
import com.zy.parent.connector.ItemLongClikcListener;

import java.util.List;

/**
 * 基类适配器
 * <p>
 * 数据类型
 * <p>
 * 布局Id
 */
public class BaseVlayoutAdapter<T, M extends ViewDataBinding> extends DelegateAdapter.Adapter<BaseHolder> {
    private LayoutHelper layoutHelper;
    public List<T> mList;
    public LayoutInflater inflater;
    private int itemLayoutId;
    private ItemClikcListener listener;
    private int modelId;
    private Context mContext;
    private ItemLongClikcListener longListener;
    /**
     * Set only while the adapter is attached; the click handlers skip the callback when it is
     * null.
     */
    private RecyclerView recyclerView;
    private M ViewBinDing;

    /**
     * Leaves modelId at 0, so binding goes through convert, which a subclass must override.
     */
    public BaseVlayoutAdapter(Context mContext, LayoutHelper layoutHelper, List<T> mList, int itemLayoutId) {
        this.layoutHelper = layoutHelper;
        this.mList = mList;
        this.itemLayoutId = itemLayoutId;
        this.mContext = mContext;
    }
    public BaseVlayoutAdapter(Context mContext, LayoutHelper layoutHelper, List<T> mList, int itemLayoutId, int modelId) {
        this.layoutHelper = layoutHelper;
        this.mList = mList;
        this.itemLayoutId = itemLayoutId;
        this.mContext = mContext;
        this.modelId = modelId;
    }

    /**
     * Swaps the list reference and redraws every item.
     */
    public void setList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero items.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each inflate overwrites this field, so it holds only the last binding created, which is
        // why binding uses the holder's own binding instead.
        ViewBinDing= DataBindingUtil.inflate(LayoutInflater.from(mContext), itemLayoutId, parent, false);
        return BaseHolder.getRecyclerHolder(mContext, ViewBinDing);
    }

    public void setOnItemClickListener(ItemClikcListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(ItemLongClikcListener listener) {
        this.longListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // The listener field is read at click time, so a listener set after binding still takes
        // effect.
        holder.itemView.setOnClickListener(view -> {
            Log.e("zzhy", "onBindViewHolder: item"+listener+"--"+recyclerView );

            if (listener != null && (view != null) && recyclerView != null) {
                // This is the position in the RecyclerView's adapter, which is the enclosing
                // DelegateAdapter. If an earlier sub-adapter shows 3 items, the first item here
                // reports 3, not 0.
                int pos = recyclerView.getChildAdapterPosition(view);
                listener.onItemClick(recyclerView, view, pos);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (longListener != null && (view != null) && recyclerView != null) {
                int pos = recyclerView.getChildAdapterPosition(view);
                longListener.onItemLongClick(recyclerView, view, pos);
                // Returning true consumes the long press, so the plain click does not also fire.
                // False lets the system treat it as unhandled.
                return true;
            }
            return false;
        });

        // A modelId of 0 means no binding variable was given, so the subclass binds the item in
        // convert.
        if (modelId==0){
            convert((M) holder.getBinding(), mList.get(position),position);
        }else {
            // bind to this holder's own binding, not the last inflated one
            M binding = (M) holder.getBinding();
            binding.setVariable(modelId, mList.get(position));
            binding.executePendingBindings();
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    /**
     * Empty by default, so with modelId 0 and no override the items stay unbound.
     */
    public void convert(M holder, T model,int position) {

    }
}
