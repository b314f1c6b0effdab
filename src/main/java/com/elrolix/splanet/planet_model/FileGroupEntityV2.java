/*
 * Same titled-group shape as FileGroupEntity but holding FileItemModelV2 entries; childList starts
 * empty, so entries can be added directly.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_model.file_list_v2.FileItemModelV2;

import java.util.ArrayList;
import java.util.List;

public class FileGroupEntityV2 {

    public String groupTitle;
    public List<FileItemModelV2> childList=new ArrayList<>();


    @Override
    public String toString() {
        return "FileGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                '}';
    }
}
