package com.zy.parent.bean;

/**
 * One check-in of a task, shown on its own with its likes and comments: the same record as a check-in
 * in the task's list.
 */
public class TaskPerfectionDetailsBean extends TaskDetailsCommentBean {
}
