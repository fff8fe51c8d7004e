package com.zy.parent.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The check-ins of one task day, kept page by page: the page to ask next and whether more pages exist.
 */
public class TaskDetailsDayBean implements Serializable {

    private int current = 1;
    private List<TaskDetailsCommentBean> list = new ArrayList<>();
    private boolean load;

    public TaskDetailsDayBean() {
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<TaskDetailsCommentBean> getList() {
        return list;
    }

    public void setList(List<TaskDetailsCommentBean> list) {
        this.list = list;
    }

    public boolean isLoad() {
        return load;
    }

    public void setLoad(boolean load) {
        this.load = load;
    }
}
