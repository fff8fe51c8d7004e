// Stand-in for vlayout (com.alibaba.android.vlayout): items in rows of spanCount columns.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class GridLayoutHelper extends LayoutHelper {
    private final int mSpanCount;
    private boolean mAutoExpand;

    public GridLayoutHelper(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }

    /**
     * Accepted for the vlayout API; rows here always keep one column width per item (no expansion).
     */
    public void setAutoExpand(boolean autoExpand) {
        mAutoExpand = autoExpand;
    }

    @Override
    public int getSpanCount() {
        return mSpanCount;
    }

    @Override
    public int getSpanSize(int totalSpanCount) {
        return totalSpanCount / mSpanCount;
    }
}
