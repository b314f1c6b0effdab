/*
 * Holds one member record tied to a file: member and invite ids, a role id, a status, the file's
 * display name and two long timestamps. MemberShowModel embeds it as a nested Parcelable.
 * writeToParcel and the Parcel constructor share one order of eleven fields, starting and ending
 * with a long.
 */
package com.elrolix.splanet.planet_model.file_list_v2;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberModel implements Parcelable {
    public long createTime;
    public String encGroupPin;
    public String fileId;
    public String fileDisplayName;
    public String id;
    public String inviteId;
    public String memberUid;
    public String qug;
    public String roleId;
    public int status;
    public long updateTime;

    /**
     * Leaves every field null or zero, and callers assign the public fields directly.
     */
    public MemberModel() {
    }

    /**
     * Reads in the order written: a long, eight strings, an int, then a long. Changing a type or
     * position on only one side misreads every later field.
     */
    protected MemberModel(Parcel in) {
        createTime = in.readLong();
        encGroupPin = in.readString();
        fileId = in.readString();
        fileDisplayName = in.readString();
        id = in.readString();
        inviteId = in.readString();
        memberUid = in.readString();
        qug = in.readString();
        roleId = in.readString();
        status = in.readInt();
        updateTime = in.readLong();
    }

    /**
     * Used by Android, and by MemberShowModel's readParcelable, to rebuild instances.
     */
    public static final Creator<MemberModel> CREATOR = new Creator<MemberModel>() {
        @Override
        public MemberModel createFromParcel(Parcel in) {
            return new MemberModel(in);
        }

        @Override
        public MemberModel[] newArray(int size) {
            return new MemberModel[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeString(encGroupPin);
        dest.writeString(fileId);
        dest.writeString(fileDisplayName);
        dest.writeString(id);
        dest.writeString(inviteId);
        dest.writeString(memberUid);
        dest.writeString(qug);
        dest.writeString(roleId);
        dest.writeInt(status);
        dest.writeLong(updateTime);
    }

    @Override
    public String toString() {
        return "MemberModel{" +
                "createTime=" + createTime +
                ", encGroupPin='" + encGroupPin + '\'' +
                ", fileId='" + fileId + '\'' +
                ", fileDisplayName='" + fileDisplayName + '\'' +
                ", id='" + id + '\'' +
                ", inviteId='" + inviteId + '\'' +
                ", memberUid='" + memberUid + '\'' +
                ", qug='" + qug + '\'' +
                ", roleId='" + roleId + '\'' +
                ", status=" + status +
                ", updateTime=" + updateTime +
                '}';
    }
}
