/*
 * Carries a single file id, set at construction and publicly writable.
 */
package com.elrolix.splanet.planet_event;

public class CancelOpenWithOtherEvent {
    public String fileId;

    public CancelOpenWithOtherEvent(String fileId) {
        this.fileId = fileId;
    }
}
