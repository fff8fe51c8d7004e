// Stand-in for the RongCloud IMLib 4.x (IM service; not rebuilt): the body that replaces a recalled message.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RecallNotificationMessage extends MessageContent {
    private String operatorId;
    private long recallTime;
    private String recallContent;

    public RecallNotificationMessage(String operatorId, long recallTime, String recallContent) {
        this.operatorId = operatorId;
        this.recallTime = recallTime;
        this.recallContent = recallContent;
    }

    public String getRecallContent() {
        return recallContent;
    }
}
