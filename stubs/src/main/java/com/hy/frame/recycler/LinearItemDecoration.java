// Stand-in for the hy frame library (com.hy.frame): spacing for linear RecyclerView lists.
package com.hy.frame.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * space goes between items (and before the first / after the last item when the start / end
 * divider is on); top and bottom are added to every item on its leading and trailing side.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private int top;
    private int bottom;
    private boolean startDivider;
    private boolean endDivider;

    public LinearItemDecoration(int space) {
        this.space = space;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public void setStartDivider(boolean startDivider) {
        this.startDivider = startDivider;
    }

    public void setEndDivider(boolean endDivider) {
        this.endDivider = endDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int count = state.getItemCount();
        int lead = top + ((position > 0 || startDivider) ? space : 0);
        int trail = bottom + ((position == count - 1 && endDivider) ? space : 0);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        boolean horizontal = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(lead, 0, trail, 0);
        } else {
            outRect.set(0, lead, 0, trail);
        }
    }
}
