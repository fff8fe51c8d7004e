/*
 * Binds a RecyclerView of IMultiItem rows, and each item decides its own view type. Type 0 gets
 * the item_task_details_head header and every other type gets item_task_details.
 * onBindMyViewHolder acts on header rows only. It fills a three-column grid from
 * DataUtils.getUrl(9), puts a "+4" badge on the ninth cell and a video icon on even cells, and
 * opens TaskDetailsDayActivity when layoutDay is tapped.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.base.BaseAdapter;
import com.zy.parent.base.BaseMultiAdapter;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ItemPhotoBinding;
import com.zy.parent.databinding.ItemTaskDetailsBinding;
import com.zy.parent.databinding.ItemTaskDetailsHeadBinding;
import com.zy.parent.model.task.TaskDetailsDayActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.SpacesItemDecoration;

import java.util.List;

public class TaskDetailsAdapter extends BaseMultiAdapter<IMultiItem> {

    public TaskDetailsAdapter(Context context, List<IMultiItem> list) {
        super(context, list);
    }


    @Override
    public int getItemViewType(int position) {
        // The type comes from the item, so the list's items decide which holder is created.
        return mList.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Only 0 selects the header; any other value builds a content row.
        if (viewType != 0) {
            ItemTaskDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_task_details, parent, false);
            holder = new ContentViewHolder(binding);

        } else {
            ItemTaskDetailsHeadBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_task_details_head, parent, false);
            holder = new TitleViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ItemTaskDetailsHeadBinding binding = ((TitleViewHolder) holder).getBinding();
            // A new layout manager and adapter are set on every bind, replacing those from any
            // earlier bind of a reused holder.
            binding.rvImage.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseAdapter mAdapter = new BaseAdapter<String, ItemPhotoBinding>(mContext, DataUtils.getUrl(9), R.layout.item_photo) {
                @Override
                public void convert(ItemPhotoBinding binding, String item, int position) {
                    super.convert(binding, item, position);
                    // Position 8 is the last of the nine items, so only the final cell carries the
                    // badge.
                    if (position == 8) {
                        binding.tvNumber.setVisibility(View.VISIBLE);
                        binding.tvNumber.setText("+4");
                    } else {
                        binding.tvNumber.setVisibility(View.GONE);
                    }
                    ImageUtils.loadImage(TaskDetailsAdapter.this.mContext, item, binding.ivImage, 6);
                    // Even positions 0, 2, 4, 6 and 8 show the video icon, which is five of the
                    // nine cells.
                    if (position % 2 == 0) {
                        binding.ivVideo.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivVideo.setVisibility(View.GONE);
                    }
                }
            };
            // Reused holders keep their decorations, so adding one on every bind would stack the
            // spacing.
            if (binding.rvImage.getItemDecorationCount() == 0) {
                binding.rvImage.addItemDecoration(new SpacesItemDecoration(10));
            }
            binding.rvImage.setAdapter(mAdapter);
            binding.layoutDay.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, TaskDetailsDayActivity.class)));

        }
    }

    /**
     * Holds the content-row binding so callers can reach its views.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private ItemTaskDetailsBinding binding;
        public ItemTaskDetailsBinding getBinding() {return binding;}
        public ContentViewHolder(ItemTaskDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the header binding that onBindMyViewHolder fills.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        private ItemTaskDetailsHeadBinding binding;
        public ItemTaskDetailsHeadBinding getBinding() {return binding;}
        public TitleViewHolder(ItemTaskDetailsHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
