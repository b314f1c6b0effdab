/*
 * Holds a parent id and a file id, both null until assigned.
 */
package com.elrolix.splanet.planet_event;

public class UploadGroupFileEvent {

    public String parentId;
    public String fileId;
}
