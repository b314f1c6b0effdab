/*
 * Holds one titled group of RoleData children for a two-level multi-select list.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级列表 多选
 */
public class RoleGroupEntity {

    public String groupTitle;
    public List<RoleData> childList;

    /**
     * Starts childList empty and mutable, so callers can add children at once.
     */
    public RoleGroupEntity(){
        childList = new ArrayList<>();
    }

    @Override
    public String toString() {
        return "RoleGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                '}';
    }
}
