/*
 * Groups FilePathData entries under one title. childList starts as an empty ArrayList, so callers
 * can add to it without a null check.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_model.file_list_v2.FilePathData;

import java.util.ArrayList;
import java.util.List;

public class FilePathEntity {

    public String groupTitle;
    public List<FilePathData> childList = new ArrayList<>();

    @Override
    public String toString() {
        return "FileGroupEntity{" + "groupTitle='" + groupTitle + '\'' + ", " +
                "childList=" + childList + '}';
    }
}
