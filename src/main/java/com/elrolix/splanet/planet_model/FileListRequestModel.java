/*
 * Request body for listing files: a parent id, biz types, a file type, a time range choice and
 * needDeleted as an int flag; toString prints all five fields.
 */
package com.elrolix.splanet.planet_model;

import java.util.List;

public class FileListRequestModel {
    public List<String> bizTypes;
    public String fileType;
    public int needDeleted;
    public String parentId;
    public String timeRangeChoice;

    @Override
    public String toString() {
        return "FileListRequestModel{" +
                "bizTypes=" + bizTypes +
                ", fileType='" + fileType + '\'' +
                ", needDeleted=" + needDeleted +
                ", parentId='" + parentId + '\'' +
                ", timeRangeChoice='" + timeRangeChoice + '\'' +
                '}';
    }
}
