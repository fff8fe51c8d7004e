/*
 * List entry reporting the fixed view type 2 and carrying no data.
 */
package com.zy.parent.bean;

import com.zy.parent.connector.IMultiItem;

public class FootprintContentBean implements IMultiItem {

    @Override
    public int getItemViewType() {
        return 2;
    }

}
