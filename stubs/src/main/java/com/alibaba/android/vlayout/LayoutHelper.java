// Stand-in for vlayout (com.alibaba.android.vlayout): how a DelegateAdapter section is laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {

    /**
     * How many of the layout manager's spans one item of this section takes.
     */
    public abstract int getSpanSize(int totalSpanCount);

    /**
     * The span count this section needs from the layout manager.
     */
    public int getSpanCount() {
        return 1;
    }
}
