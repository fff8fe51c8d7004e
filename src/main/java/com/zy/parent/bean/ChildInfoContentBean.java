/*
 * List entry whose view type is the item_child_info layout resource id.
 */
package com.zy.parent.bean;

import com.zy.parent.R;
import com.zy.parent.connector.IMultiItem;

public class ChildInfoContentBean implements IMultiItem {
    @Override
    public int getItemViewType() {
        return R.layout.item_child_info;
    }
}
