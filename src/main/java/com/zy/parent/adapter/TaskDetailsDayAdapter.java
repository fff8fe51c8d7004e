/*
 * Binds a RecyclerView of IMultiItem rows, with the view type taken from each item. Type 0 gets
 * the item_task_details_day header and every other type gets item_task_details. Only header rows
 * are bound. A header gets a three-column photo grid from DataUtils.getUrl(9), with a "+4" badge
 * on the ninth cell and video icons on even cells. It also gets a white day navigator built from
 * TaskDayAdapter over DataUtils.getUrl(8), and a ranking tap that opens TaskRankingActivity.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.zy.parent.databinding.ItemTaskDetailsDayBinding;
import com.zy.parent.model.task.TaskRankingActivity;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.SpacesItemDecoration;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TaskDetailsDayAdapter extends BaseMultiAdapter<IMultiItem> {

    public TaskDetailsDayAdapter(Context context, List<IMultiItem> list) {
        super(context, list);
    }

    @Override
    public int getItemViewType(int position) {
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
            ItemTaskDetailsDayBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_task_details_day, parent, false);
            holder = new TitleViewHolder(binding);
        }
        return holder;
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ItemTaskDetailsDayBinding binding = ((TitleViewHolder) holder).getBinding();
            // A new layout manager and grid adapter are set on every bind of a reused header
            // holder.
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
                    ImageUtils.loadImage(TaskDetailsDayAdapter.this.mContext, item, binding.ivImage, 6);
                    // Even positions 0, 2, 4, 6 and 8 show the video icon.
                    if (position % 2 == 0) {
                        binding.ivVideo.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivVideo.setVisibility(View.GONE);
                    }
                }
            };
            // Guarded so a rebound header does not stack another spacing decoration.
            if (binding.rvImage.getItemDecorationCount() == 0) binding.rvImage.addItemDecoration(new SpacesItemDecoration(10));
            binding.rvImage.setAdapter(mAdapter);
            binding.navBar.setBackgroundColor(Color.WHITE);
            CommonNavigator deptNavigator = new CommonNavigator(mContext);
            // With adjust mode off, titles keep their own widths and the bar can scroll instead of
            // splitting its width evenly.
            deptNavigator.setAdjustMode(false);
            // A new TaskDayAdapter is made on each bind, so its highlighted day goes back to index
            // 0 whenever the header is rebound.
            deptNavigator.setAdapter(new TaskDayAdapter(mContext, DataUtils.getUrl(8)));
            binding.navBar.setNavigator(deptNavigator);
            binding.layoutRanking.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, TaskRankingActivity.class)));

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
     * Holds the day-header binding that onBindMyViewHolder fills.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        private ItemTaskDetailsDayBinding binding;
        public ItemTaskDetailsDayBinding getBinding() {return binding;}
        public TitleViewHolder(ItemTaskDetailsDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
