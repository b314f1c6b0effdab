/*
 * Holds the profile returned by the user-info endpoint as public fields: credentials, storage and
 * download usage, membership state and enterprise flags. It is Parcelable so it can be passed
 * between Android components. The Parcel constructor and writeToParcel must handle the same fields
 * in exactly the same order, and CREATOR rebuilds instances through that constructor. toString
 * prints the fields up to displayId.
 */
package com.elrolix.splanet.planet_my;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrolix.splanet.network.PlanetModel;

import java.util.Collections;
import java.util.List;

public class UserInfoModel extends PlanetModel implements Parcelable {

    //用户匹配的accessKey
    public String accessKey;
    //个人头像
    public String avatarUrl;
    //用户的bucketName
    public String bucketName;
    //是否可以同步文件夹，默认0
    public int canShareFolderSync;
    //已删除文件的大小（回收站文件）
    public long deletedFilesOccupiedSpace;
    //邮箱
    public String email;
    //用户匹配的endpoint
    public String endponitName;
    //登录token过期时间戳
    public String expire;
    //登录token过期时间戳解析
    public String expireStr;
    //用户注册的用户名
    public String name;
    //用户的昵称
    public String nickname;
    /**
     * Starts as the shared immutable Collections.EMPTY_LIST, so adding to it directly throws
     * UnsupportedOperationException. Unparcelling replaces it with a new mutable list, or with
     * null if null was written.
     */
    public List<String> noResourceSystemPinnedGroupFileIds = Collections.EMPTY_LIST;
    //手机号
    public String phoneNo;
    //国别区号
    public String qu;
    //根目录的directoryId
    public String rootDirId;
    //用户匹配的secretKey
    public String secrectKey;
    //会话token
    public String sessionToken;
    //总空间的带单位的文字
    public String totalSpaceStr;
    //已用空间的带单位的文字
    public String usedSpaceStr;
    //唯一标识用户的字符串
    public String userId;
    //用户的类型
    public int userType;
    //用户的微信号
    public String wechat;
    //总空间大小
    public long totalSpace;
    //已用空间大小
    public long usedSpace;
    //百分比流量值
    public float dnFlowPercentage;
    //总下载量
    public String totaldnFlow;
    //已用下载量
    public String dnFlowUsedStr;
    //是否体验会员
    public boolean isExperienceMem;
    //会员到期时间时间戳
    public long expireTime;
    //是否之前开通过会员
    public int isRtiSplanetMemBefore;
    //是否现在是会员
    public int isRtiSplanetMem;
    //显示的id号
    public String displayId;
    //用户是否加入过企业，1为是
    public String isNamespace;
    //用户是否为企业管理员，1为是
    public String isNamespaceAdmin;

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserInfoModel> CREATOR = new Parcelable.Creator<UserInfoModel>() {
        @Override
        public UserInfoModel createFromParcel(Parcel source) {
            return new UserInfoModel(source);
        }

        @Override
        public UserInfoModel[] newArray(int size) {
            return new UserInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Leaves every field at its default, with the id list set to the empty list.
     */
    public UserInfoModel() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only shifts every later read and corrupts the rebuilt object.
     */
    protected UserInfoModel(Parcel in) {
        this.accessKey = in.readString();
        this.avatarUrl = in.readString();
        this.bucketName = in.readString();
        this.canShareFolderSync = in.readInt();
        this.deletedFilesOccupiedSpace = in.readLong();
        this.email = in.readString();
        this.endponitName = in.readString();
        this.expire = in.readString();
        this.expireStr = in.readString();
        this.name = in.readString();
        this.nickname = in.readString();
        // Pairs with writeStringList on the writing side; a null list written there comes back as
        // null.
        this.noResourceSystemPinnedGroupFileIds = in.createStringArrayList();
        this.phoneNo = in.readString();
        this.qu = in.readString();
        this.rootDirId = in.readString();
        this.secrectKey = in.readString();
        this.sessionToken = in.readString();
        this.totalSpaceStr = in.readString();
        this.usedSpaceStr = in.readString();
        this.userId = in.readString();
        this.userType = in.readInt();
        this.wechat = in.readString();
        this.totalSpace = in.readLong();
        this.usedSpace = in.readLong();
        this.dnFlowPercentage = in.readFloat();
        this.totaldnFlow = in.readString();
        this.dnFlowUsedStr = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        this.isExperienceMem = in.readByte() != 0;
        this.expireTime = in.readLong();
        this.isRtiSplanetMemBefore = in.readInt();
        this.isRtiSplanetMem = in.readInt();
        this.displayId = in.readString();
        this.isNamespace = in.readString();
        this.isNamespaceAdmin = in.readString();
    }

    /**
     * Writes in the order the Parcel constructor reads; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessKey);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.bucketName);
        dest.writeInt(this.canShareFolderSync);
        dest.writeLong(this.deletedFilesOccupiedSpace);
        dest.writeString(this.email);
        dest.writeString(this.endponitName);
        dest.writeString(this.expire);
        dest.writeString(this.expireStr);
        dest.writeString(this.name);
        dest.writeString(this.nickname);
        dest.writeStringList(this.noResourceSystemPinnedGroupFileIds);
        dest.writeString(this.phoneNo);
        dest.writeString(this.qu);
        dest.writeString(this.rootDirId);
        dest.writeString(this.secrectKey);
        dest.writeString(this.sessionToken);
        dest.writeString(this.totalSpaceStr);
        dest.writeString(this.usedSpaceStr);
        dest.writeString(this.userId);
        dest.writeInt(this.userType);
        dest.writeString(this.wechat);
        dest.writeLong(this.totalSpace);
        dest.writeLong(this.usedSpace);
        dest.writeFloat(this.dnFlowPercentage);
        dest.writeString(this.totaldnFlow);
        dest.writeString(this.dnFlowUsedStr);
        dest.writeByte(this.isExperienceMem ? (byte) 1 : (byte) 0);
        dest.writeLong(this.expireTime);
        dest.writeInt(this.isRtiSplanetMemBefore);
        dest.writeInt(this.isRtiSplanetMem);
        dest.writeString(this.displayId);
        dest.writeString(this.isNamespace);
        dest.writeString(this.isNamespaceAdmin);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while numbers, booleans and the list are
        // printed bare.
        return "UserInfoModel{" +
                "accessKey='" + accessKey + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", bucketName='" + bucketName + '\'' +
                ", canShareFolderSync=" + canShareFolderSync +
                ", deletedFilesOccupiedSpace=" + deletedFilesOccupiedSpace +
                ", email='" + email + '\'' +
                ", endponitName='" + endponitName + '\'' +
                ", expire='" + expire + '\'' +
                ", expireStr='" + expireStr + '\'' +
                ", name='" + name + '\'' +
                ", nickname='" + nickname + '\'' +
                ", noResourceSystemPinnedGroupFileIds=" + noResourceSystemPinnedGroupFileIds +
                ", phoneNo='" + phoneNo + '\'' +
                ", qu='" + qu + '\'' +
                ", rootDirId='" + rootDirId + '\'' +
                ", secrectKey='" + secrectKey + '\'' +
                ", sessionToken='" + sessionToken + '\'' +
                ", totalSpaceStr='" + totalSpaceStr + '\'' +
                ", usedSpaceStr='" + usedSpaceStr + '\'' +
                ", userId='" + userId + '\'' +
                ", userType=" + userType +
                ", wechat='" + wechat + '\'' +
                ", totalSpace=" + totalSpace +
                ", usedSpace=" + usedSpace +
                ", dnFlowPercentage=" + dnFlowPercentage +
                ", totaldnFlow='" + totaldnFlow + '\'' +
                ", dnFlowUsedStr='" + dnFlowUsedStr + '\'' +
                ", isExperienceMem=" + isExperienceMem +
                ", expireTime=" + expireTime +
                ", isRtiSplanetMemBefore=" + isRtiSplanetMemBefore +
                ", isRtiSplanetMem=" + isRtiSplanetMem +
                ", displayId='" + displayId + '\'' +
                '}';
    }

    @Override
    public Object result() {
        return null;
    }
}
