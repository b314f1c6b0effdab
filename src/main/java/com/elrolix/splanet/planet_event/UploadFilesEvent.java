/*
 * Bundles content URIs with a parent id, while extra, bizType and deleteAfterUpload stay at their
 * defaults until assigned.
 */
package com.elrolix.splanet.planet_event;

import android.net.Uri;

import java.util.ArrayList;

public class UploadFilesEvent {
    public ArrayList<Uri> uriList;
    public String parentId;
    public String extra;

    public String bizType;
    public boolean deleteAfterUpload;

    public UploadFilesEvent(ArrayList<Uri> uriList, String parentId) {
        this.uriList = uriList;
        this.parentId = parentId;
    }
}
