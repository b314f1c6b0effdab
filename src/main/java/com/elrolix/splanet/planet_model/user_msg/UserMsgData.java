/*
 * One user message entry with its text, abstract, display flag and type tags. All fields are
 * public and filled directly, and toString prints every field for logging.
 */
package com.elrolix.splanet.planet_model.user_msg;

public class UserMsgData {

    /**
     * Primitive long, so a missing value reads as 0.
     */
    public long createTime; //消息的创建时间戳
    public String msg;  //消息的文本
    public String msgAbstract;  //消息摘要
    /**
     * Kept as an int, and this class does not interpret its values.
     */
    public int needUnfold;  //是否需要展开消息
    public String status;
    public String userMsgImgType; //消息的图片标签
    public String userMsgSystemType; //消息的类型，是系统的消息，还是用户自定义的消息，用于区分不同类型消息的图标
    public String msgType; //消息类型
    public String id;  //消息的标识符

    @Override
    public String toString() {
        return "UserMsgData{" +
                "createTime=" + createTime +
                ", msg='" + msg + '\'' +
                ", msgAbstract='" + msgAbstract + '\'' +
                ", needUnfold=" + needUnfold +
                ", status='" + status + '\'' +
                ", userMsgImgType='" + userMsgImgType + '\'' +
                ", userMsgSystemType='" + userMsgSystemType + '\'' +
                ", msgType='" + msgType + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
