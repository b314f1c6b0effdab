/*
 * Response model whose data is a CheckOutlineFileModel. toString prints only data, and result()
 * returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * Description:
 * 检查文件请求返回的参数
 */
public class CheckOutlineFileResponseModel extends PlanetModel {

    /**
     * 检查结果数据
     */
    public CheckOutlineFileModel data;

    @Override
    public String toString() {
        return "CheckOutlineFileResponseModel{" +
                "data=" + data +
                '}';
    }

    @Override
    public Object result() {
        return null;
    }
}
