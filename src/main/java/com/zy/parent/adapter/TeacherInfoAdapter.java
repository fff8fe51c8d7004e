/*
 * Turns a list of IMultiItem entries into four data-bound row kinds: head, level, add and class.
 * Each item reports its own view type through getItemViewType. onCreateMyViewHolder maps 1, 2 and
 * 3 to the head, level and add layouts and sends every other value to the class layout. It wraps
 * each inflated binding in a matching holder that exposes the binding through getBinding.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.base.BaseMultiAdapter;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ItemTeacherInfoAddBinding;
import com.zy.parent.databinding.ItemTeacherInfoClassBinding;
import com.zy.parent.databinding.ItemTeacherInfoHeadBinding;
import com.zy.parent.databinding.ItemTeacherInfoLevelBinding;

import java.util.List;

/**
 * 老师详情 adapter
 */
public class TeacherInfoAdapter extends BaseMultiAdapter<IMultiItem> {

    public TeacherInfoAdapter(Context context, List<IMultiItem> mList) {
        super(context, mList);
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its row kind, so the order of the list alone sets which rows appear and
        // where.
        return mList.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // The type numbers here must match what the items return; an unmatched value is not
        // rejected but is shown as a class row.
        switch (viewType) {
            case 1:
                // false leaves the inflated row detached for RecyclerView to add, while parent
                // still supplies the layout params.
                ItemTeacherInfoHeadBinding headBinding = DataBindingUtil.inflate(inflater, R.layout.item_teacher_info_head, parent, false);
                HeadViewHolder headViewHolder = new HeadViewHolder(headBinding);
                return headViewHolder;
            case 2:
                ItemTeacherInfoLevelBinding levelBinding = DataBindingUtil.inflate(inflater, R.layout.item_teacher_info_level, parent, false);
                LevelViewHolder levelViewHolder = new LevelViewHolder(levelBinding);
                return levelViewHolder;
            case 3:
                ItemTeacherInfoAddBinding addBinding = DataBindingUtil.inflate(inflater, R.layout.item_teacher_info_add, parent, false);
                AddViewHolder addViewHolder = new AddViewHolder(addBinding);
                return addViewHolder;
            // Catches every value other than 1, 2 and 3, for example 0 or 4, so no type ever goes
            // without a holder.
            default:
                ItemTeacherInfoClassBinding classBinding = DataBindingUtil.inflate(inflater, R.layout.item_teacher_info_class, parent, false);
                ClassViewHolder classViewHolder = new ClassViewHolder(classBinding);
                return classViewHolder;
        }
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, final int position) {

    }

    /**
     * Holder for the head row, keeping the binding inflated from item_teacher_info_head.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        private ItemTeacherInfoHeadBinding binding;

        public ItemTeacherInfoHeadBinding getBinding() {
            return binding;
        }

        public HeadViewHolder(ItemTeacherInfoHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the level row, keeping the binding inflated from item_teacher_info_level.
     */
    class LevelViewHolder extends RecyclerView.ViewHolder {
        private ItemTeacherInfoLevelBinding binding;

        public ItemTeacherInfoLevelBinding getBinding() {
            return binding;
        }

        public LevelViewHolder(ItemTeacherInfoLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the add row, keeping the binding inflated from item_teacher_info_add.
     */
    class AddViewHolder extends RecyclerView.ViewHolder {
        private ItemTeacherInfoAddBinding binding;

        public ItemTeacherInfoAddBinding getBinding() {
            return binding;
        }

        public AddViewHolder(ItemTeacherInfoAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holder for the class row, which is also the fallback for any unmatched view type; it keeps
     * the item_teacher_info_class binding.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {
        private ItemTeacherInfoClassBinding binding;

        public ItemTeacherInfoClassBinding getBinding() {
            return binding;
        }

        public ClassViewHolder(ItemTeacherInfoClassBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
