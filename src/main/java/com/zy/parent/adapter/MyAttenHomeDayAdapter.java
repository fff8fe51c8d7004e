/*
 * Shows a list of strings as a vlayout DelegateAdapter section, one item_myatten_home_day row per
 * string, with the string written into tvDay. The caller supplies both the LayoutHelper used for
 * placement and the list. The list is kept by reference, so size and text are read from it on
 * every count and bind.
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
import com.zy.parent.databinding.ItemMyattenHomeDayBinding;

import java.util.List;

public class MyAttenHomeDayAdapter extends DelegateAdapter.Adapter {

    private final LayoutInflater inflater;
    private Context mContext;
    private List<String> list;
    private LayoutHelper layoutHelper;

    public MyAttenHomeDayAdapter(Context mContext, LayoutHelper layoutHelper, List<String> list) {
        // Stores the caller's list itself. Later changes to it are reflected once this adapter is
        // notified, and the count and the text stay in step.
        this.list = list;
        this.mContext = mContext;
        this.layoutHelper = layoutHelper;
        // Fetched once from the context and used for every row inflation.
        inflater =  (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyattenHomeDayBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_myatten_home_day, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast holds because onCreateViewHolder only creates this ViewHolder type. The text
        // comes from the string at the same position.
        viewHolder.binding.tvDay.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows. A null list throws here, because size() is called on it.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ItemMyattenHomeDayBinding binding;

        public ItemMyattenHomeDayBinding getBinding() {
            return binding;
        }

        public ViewHolder(ItemMyattenHomeDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
