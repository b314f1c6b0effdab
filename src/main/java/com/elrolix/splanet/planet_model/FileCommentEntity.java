/*
 * Groups FileComment rows under one title; childList starts empty rather than null, so adding rows
 * needs no setup.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

public class FileCommentEntity {
    public String groupTitle;
    public List<FileComment> childList = new ArrayList<>();

    @Override
    public String toString() {
        return "FileGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                '}';
    }
}
