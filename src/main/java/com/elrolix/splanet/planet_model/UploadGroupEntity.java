/*
 * Groups in-progress upload items under one title for display.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.planet_event.UploadBean;

import java.util.List;

public class UploadGroupEntity {

    public String groupTitle; // 分组的标题
    /**
     * Unlike the other group entities, this list has no initializer, so it is null until assigned.
     */
    public List<UploadBean> uploadingList;

    public UploadGroupEntity() {
    }

    @Override
    public String toString() {
        return "UploadGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", uploadingList=" + uploadingList +
                '}';
    }
}
