/*
 * Plain holder for one share invitation. Unlike ShareInviteInfo, it keeps size as an int and
 * inviteTime as a long, adds isDir and encFileId, uses ExtraViewModel rather than
 * ShareMemberExtraViewModel, and is not Parcelable.
 */
package com.elrolix.splanet.planet_model;

public class ShareInvites {

    public int isDir;

    public String inviteId;

    public String encFileId;
    public String fileId;
    public String fileName;
    /**
     * 邀请人手机
     */
    public String invitorPhoneNo;

    /**
     * 邀请人
     */
    public String invitorName;

    /**
     * 邀请群信息
     */
    public String asymEncGroupPin;
    public String  qg ;

    /**
     * 角色（例如：文件查看）
     */
    public String roleName;

    public int size;

    /**
     * 邀请时间
     */
    public long inviteTime;

    public String remark;


    /**
     * 群组内名片
     */
    public ExtraViewModel extraViewModel;

    public String gid;

}
