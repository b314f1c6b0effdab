/*
 * Replacement of the app maker's modified Matisse album picker (com.zhihu.matisse) for this build:
 * only the members the app calls, written from its callers.
 */
package com.zhihu.matisse;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Posted sticky by the picker in upload mode: the picked files and the folder they go to. */
public class UploadFilesEvent {
    public List<Uri> uriList = new ArrayList<>();
    public String parentId;
    public boolean deleteAfterUpload;
    public String bizType;
}
