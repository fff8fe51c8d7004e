// Stand-in for the RongCloud IMLib 4.x (IM service; not rebuilt): conversation types.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        GROUP
    }
}
