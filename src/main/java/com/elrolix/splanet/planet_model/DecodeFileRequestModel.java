/*
 * Request body naming a file path to decrypt, together with its qf string.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:解密文件请求实体模型
 */
public class DecodeFileRequestModel {

    /**
     * 文件路径
     */
    public String filePath;
    public String qf;
}
