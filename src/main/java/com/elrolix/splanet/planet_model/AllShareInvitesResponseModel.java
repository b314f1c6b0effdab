/*
 * Response model carrying a list of ShareInvites in data; result() returns null instead of that
 * list.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

/**
 * Description:分享邀请列表返回实体
 */
public class AllShareInvitesResponseModel extends PlanetModel {

    /**
     * 详情集合
     */
    public List<ShareInvites> data;

    @Override
    public Object result() {
        return null;
    }
}
