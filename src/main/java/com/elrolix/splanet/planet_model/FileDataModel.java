/*
 * Describes one file with its resources, credentials, display name, parent id and comment count,
 * plus an encGroupPin and a boolean ok flag that defaults to false. Every field is public and null
 * or zero until assigned, and toString prints all nine, encGroupPin last.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class FileDataModel {
    public String encGroupPin;
    public String fileId;
    public String qug;
    public int commentsCount;
    public boolean ok;
    public List<AwsResItemModel> resources;
    public CredentialsModel credentials;
    public String displayName;
    public String parentId;

    @Override
    public String toString() {
        return "FileDataModel{" +
                "fileId='" + fileId + '\'' +
                ", qug='" + qug + '\'' +
                ", commentsCount=" + commentsCount +
                ", ok=" + ok +
                ", resources=" + resources +
                ", credentials=" + credentials +
                ", displayName='" + displayName + '\'' +
                ", parentId='" + parentId + '\'' +
                ", encGroupPin='" + encGroupPin + '\'' +
                '}';
    }
}
