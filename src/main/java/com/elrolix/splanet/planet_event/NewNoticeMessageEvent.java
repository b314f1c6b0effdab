/*
 * Reports whether a new message exists, with an optional integer tag.
 */
package com.elrolix.splanet.planet_event;

public class NewNoticeMessageEvent {

    public int tag;
    public boolean hasNewMessage;

    /**
     * Leaves tag at 0, so receivers cannot tell it apart from an explicit tag of 0.
     */
    public NewNoticeMessageEvent(boolean hasNewMessage) {
        this.hasNewMessage = hasNewMessage;
    }

    public NewNoticeMessageEvent(int tag, boolean hasNewMessage) {
        this.tag = tag;
        this.hasNewMessage = hasNewMessage;
    }
}
