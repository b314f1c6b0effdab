/*
 * Groups child items under a title. childList is a raw List that starts empty, so it accepts any
 * element type and readers must cast. toString prints both fields.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:选择文件的分组实体
 */
public class ChooseFileEntity {
    /**
     * 组标题
     */
    public String groupTitle;
    /**
     * 组下面的子项
     */
    public List childList = new ArrayList();

    @Override
    public String toString() {
        return "ChooseFileEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                '}';
    }
}
