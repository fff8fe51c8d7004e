package com.zy.parent.bean;

import com.zy.parent.connector.IMultiItem;

/**
 * Head row of the teacher editor. The view type picks the row in TeacherInfoAdapter.
 */
public class TeacherInfoHeadBean implements IMultiItem {


    @Override
    public int getItemViewType() {
        return 1;
    }
}
