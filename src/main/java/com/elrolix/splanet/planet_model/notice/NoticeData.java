/*
 * One notice entry within a notice list page. It has common fields such as time, operator and type
 * tags, plus one nested payload object per event kind: comment, delete, rename, upload and member
 * change. The nested payloads are plain references, and string concatenation in toString prints
 * any unset one as null while printing the others through their own toString.
 */
package com.elrolix.splanet.planet_model.notice;

import com.elrolix.splanet.planet_model.MemberChange;

/**
 * 功能：消息通知的数据实体类，包括通知的
 * 时间等信息
 */
public class NoticeData {

    /**
     * Boxed Long, so the timestamp can be null when absent, unlike a primitive.
     */
    public Long createTime;//消息创建的时间戳
    public String createTimeStr; //消息创建时间
    public String fileEventType;  //文件操作的标签
    public String fileId;  //有关文件的id
    public FileComment  fileComment;  //文件评论信息
    public FileDelete  fileDelete;  //文件删除信息
    public FileRename  fileRename;  //文件rename换名信息
    public FileUpload  fileUpload;  //文件上传信息
    public MemberChange memberChange;  //成员改变信息
    public String memberChangeType;  //成员有关的通知标签
    public String operatorAvatarUrl;  //操作用户的头像
    public String operatorName;  //操作用户名字
    public String postType;  //消息类型标签
    public String tag;  //消息标签
    /**
     * Primitive boolean, so it reads as false when never set.
     */
    public boolean hasCode;



    @Override
    public String toString() {
        return "NoticeData{" +
                "createTime='" + createTime + '\'' +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", fileEventType='" + fileEventType + '\'' +
                ", fileId='" + fileId + '\'' +
                ", fileComment=" + fileComment +
                ", fileDelete=" + fileDelete +
                ", fileRename=" + fileRename +
                ", fileUpload=" + fileUpload +
                ", memberChange=" + memberChange +
                ", memberChangeType='" + memberChangeType + '\'' +
                ", operatorAvatarUrl='" + operatorAvatarUrl + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", postType='" + postType + '\'' +
                ", tag='" + tag + '\'' +
                '}';
    }
}
