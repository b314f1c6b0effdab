/*
 * Response model with an untyped Object data field; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * Description:删除文件
 */
public class DeleteFileResponseModel extends PlanetModel {

    public Object data;

    @Override
    public Object result() {
        return null;
    }
}
