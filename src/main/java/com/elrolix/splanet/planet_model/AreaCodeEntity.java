/*
 * Groups area-code strings under a title. toString prints the title and the children under the
 * label FileGroupEntity.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:区号分组实体
 */
public class AreaCodeEntity {

    /**
     * 组标题
     */
    public String groupTitle;
    /** 组下面具体内容 */

    public List<String> childList = new ArrayList<>();

    /**
     * The constructor stores the caller's list in place of the empty default list, so passing null
     * leaves childList null, and later adds change the caller's list object.
     */
    public AreaCodeEntity(String groupTitle, List<String> childList) {
        this.groupTitle = groupTitle;
        this.childList = childList;
    }

    @Override
    public String toString() {
        return "FileGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                '}';
    }
}
