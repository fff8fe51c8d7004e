/*
 * Builds a "my info" RecyclerView of head and content rows. Each item reports its view type as a
 * layout resource id. R.layout.item_myinfo_head inflates the head layout into TitleViewHolder, and
 * any other id inflates the content layout into ContentViewHolder. The binding step tells the two
 * apart by holder class.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.base.BaseMultiAdapter;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ItemMyinfoContentBinding;
import com.zy.parent.databinding.ItemMyinfoHeadBinding;

import java.util.List;

public class MyInfoAdapter extends BaseMultiAdapter<IMultiItem> {

    public MyInfoAdapter(Context mContext, List<IMultiItem> list) {
        super(mContext, list);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's layout id is used directly as the view type that onCreateMyViewHolder
        // switches on.
        return mList.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Only this exact id builds the head row.
            case R.layout.item_myinfo_head:
                ItemMyinfoHeadBinding headBinding = DataBindingUtil.inflate(inflater, R.layout.item_myinfo_head, parent, false);
                return new TitleViewHolder(headBinding);
        }
        // Every other type falls through to here, so unexpected values still produce a content
        // row.
        ItemMyinfoContentBinding contentBinding = DataBindingUtil.inflate(inflater, R.layout.item_myinfo_content, parent, false);
        return new ContentViewHolder(contentBinding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
        } else if (holder instanceof ContentViewHolder) {
        }
    }

    /**
     * Keeps the head binding, reachable through getBinding, and hands its root to RecyclerView.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {

        private ItemMyinfoHeadBinding binding;

        public ItemMyinfoHeadBinding getBinding() {
            return binding;
        }

        public TitleViewHolder(ItemMyinfoHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the content binding, reachable through getBinding, and hands its root to RecyclerView.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        private ItemMyinfoContentBinding binding;

        public ItemMyinfoContentBinding getBinding() {
            return binding;
        }

        public ContentViewHolder(ItemMyinfoContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
