/*
 * Response carrying EncodedFileModel counts in data; result() returns null, so callers read data
 * instead.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

/**
 * 获取已编码文件数量
 */
public class EncodedFileResponseModel extends PlanetModel {
    public EncodedFileModel data;

    @Override
    public Object result() {
        return null;
    }
}
