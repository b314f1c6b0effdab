/*
 * Extends PlanetModel with a list of ShareMemberInfoData in data, and result() gives null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

import java.util.List;

public class FileShareMembersResponseModel extends PlanetModel {

    public List<ShareMemberInfoData> data;

    @Override
    public Object result() {
        return null;
    }
}
