/*
 * Holds one file id and prints it quoted, as 'null' when unset.
 */
package com.elrolix.splanet.planet_event;

public class OutlineFileEvent {
    public String fileId;

    @Override
    public String toString() {
        return "OutlineFileEvent{" +
                "fileId='" + fileId + '\'' +
                '}';
    }
}
