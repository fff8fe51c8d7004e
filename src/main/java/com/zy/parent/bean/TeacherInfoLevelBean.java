package com.zy.parent.bean;

import com.zy.parent.connector.IMultiItem;

/**
 * Level row of the teacher editor. The view type picks the row in TeacherInfoAdapter.
 */
public class TeacherInfoLevelBean implements IMultiItem {


    @Override
    public int getItemViewType() {
        return 2;
    }
}
