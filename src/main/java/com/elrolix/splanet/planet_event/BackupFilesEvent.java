/*
 * Bundles a list of content URIs with a parent id and upload options.
 */
package com.elrolix.splanet.planet_event;

import android.net.Uri;

import java.util.ArrayList;

public class BackupFilesEvent {
    public ArrayList<Uri> uriList;
    public String parentId;
    public int action;
    public String extra;

    public String bizType;
    public boolean deleteAfterUpload;

    /**
     * Sets only the list and the parent id. Until assigned, action stays 0, extra and bizType stay
     * null, and deleteAfterUpload stays false.
     */
    public BackupFilesEvent(ArrayList<Uri> uriList, String parentId) {
        this.uriList = uriList;
        this.parentId = parentId;
    }
}
