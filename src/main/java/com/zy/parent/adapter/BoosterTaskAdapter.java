/*
 * Feeds a RecyclerView with mixed rows, where each item supplies its own view type and that type
 * is a layout resource id. The creation step maps the id to a binding and a holder: title rows and
 * day rows get their own holders, and every other id becomes a content row. Day rows are drawn
 * with the timeline head layout. Binding touches only day rows, and it hides their top line at
 * position 1.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.base.BaseMultiAdapter;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ItemBoosterTaskContentBinding;
import com.zy.parent.databinding.ItemBoosterTaskTitleBinding;
import com.zy.parent.databinding.ItemTimelineHeadBinding;

import java.util.List;

public class BoosterTaskAdapter extends BaseMultiAdapter<IMultiItem> {

    public BoosterTaskAdapter(Context mContext, List<IMultiItem> list) {
        super(mContext, list);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is passed through unchanged. Items must therefore report
        // R.layout.item_booster_task_title or R.layout.item_task_day to get those rows, and any
        // other value produces a content row.
        return mList.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case R.layout.item_booster_task_title:
                ItemBoosterTaskTitleBinding titleBinding = DataBindingUtil.inflate(inflater, R.layout.item_booster_task_title, parent, false);
                return new TitleViewHolder(titleBinding);
            // Rows typed item_task_day are inflated from item_timeline_head, so DayHolder wraps an
            // ItemTimelineHeadBinding, not a binding named after the type.
            case R.layout.item_task_day:
                ItemTimelineHeadBinding headBinding = DataBindingUtil.inflate(inflater, R.layout.item_timeline_head, parent, false);
                return new DayHolder(headBinding);
        }
        // Reached for every type the switch does not return on, so an unmatched type still gets a
        // holder.
        ItemBoosterTaskContentBinding contentBinding = DataBindingUtil.inflate(inflater, R.layout.item_booster_task_content, parent, false);
        return new ContentViewHolder(contentBinding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DayHolder){
            ItemTimelineHeadBinding binding = ((DayHolder) holder).getBinding();
            // Only position 1 hides vTop. INVISIBLE keeps its space, so the row keeps its height.
            // The else branch is needed because a recycled DayHolder keeps whatever visibility its
            // last position set.
            if (position == 1) {
                binding.vTop.setVisibility(View.INVISIBLE);
            } else {
                binding.vTop.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each holder passes the binding's root to the superclass, so RecyclerView recycles the
     * inflated view, and it keeps the binding so bind code can reach views without lookups.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        private ItemBoosterTaskTitleBinding binding;

        public ItemBoosterTaskTitleBinding getBinding() {
            return binding;
        }

        public TitleViewHolder(ItemBoosterTaskTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    class ContentViewHolder extends RecyclerView.ViewHolder {

        private ItemBoosterTaskContentBinding binding;

        public ItemBoosterTaskContentBinding getBinding() {
            return binding;
        }

        public ContentViewHolder(ItemBoosterTaskContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class DayHolder extends RecyclerView.ViewHolder {

        private ItemTimelineHeadBinding binding;

        public ItemTimelineHeadBinding getBinding() {
            return binding;
        }
        public DayHolder(ItemTimelineHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
