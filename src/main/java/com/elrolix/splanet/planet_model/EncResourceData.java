/*
 * Bundles the updated EncResourceItem list for targetFileId with an isMember flag and a
 * FileDataModel for the member; toString prints all four fields for logging.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class EncResourceData {
    public List<EncResourceItem> files; // Updated encRes list
    public boolean isMember;
    public FileDataModel memberModel;
    public String targetFileId;

    @Override
    public String toString() {
        return "EncResourceData{" +
                "files=" + files +
                ", isMember=" + isMember +
                ", memberModel=" + memberModel +
                ", targetFileId='" + targetFileId + '\'' +
                '}';
    }
}
