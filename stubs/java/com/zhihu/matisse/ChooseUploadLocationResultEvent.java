/*
 * Replacement of the app maker's modified Matisse album picker (com.zhihu.matisse) for this build:
 * only the members the app calls, written from its callers.
 */
package com.zhihu.matisse;

/** Posted by the app with the folder the user chose; the picker then uploads there. */
public class ChooseUploadLocationResultEvent {
    public String fileId;
    public String pathName;

    public ChooseUploadLocationResultEvent(String name, String fileId) {
        this.pathName = name;
        this.fileId = fileId;
    }
}
