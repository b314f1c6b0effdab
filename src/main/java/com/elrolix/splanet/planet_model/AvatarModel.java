package com.elrolix.splanet.planet_model;

import java.util.List;

/**
 * Description:修改头像
 */
public class AvatarModel {

    /**
     * aws临时密钥
     */
    public CredentialsModel credential;
    /**
     * 资源地址
     */
    public String location;
    /**
     * 头像资源ID
     */
    public String resourceId;
    /**
     * 文件列表
     */
    public List<AwsResItemModel> resources;
    /**
     * 用户ID
     */
    public String userId;
}
