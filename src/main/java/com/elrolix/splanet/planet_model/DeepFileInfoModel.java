/*
 * Response model whose data is a DeepFileInfoData from a recursive lookup by id. toString prints
 * only data, and result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * Description: 根据id递归获取所有包含的文件
 */
public class DeepFileInfoModel extends PlanetModel {

    /**
     * 递归查询结果
     */
    public DeepFileInfoData data;

    @Override
    public String toString() {
        return "DeepFileInfoModel{" +
                "data=" + data +
                '}';
    }

    @Override
    public Object result() {
        return null;
    }
}
