/*
 * Shows growing messages as a timeline in a RecyclerView. Each item's view type chooses between a
 * title row built from the timeline head layout (type 0) and a message row for every other type.
 * While binding, title rows adjust their connector lines. The line above is hidden on the very
 * first row, and both lines are recoloured.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.base.BaseMultiAdapter;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ItemGrowingMessageBinding;
import com.zy.parent.databinding.ItemTimelineHeadBinding;

import java.util.List;

public class GrowingMessageAdapter extends BaseMultiAdapter<IMultiItem> {

    public GrowingMessageAdapter(Context mContext, List<IMultiItem> list) {
        super(mContext, list);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is used; 0 makes a title row and anything else a message row.
        return mList.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                ItemTimelineHeadBinding titleBinding = DataBindingUtil.inflate(inflater, R.layout.item_timeline_head, parent, false);
                return new TitleViewHolder(titleBinding);

        }
        ItemGrowingMessageBinding contentBinding = DataBindingUtil.inflate(inflater, R.layout.item_growing_message, parent, false);
        return new ContentViewHolder(contentBinding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ItemTimelineHeadBinding binding = ((TitleViewHolder) holder).getBinding();
          // Position 0 is the first row, so there is nothing above it to connect to. Every other
          // title row sets vTop back to VISIBLE, because a recycled holder keeps the visibility
          // from its last position.
          if (position == 0) {
                binding.vTop.setVisibility(View.INVISIBLE);
            } else {
                binding.vTop.setVisibility(View.VISIBLE);
            }
            // vTop and vBottom are ViewGroups, and the colour is applied to their first child, so
            // each must hold at least one child or getChildAt(0) returns null. ContextCompat
            // resolves the colour resource through the adapter's context.
            binding.vTop.getChildAt(0).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colordadada));
            binding.vBottom.getChildAt(0).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colordadada));
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        private ItemTimelineHeadBinding binding;

        public ItemTimelineHeadBinding getBinding() {
            return binding;
        }

        public TitleViewHolder(ItemTimelineHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    class ContentViewHolder extends RecyclerView.ViewHolder {

        private ItemGrowingMessageBinding binding;

        public ItemGrowingMessageBinding getBinding() {
            return binding;
        }

        public ContentViewHolder(ItemGrowingMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
