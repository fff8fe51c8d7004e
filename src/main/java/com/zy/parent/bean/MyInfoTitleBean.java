/*
 * The head row in a multi-type list, using the item_myinfo_head layout as its view type.
 */
package com.zy.parent.bean;

import com.zy.parent.R;
import com.zy.parent.connector.IMultiItem;

/**
 * 头部标题
 */
public class MyInfoTitleBean implements IMultiItem {

    @Override
    public int getItemViewType() {
        return R.layout.item_myinfo_head;
    }
}
