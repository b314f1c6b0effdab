/*
 * Response model with no fields of its own; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * Description:头像上传成功实体
 */
public class AvatarUploadModel extends PlanetModel {

    @Override
    public Object result() {
        return null;
    }
}
