/*
 * A titled group of FileItemModel entries; childList is an empty ArrayList from construction, so
 * adds need no null check.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

public class FileGroupEntity {

    public String groupTitle;
    public List<FileItemModel> childList=new ArrayList<>();


    @Override
    public String toString() {
        return "FileGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                '}';
    }
}
