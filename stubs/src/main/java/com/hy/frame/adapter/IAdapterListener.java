// Stand-in for the hy frame library (com.hy.frame): item click callback of its adapters.
package com.hy.frame.adapter;

import android.view.View;

public interface IAdapterListener<T> {
    void onViewClick(View v, T item, int position);
}
