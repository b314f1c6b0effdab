package com.elrolix.splanet.planet_model;

/**
 * Description:删除文件分享链接请求参数
 */
public class DeleteFileShareLinkRequest {

    /**
     * 文件id
     */
    public String fileId;
}
