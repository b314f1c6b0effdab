/*
 * Describes one member of a share (contact, role, status and user identity) plus an optional
 * nested ShareMemberExtraViewModel, and makes the whole record Parcelable. The Parcel constructor
 * and writeToParcel must keep the same ten-step order, with the nested model last.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareMemberInfoData implements Parcelable {

    public String mobile;
    public String email;
    public String id;
    public boolean inviteSucceed; // 是否点击了邀请成功
    public String roleId;
    public String roleName;
    public int status;
    public String userId;
    public String userName;

    /**
     * Written and read as a nested Parcelable, so it may be null; readParcelable then returns
     * null.
     */
    public ShareMemberExtraViewModel extraViewModel;

    protected ShareMemberInfoData(Parcel in) {
        mobile = in.readString();
        email = in.readString();
        id = in.readString();
        // A boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        inviteSucceed = in.readByte() != 0;
        roleId = in.readString();
        roleName = in.readString();
        // The int sits between roleName and userId in both methods; if one side moved it, every
        // later string would be misread.
        status = in.readInt();
        userId = in.readString();
        userName = in.readString();
        extraViewModel = in.readParcelable(ShareMemberExtraViewModel.class.getClassLoader());
    }

    public ShareMemberInfoData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(id);
        dest.writeByte(inviteSucceed ? (byte) 1 : (byte) 0);
        dest.writeString(roleId);
        dest.writeString(roleName);
        dest.writeInt(status);
        dest.writeString(userId);
        dest.writeString(userName);
        // Passes the same flags on to the nested model's writeToParcel.
        dest.writeParcelable(extraViewModel, flags);
    }

    public static final Creator<ShareMemberInfoData> CREATOR = new Creator<ShareMemberInfoData>() {
        @Override
        public ShareMemberInfoData createFromParcel(Parcel in) {
            return new ShareMemberInfoData(in);
        }

        @Override
        public ShareMemberInfoData[] newArray(int size) {
            return new ShareMemberInfoData[size];
        }
    };

    @Override
    public String toString() {
        return "ShareMemberInfoData{" +
                "mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", id='" + id + '\'' +
                ", inviteSucceed=" + inviteSucceed +
                ", roleId='" + roleId + '\'' +
                ", roleName='" + roleName + '\'' +
                ", status=" + status +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", extraViewModel=" + extraViewModel +
                '}';
    }
}
