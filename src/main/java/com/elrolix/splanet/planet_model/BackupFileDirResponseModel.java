/*
 * Response model whose data holds a BackupFileDirData, which is the total count and the list of
 * backup directories. toString prints only data, and result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * Description:备份目录请求响应参数
 */
public class BackupFileDirResponseModel extends PlanetModel {

    /**
     * 备份目录列表数据
     */
    public BackupFileDirData data;

    @Override
    public String toString() {
        return "BackupFileDirResponseModel{" +
                "data=" + data +
                '}';
    }

    @Override
    public Object result() {
        return null;
    }
}
