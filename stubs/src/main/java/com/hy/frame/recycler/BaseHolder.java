// Stand-in for the hy frame library (com.hy.frame): RecyclerView holder of its BaseAdapter.
package com.hy.frame.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder extends RecyclerView.ViewHolder {

    /**
     * Keeps the layout params the item view was inflated with.
     */
    public BaseHolder(View itemView) {
        super(itemView);
    }

    /**
     * Gives the item view this width and height (pixels or MATCH_PARENT / WRAP_CONTENT), keeping
     * its margins.
     */
    public BaseHolder(View itemView, int width, int height) {
        super(itemView);
        ViewGroup.LayoutParams old = itemView.getLayoutParams();
        RecyclerView.LayoutParams lp = old instanceof ViewGroup.MarginLayoutParams
                ? new RecyclerView.LayoutParams((ViewGroup.MarginLayoutParams) old)
                : new RecyclerView.LayoutParams(width, height);
        lp.width = width;
        lp.height = height;
        itemView.setLayoutParams(lp);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
