/*
 * Long-click counterpart of ItemClikcListener; the boolean result follows Android's convention of
 * reporting whether the event was consumed.
 */
package com.zy.parent.connector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemLongClikcListener {
    boolean onItemLongClick(RecyclerView parent, View view, int position);
}
