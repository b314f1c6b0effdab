/*
 * Response model whose data is a CheckIsBackupFileData, which holds the per-file backup results
 * and their total. toString prints only data, and result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * Description:
 * 检查之后得到的备份返回参数
 */
public class CheckIsBackupFileResponseModel extends PlanetModel {

    /**
     * 数据返回
     */
    public CheckIsBackupFileData data;

    @Override
    public String toString() {
        return "CheckIsBackupFileResponseModel{" +
                "data=" + data +
                '}';
    }

    @Override
    public Object result() {
        return null;
    }
}
