/*
 * Response model whose payload is a single string held in data; result() returns null instead of
 * that payload.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * Description:管理员公钥响应模型
 */
public class AdminPublicKeyResponseModel extends PlanetModel {
    public String data;

    @Override
    public Object result() {
        return null;
    }
}
