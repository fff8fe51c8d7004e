/*
 * Renders selected images as one section of a vlayout DelegateAdapter, placed by the LayoutHelper
 * the caller passes in. Each row is an item_release_image data-binding layout. Its number text is
 * recomputed from the list size every time a row is bound.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.zy.parent.R;
import com.zy.parent.bean.SelectImageBean;
import com.zy.parent.databinding.ItemReleaseImageBinding;

import java.util.List;

public class ReleaseImagesAdapter extends DelegateAdapter.Adapter {
    private final LayoutInflater inflater;
    private LayoutHelper layoutHelper;
    private Context mContext;
    private List<SelectImageBean> list;
    public ReleaseImagesAdapter(Context mContext, LayoutHelper layoutHelper, List<SelectImageBean> list) {
        this.list=list;
        this.mContext = mContext;
        this.layoutHelper = layoutHelper;
        // The inflater is fetched once from the context's system service and reused for every row.
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper is returned as given, so the caller decides how this section is laid out.
        return layoutHelper;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReleaseImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_release_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectImageBean selectImageBean=list.get(position);
        ((ViewHolder) holder).getBinding().tvNumber.setText("还可发布"+((30-list.size())-1)+"张");
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the row binding so that bind calls reach its views without any lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemReleaseImageBinding binding;
        public  ItemReleaseImageBinding getBinding(){
            return binding;
        }
        public ViewHolder(ItemReleaseImageBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }

    }

}
