/*
 * Gives every RecyclerView item the same offset, space pixels, on all four sides. Adjacent offsets
 * add, so neighbouring items end up 2 × space apart.
 */
package com.zy.parent.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int count;

    public SpacesItemDecoration(int space) {
        this.space = space;
        this.count = count;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.top = space;
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
    }
}
