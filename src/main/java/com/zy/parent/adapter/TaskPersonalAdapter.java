/*
 * Builds RecyclerView rows for a list of IMultiItem entries and picks one of two data-bound
 * layouts from each item's own view type. getItemViewType reads that type from the list.
 * onCreateMyViewHolder then inflates the title layout for type 0 and the content layout for every
 * other value. Each holder keeps its generated binding, so binding code can reach the row's views
 * through getBinding without view lookups.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.base.BaseMultiAdapter;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ItemTaskPersonalBinding;
import com.zy.parent.databinding.ItemTaskPersonalContentBinding;

import java.util.List;

/**
 * 个人任务adapter
 */
public class TaskPersonalAdapter extends BaseMultiAdapter<IMultiItem> {

    public TaskPersonalAdapter(Context context, List<IMultiItem> mList) {
        super(context, mList);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout is chosen by the item, not by the adapter, so the list content alone decides
        // which rows show as titles.
        return mList.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {

        // Only 0 selects the title row; any other value, for example 1, 2 or -1, falls through to
        // the content row.
        if (viewType == 0) {
            // attachToParent is false because RecyclerView attaches the row itself; parent is
            // still passed so the layout's params are resolved against it.
            ItemTaskPersonalBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_task_personal, parent, false);
            TitleViewHolder holder = new TitleViewHolder(binding);
            return holder;
        } else {
            ItemTaskPersonalContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_task_personal_content, parent, false);
            ContentViewHolder holder = new ContentViewHolder(binding);
            return holder;
        }
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, not the position, tells which kind of row is being bound.
        if (holder instanceof TitleViewHolder) {

        } else if (holder instanceof ContentViewHolder) {

        }
    }

    /**
     * Title row holder that wraps the binding inflated for item_task_personal.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        private ItemTaskPersonalBinding binding;

        public ItemTaskPersonalBinding getBinding() {
            return binding;
        }

        public TitleViewHolder(ItemTaskPersonalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Content row holder, built the same way as TitleViewHolder but for
     * item_task_personal_content.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private ItemTaskPersonalContentBinding binding;

        public ItemTaskPersonalContentBinding getBinding() {
            return binding;
        }

        public ContentViewHolder(ItemTaskPersonalContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
