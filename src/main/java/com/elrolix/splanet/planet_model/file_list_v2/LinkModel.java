/*
 * Holds one link record for a file: ids, owner, a token, an access string, a password, a status,
 * and three long times including invalidTiming. FileItemModelV2 carries it as a nested Parcelable.
 * The ten fields travel in a fixed string, long and int order that writeToParcel and the Parcel
 * constructor share.
 */
package com.elrolix.splanet.planet_model.file_list_v2;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkModel implements Parcelable {
    public String accessSemaphore;
    public long createTime;
    public String fileId;
    public String id;
    public long invalidTiming;
    public String linkToken;
    public String ownerUid;
    public String password;
    public int status;
    public long updateTime;

    /**
     * Fields stay null or zero until they are assigned or filled from a Parcel.
     */
    public LinkModel() {
    }

    /**
     * Each read must use the same type as its write. createTime, invalidTiming and updateTime are
     * longs, status is an int, and the rest are strings.
     */
    protected LinkModel(Parcel in) {
        accessSemaphore = in.readString();
        createTime = in.readLong();
        fileId = in.readString();
        id = in.readString();
        invalidTiming = in.readLong();
        linkToken = in.readString();
        ownerUid = in.readString();
        password = in.readString();
        status = in.readInt();
        updateTime = in.readLong();
    }

    public static final Creator<LinkModel> CREATOR = new Creator<LinkModel>() {
        @Override
        public LinkModel createFromParcel(Parcel in) {
            return new LinkModel(in);
        }

        @Override
        public LinkModel[] newArray(int size) {
            return new LinkModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessSemaphore);
        dest.writeLong(createTime);
        dest.writeString(fileId);
        dest.writeString(id);
        dest.writeLong(invalidTiming);
        dest.writeString(linkToken);
        dest.writeString(ownerUid);
        dest.writeString(password);
        dest.writeInt(status);
        dest.writeLong(updateTime);
    }

    /**
     * Several string fields print without quotes, so a null field and the text null look the same
     * in the output.
     */
    @Override
    public String toString() {
        return "LinkModel{" +
                "accessSemaphore=" + accessSemaphore +
                ", createTime=" + createTime +
                ", fileId=" + fileId +
                ", id=" + id +
                ", invalidTiming=" + invalidTiming +
                ", linkToken='" + linkToken + '\'' +
                ", ownerUid=" + ownerUid +
                ", password='" + password + '\'' +
                ", status=" + status +
                ", updateTime=" + updateTime +
                '}';
    }
}
