package com.zy.parent.bean;

import com.zy.parent.connector.IMultiItem;

/**
 * Class row of the teacher editor. The view type picks the row in TeacherInfoAdapter.
 */
public class TeacherInfoClassBean implements IMultiItem {


    @Override
    public int getItemViewType() {
        return 4;
    }
}
