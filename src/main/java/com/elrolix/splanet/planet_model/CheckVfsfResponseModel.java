/*
 * Response model whose data is a single boolean check result; result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * Description:校验Vfsf返回实体
 */
public class CheckVfsfResponseModel extends PlanetModel {

    /**
     * 校验结果
     */
    public boolean data;

    @Override
    public Object result() {
        return null;
    }
}
