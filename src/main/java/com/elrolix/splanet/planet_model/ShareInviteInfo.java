/*
 * Represents one share invitation, with its file, group and inviter values, as a Parcelable so it
 * can be passed between Android components. writeToParcel writes twelve strings in declaration
 * order and then the nested extraViewModel. The Parcel constructor reads them back in the same
 * sequence, and CREATOR exposes that constructor to the framework.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInviteInfo implements Parcelable {

    public String asymEncGroupPin;
    public String fileId;
    public String fileName;
    public String gid;
    public String inviteId;
    public String inviteTime;
    public String invitorName;
    public String invitorPhoneNo;
    public String qg;
    public String remark;
    public String roleName;
    public String size;
    public ShareMemberExtraViewModel extraViewModel;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.asymEncGroupPin);
        dest.writeString(this.fileId);
        dest.writeString(this.fileName);
        dest.writeString(this.gid);
        dest.writeString(this.inviteId);
        dest.writeString(this.inviteTime);
        dest.writeString(this.invitorName);
        dest.writeString(this.invitorPhoneNo);
        dest.writeString(this.qg);
        dest.writeString(this.remark);
        dest.writeString(this.roleName);
        dest.writeString(this.size);
        // writeParcelable records the runtime class name ahead of the object's data and writes a
        // null marker when extraViewModel is null, so a missing view model survives the round
        // trip.
        dest.writeParcelable(this.extraViewModel, flags);
    }

    public ShareInviteInfo() {
    }

    /**
     * Must consume fields in exactly the order writeToParcel produced them.
     */
    protected ShareInviteInfo(Parcel in) {
        this.asymEncGroupPin = in.readString();
        this.fileId = in.readString();
        this.fileName = in.readString();
        this.gid = in.readString();
        this.inviteId = in.readString();
        this.inviteTime = in.readString();
        this.invitorName = in.readString();
        this.invitorPhoneNo = in.readString();
        this.qg = in.readString();
        this.remark = in.readString();
        this.roleName = in.readString();
        this.size = in.readString();
        // The class loader from ShareMemberExtraViewModel is used to resolve the class name stored
        // by writeParcelable.
        this.extraViewModel = in.readParcelable(ShareMemberExtraViewModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareInviteInfo> CREATOR = new Creator<ShareInviteInfo>() {
        @Override
        public ShareInviteInfo createFromParcel(Parcel source) {
            return new ShareInviteInfo(source);
        }

        @Override
        public ShareInviteInfo[] newArray(int size) {
            return new ShareInviteInfo[size];
        }
    };
}
