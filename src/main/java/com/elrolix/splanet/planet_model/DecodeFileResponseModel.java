/*
 * Response model describing a decrypted file: output path, display name, file id, macf and size as
 * a string. result() returns null.
 */
package com.elrolix.splanet.planet_model;

import com.elrolix.splanet.network.PlanetModel;

public class DecodeFileResponseModel extends PlanetModel {

    /**
     * 解密文件路径
     */
    public String decodeFilePath;
    /**
     * 显示名称
     */
    public String displayName;
    /**
     * 文件ID
     */
    public String fileId;
    public String macf;
    /**
     * 文件的大小
     */
    public String size;

    @Override
    public Object result() {
        return null;
    }
}
