/*
 * Describes a directory download as an action code, names and ids, plus a list of file ids that
 * starts empty.
 */
package com.elrolix.splanet.planet_event;

import java.util.ArrayList;
import java.util.List;

public class DownloadDirEvent {
    public String parentId;
    public String displayName;
    public String parentName;
    public String gid;
    /**
     * Starts as an empty ArrayList so callers can add ids directly, and neither constructor
     * replaces it.
     */
    public List<String> fileIds = new ArrayList<>();
    public int action;

    public DownloadDirEvent(int action) {
        this.action = action;
    }

    public DownloadDirEvent(int action, String parentId, String displayName, String parentName) {
        this.action = action;
        this.parentId = parentId;
        this.displayName = displayName;
        this.parentName = parentName;
    }
}
