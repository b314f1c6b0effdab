/*
 * Holds one share record for a file: ids for the share, file, link and user, an integer mode,
 * status and type, a remark, an invalid reason and two long timestamps. FileItemModelV2 carries it
 * as a nested Parcelable. writeToParcel and the Parcel constructor list the eleven fields in the
 * same order.
 */
package com.elrolix.splanet.planet_model.file_list_v2;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareModel implements Parcelable {
    public long createTime;
    public String fileId;
    public String id;
    public String invalidReason;
    public String linkId;
    public int mode;
    public String remark;
    public int status;
    public int type;
    public long updateTime;
    public String userId;

    /**
     * Fields start null or zero until they are set.
     */
    public ShareModel() {
    }

    /**
     * Order and types must match writeToParcel: a long, four strings, an int, a string, two ints,
     * a long, then a string.
     */
    protected ShareModel(Parcel in) {
        createTime = in.readLong();
        fileId = in.readString();
        id = in.readString();
        invalidReason = in.readString();
        linkId = in.readString();
        mode = in.readInt();
        remark = in.readString();
        status = in.readInt();
        type = in.readInt();
        updateTime = in.readLong();
        userId = in.readString();
    }

    /**
     * FileItemModelV2's readParcelable resolves this CREATOR through ShareModel's class loader.
     */
    public static final Creator<ShareModel> CREATOR = new Creator<ShareModel>() {
        @Override
        public ShareModel createFromParcel(Parcel in) {
            return new ShareModel(in);
        }

        @Override
        public ShareModel[] newArray(int size) {
            return new ShareModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(createTime);
        dest.writeString(fileId);
        dest.writeString(id);
        dest.writeString(invalidReason);
        dest.writeString(linkId);
        dest.writeInt(mode);
        dest.writeString(remark);
        dest.writeInt(status);
        dest.writeInt(type);
        dest.writeLong(updateTime);
        dest.writeString(userId);
    }

    /**
     * fileId, id, linkId and userId print without quotes, while invalidReason and remark are
     * quoted.
     */
    @Override
    public String toString() {
        return "ShareModel{" +
                "createTime=" + createTime +
                ", fileId=" + fileId +
                ", id=" + id +
                ", invalidReason='" + invalidReason + '\'' +
                ", linkId=" + linkId +
                ", mode=" + mode +
                ", remark='" + remark + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", updateTime=" + updateTime +
                ", userId=" + userId +
                '}';
    }
}
