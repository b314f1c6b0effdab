/*
 * Groups FileEvent rows under a title; childList starts as an empty list so rows can be appended
 * at once.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

public class FileEventEntity {
    public String groupTitle;
    public List<FileEvent> childList = new ArrayList<>();

    @Override
    public String toString() {
        return "FileGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                '}';
    }
}
