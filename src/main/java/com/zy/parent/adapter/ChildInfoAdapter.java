/*
 * Shows child information as a RecyclerView of three row kinds: a head, a content row and a tail.
 * Each item reports its own view type, which is a layout resource id. The creation step inflates
 * the matching data-binding layout and wraps it in a holder of that kind. The binding step tells
 * the holders apart by class.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.base.BaseMultiAdapter;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ItemChildInfoBinding;
import com.zy.parent.databinding.ItemChildInfoHeadBinding;
import com.zy.parent.databinding.ItemChildInfoTailBinding;

import java.util.List;

public class ChildInfoAdapter extends BaseMultiAdapter<IMultiItem> {

    public ChildInfoAdapter(Context mContext, List<IMultiItem> list) {
        super(mContext, list);
    }

    @Override
    public int getItemViewType(int position) {
        // The returned type is the item's layout id, and onCreateMyViewHolder switches on that
        // same value.
        return mList.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Items typed R.layout.item_child_info become content rows.
            case R.layout.item_child_info:
                ItemChildInfoBinding contentBinding = DataBindingUtil.inflate(inflater, R.layout.item_child_info, parent, false);
                return new ContentHolder(contentBinding);

            // Items typed R.layout.item_child_info_head become the head row.
            case R.layout.item_child_info_head:
                ItemChildInfoHeadBinding headBinding = DataBindingUtil.inflate(inflater, R.layout.item_child_info_head, parent, false);
                return new HeadHolder(headBinding);


            // Every other type falls here, so a value that matches neither case is shown as a tail
            // row rather than failing.
            default:
                ItemChildInfoTailBinding tailBinding = DataBindingUtil.inflate(inflater, R.layout.item_child_info_tail, parent, false);
                return new TailHolder(tailBinding);

        }
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadHolder) {

        } else if (holder instanceof ContentHolder) {
        } else if (holder instanceof TailHolder) {
        }
    }

    /**
     * Keeps the tail binding so bind code can reach the tail layout's views through getBinding.
     */
    class TailHolder extends RecyclerView.ViewHolder {

        private ItemChildInfoTailBinding binding;

        public ItemChildInfoTailBinding getBinding() {
            return binding;
        }

        public TailHolder(ItemChildInfoTailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the content binding, whose root view is handed to RecyclerView as the item view.
     */
    class ContentHolder extends RecyclerView.ViewHolder {

        private ItemChildInfoBinding binding;

        public ItemChildInfoBinding getBinding() {
            return binding;
        }

        public ContentHolder(ItemChildInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the head binding; the holder class is what onBindMyViewHolder tests to recognise the
     * head row.
     */
    class HeadHolder extends RecyclerView.ViewHolder {

        private ItemChildInfoHeadBinding binding;

        public ItemChildInfoHeadBinding getBinding() {
            return binding;
        }

        public HeadHolder(ItemChildInfoHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
