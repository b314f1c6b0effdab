/*
 * Replacement of the app maker's modified Matisse album picker (com.zhihu.matisse) for this build:
 * only the members the app calls, written from its callers.
 */
package com.zhihu.matisse;

/** Posted by the picker when the user asks to change the folder that the picked files go to. */
public class ChooseUploadLocationEvent {
    public String fileId;
    public String pathName;

    public ChooseUploadLocationEvent(String fileId, String pathName) {
        this.fileId = fileId;
        this.pathName = pathName;
    }
}
