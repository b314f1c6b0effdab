/*
 * Request body to change a member's role on a file, given by string ids for the file, member,
 * member model and role.
 */
package com.elrolix.splanet.planet_model;

/**
 * Description:修改成员角色
 */
public class ChangeMemberRoleRequestModel {

    /**
     * 文件ID
     */
    public String fileId;
    /**
     * 成员ID
     */
    public String memberId;
    public String memberModelId;
    /**
     * 角色ID
     */
    public String roleId;
}
