/*
 * Lists FileBean items as a RecyclerView in two row kinds, chosen by each bean's own view type.
 * Type 0 builds a search row, and any other type builds a content row from the timeline content
 * layout. Binding is routed through the public convert method, which gets the holder, the bean at
 * that position and the position, so binding logic can be supplied by overriding convert.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.base.BaseMultiAdapter;
import com.zy.parent.bean.FileBean;
import com.zy.parent.databinding.ItemFootprintSearchBinding;
import com.zy.parent.databinding.ItemTimelineContentBinding;

import java.util.List;

public class FootprintAdapter extends BaseMultiAdapter<FileBean> {

    public FootprintAdapter(Context mContext, List<FileBean> list) {
        super(mContext, list);
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides its own row kind; a value of 0 selects the search row.
        return mList.get(position).getItemViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                ItemFootprintSearchBinding searchBinding = DataBindingUtil.inflate(inflater, R.layout.item_footprint_search, parent, false);
                return new SearchHolder(searchBinding);

        }
        // Every non-zero type ends here, so all of them share the timeline content layout.
        ItemTimelineContentBinding contentBinding = DataBindingUtil.inflate(inflater, R.layout.item_timeline_content, parent, false);
        return new ContentViewHolder(contentBinding);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Looks up the item at the same position as the holder, so convert always receives the
        // bean that matches the row being bound.
        convert(holder, mList.get(position), position);
    }

    public void convert(RecyclerView.ViewHolder holder, FileBean item, int position) {

    }

    public class SearchHolder extends RecyclerView.ViewHolder {

        /**
         * The binding is public and also has a getter, so callers outside the adapter, such as a
         * convert override, can reach the search row's views either way.
         */
        public ItemFootprintSearchBinding binding;

        public ItemFootprintSearchBinding getBinding() {
            return binding;
        }

        public SearchHolder(ItemFootprintSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public class ContentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Public for the same reason as SearchHolder.binding: overriding code can reach the
         * content row's views directly.
         */
        public ItemTimelineContentBinding binding;

        public ItemTimelineContentBinding getBinding() {
            return binding;
        }

        public ContentViewHolder(ItemTimelineContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
