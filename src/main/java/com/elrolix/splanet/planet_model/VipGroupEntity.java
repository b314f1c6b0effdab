/*
 * Groups VIP product items under one title for display.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_my.vip.ProductItemInfo;

import java.util.ArrayList;
import java.util.List;

public class VipGroupEntity {

    public String groupTitle; // 分组的标题
    /**
     * Starts as an empty list, so items can be added without a null check.
     */
    public List<ProductItemInfo> childList = new ArrayList<>(); // 分组的条目

    public VipGroupEntity() {
    }

    @Override
    public String toString() {
        return "FileGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                '}';
    }
}
