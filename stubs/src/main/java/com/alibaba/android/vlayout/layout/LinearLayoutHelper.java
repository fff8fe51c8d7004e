// Stand-in for vlayout (com.alibaba.android.vlayout): one item per row.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {

    @Override
    public int getSpanSize(int totalSpanCount) {
        return totalSpanCount;
    }
}
