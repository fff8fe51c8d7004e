package com.zy.parent.bean;

import com.zy.parent.connector.IMultiItem;

/**
 * "Add" row of the teacher editor. The view type picks the row in TeacherInfoAdapter.
 */
public class TeacherInfoAddBean implements IMultiItem {


    @Override
    public int getItemViewType() {
        return 3;
    }
}
