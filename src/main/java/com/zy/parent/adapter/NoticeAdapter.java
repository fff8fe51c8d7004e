/*
 * Shows notices in a RecyclerView with two row kinds, day headings and notice contents. Each item
 * reports its own view type, and onCreateMyViewHolder turns that type into a holder that wraps a
 * data binding. onBindMyViewHolder then picks the binding setter by holder class, so the type
 * chosen when the holder was created also decides how the item is bound later.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.parent.R;
import com.zy.parent.base.BaseMultiAdapter;
import com.zy.parent.connector.IMultiItem;
import com.zy.parent.databinding.ItemNoticeContentBinding;
import com.zy.parent.databinding.ItemNoticeDayBinding;

import java.util.List;

public class NoticeAdapter extends BaseMultiAdapter<IMultiItem> {
    public NoticeAdapter(Context context, List<IMultiItem> objects) {
        super(context, objects);
    }

    @Override
    public int getItemViewType(int position) {
        return (mList.get(position).getItemViewType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {

        if (viewType == R.layout.item_notice_day) {
            ItemNoticeDayBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_notice_day, parent, false);
            return new TitleViewHolder(binding);
        } else {
            ItemNoticeContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_notice_content, parent, false);
            return new ContentViewHolder(binding);
        }
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Checking the holder class keeps binding in line with the layout that was inflated; a
        // holder of neither class is left unbound.
        if(holder instanceof TitleViewHolder){
            ((TitleViewHolder)holder).getBinding().setNTitleBean(mList.get(position));
        }else if(holder instanceof ContentViewHolder){
            ((ContentViewHolder)holder).getBinding().setNotice(mList.get(position));
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        private ItemNoticeContentBinding binding;
        public  ItemNoticeContentBinding getBinding(){
            return binding;
        }
        public ContentViewHolder(ItemNoticeContentBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        private ItemNoticeDayBinding binding;
        public  ItemNoticeDayBinding getBinding(){
            return binding;
        }
        public TitleViewHolder(ItemNoticeDayBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
