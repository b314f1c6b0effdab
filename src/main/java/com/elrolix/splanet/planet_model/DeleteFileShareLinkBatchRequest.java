package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Description:批量删除文件分享链接请求
 */
public class DeleteFileShareLinkBatchRequest {
    /**
     * 文件Id
     */
    public List<String> fileIds;
}
