/*
 * Response model whose data is a CheckUserExistData; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * Description:
 * 检查用户是否存在的返回值
 */
public class CheckUserExistModel extends PlanetModel {

    /**
     * 检查结果
     */
    public CheckUserExistData data;

    /**
     * Besides data, toString prints code and message, which are fields inherited from PlanetModel.
     */
    @Override
    public String toString() {
        return "CheckUserExistModel{" +
                "data=" + data +
                ", code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    @Override
    public Object result() {
        return null;
    }
}
