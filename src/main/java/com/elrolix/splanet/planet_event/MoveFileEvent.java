/*
 * Names a file, a target id and a parent id, and the no-argument constructor leaves all three
 * null.
 */
package com.elrolix.splanet.planet_event;

public class MoveFileEvent {
    public String fileId;
    public String targetId;

    public String parentId;

    public MoveFileEvent(String fileId, String targetId, String parentId) {
        this.fileId = fileId;
        this.targetId = targetId;
        this.parentId = parentId;
    }

    public MoveFileEvent() {
    }
}
