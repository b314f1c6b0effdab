/*
 * Groups the inputs for one image upload: credentials, the target resource item, the local source
 * path, user and resource ids, a delete-after-upload flag and a resource id whose content is to be
 * updated.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:用于AWS上传图片的参数集合
 */
public class AwsUploadModel {

    public CredentialsModel mCredentialsModel;
    public AwsResItemModel mAwsResItemModel;
    public String srcImagePath;
    public String mUserId;
    public String mResourceId;
    public boolean deleteAfterUpload;
    /**
     * 需要更新内容的资源ID
     */
    public String updateContentResourceId;
}
