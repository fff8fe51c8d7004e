package com.zy.parent.base;

/**
 * An RxBus event: action is one of the event codes in Constants, object an optional payload
 * whose type depends on the code.
 */
public class Event {
    public int action;
    public Object object;

    public Event(int action) {
        this.action = action;
    }

    public Event(int action, Object object) {
        this.action = action;
        this.object = object;
    }

    public int getAction() {
        return action;
    }

    public Object getObject() {
        return object;
    }
}
