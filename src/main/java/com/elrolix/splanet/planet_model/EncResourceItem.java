/*
 * Links a file id and its enc file id to one updated ResourceItemModel, with isGroupFile marking
 * group files; toString prints all four fields.
 */
package com.elrolix.splanet.planet_model;

public class EncResourceItem {
    public ResourceItemModel encResource; // Updated encRes
    public boolean isGroupFile;
    public String encFileId; //encFileId
    public String fileId; // fileId

    @Override
    public String toString() {
        return "EncResourceItem{" +
                "encResource=" + encResource +
                ", isGroupFile=" + isGroupFile +
                ", encFileId='" + encFileId + '\'' +
                ", fileId='" + fileId + '\'' +
                '}';
    }
}
