/*
 * List entry reporting the fixed view type 0 and carrying no data.
 */
package com.zy.parent.bean;

import com.zy.parent.connector.IMultiItem;

public class FootprintSearchBean implements IMultiItem {
    @Override
    public int getItemViewType() {
        return 0;
    }

}
