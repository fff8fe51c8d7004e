/*
 * Click callback for a RecyclerView row that receives the list, the clicked view and its adapter
 * position.
 */
package com.zy.parent.connector;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClikcListener {
    void onItemClick(RecyclerView parent, View view, int position);
}
