/*
 * Groups shared-member rows under one title, with a flag for whether the group's invitation
 * succeeded.
 */
package com.elrolix.splanet.planet_model;

import java.util.ArrayList;
import java.util.List;

public class ShareMemberGroupEntity {

    public String groupTitle; // 分组的标题
    /**
     * Starts as an empty list, so items can be added without a null check unless the field is
     * reassigned.
     */
    public List<ShareMemberInfoData> childList = new ArrayList<>(); // 分组的条目

    public boolean isInviteSuccess; // 是否已经邀请成功

    public ShareMemberGroupEntity() {
    }

    @Override
    public String toString() {
        return "ShareMemberGroupEntity{" +
                "groupTitle='" + groupTitle + '\'' +
                ", childList=" + childList +
                ", isInviteSuccess=" + isInviteSuccess +
                '}';
    }
}
