/*
 * Response model whose data is a CheckBackupDirExistData. toString prints only data, and result()
 * returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * Description: 请求检查目录是否存在回来数据
 */
public class CheckBackupDirExistResponseModel extends PlanetModel {

    /**
     * 检查回来的数据
     */
    public CheckBackupDirExistData data;

    @Override
    public String toString() {
        return "CheckBackupDirExistResponseModel{" +
                "data=" + data +
                '}';
    }

    @Override
    public Object result() {
        return null;
    }
}
