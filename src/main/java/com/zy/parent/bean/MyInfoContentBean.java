/*
 * A content row in a multi-type list, using the item_myinfo_content layout as its view type.
 */
package com.zy.parent.bean;

import com.zy.parent.R;
import com.zy.parent.connector.IMultiItem;

public class MyInfoContentBean  implements IMultiItem {

    @Override
    public int getItemViewType() {
        return R.layout.item_myinfo_content;
    }
}
