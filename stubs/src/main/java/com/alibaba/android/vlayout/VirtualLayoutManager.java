// Stand-in for vlayout (com.alibaba.android.vlayout): a grid layout manager whose span count and
// span sizes follow the layout helpers of the DelegateAdapter sections.
package com.alibaba.android.vlayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class VirtualLayoutManager extends GridLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, 1);
    }
}
