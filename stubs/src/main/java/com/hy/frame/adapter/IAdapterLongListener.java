// Stand-in for the hy frame library (com.hy.frame): item click and long-click callback.
package com.hy.frame.adapter;

import android.view.View;

public interface IAdapterLongListener<T> extends IAdapterListener<T> {
    void onViewLongClick(View v, T item, int position);
}
