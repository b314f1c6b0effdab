/*
 * Groups LinkAccessRecode entries under one groupTitle; childList starts as an empty ArrayList, so
 * children can be added without a null check.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

public class LinkAccessRecodeEntity {

    public String groupTitle;
    public List<LinkAccessRecode> childList = new ArrayList<>();

    @Override
    public String toString() {
        return "FileGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                '}';
    }
}
