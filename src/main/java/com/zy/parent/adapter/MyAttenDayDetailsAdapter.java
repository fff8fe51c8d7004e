/*
 * Provides a single-row section for a vlayout DelegateAdapter, inflated from
 * item_my_atten_day_details. The caller passes in the LayoutHelper that places the section.
 * onCreateLayoutHelper hands back that helper, and the row count is fixed at one.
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
import com.zy.parent.databinding.ItemMyAttenDayDetailsBinding;

import java.util.List;

public class MyAttenDayDetailsAdapter extends DelegateAdapter.Adapter {

    private final LayoutInflater inflater;
    private Context mContext;
    private List<String> list;
    private LayoutHelper layoutHelper;

    public MyAttenDayDetailsAdapter(Context mContext, LayoutHelper layoutHelper) {
        this.mContext = mContext;
        this.layoutHelper = layoutHelper;
        // Taken from the context's system service once and reused for every inflation.
        inflater =  (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so the caller decides how DelegateAdapter
        // lays this section out.
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyAttenDayDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_my_atten_day_details, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always one row, regardless of any data.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMyAttenDayDetailsBinding binding;

        public ItemMyAttenDayDetailsBinding getBinding() {
            return binding;
        }

        public ViewHolder(ItemMyAttenDayDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
