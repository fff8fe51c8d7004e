/*
 * Row holder that wraps a data binding, whose root view becomes the holder's itemView. It can only
 * be built through getRecyclerHolder, and it exposes a view cache (initial capacity 8) that starts
 * empty.
 */
package com.zy.parent.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder<M extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private M mBinding;
    private SparseArray<View> views;
    private Context context;


    private BaseHolder(Context context, M mBinding) {
        super(mBinding.getRoot());
        this.context = context;
        this.mBinding = mBinding;
        views = new SparseArray<>(8);
    }

    public M getBinding() {
        return mBinding;
    }

    public static BaseHolder getRecyclerHolder(Context context,ViewDataBinding binding) {
        // Uses raw types, so the returned holder's binding type is unchecked at the call site.
        return new BaseHolder(context, binding);

    }


    public SparseArray<View> getViews() {
        return views;
    }
}
