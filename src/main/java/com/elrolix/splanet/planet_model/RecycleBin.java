/*
 * One recycle-bin entry with file metadata and a local isSelect flag, made Parcelable so it can be
 * passed between Android components. writeToParcel and the Parcel constructor handle all nineteen
 * fields in one fixed order. Strings, ints and longs are written by their own type, and the
 * boolean is stored as a byte.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecycleBin implements Parcelable {
    public String bizType;
    public long createTime;
    public int depth;
    public String displayName;
    public String ext;
    public String id;
    public long invalidtiming;
    /**
     * isDir is an int, not a boolean, and is parcelled with writeInt and readInt.
     */
    public int isDir;
    public int deepFileCount;
    public long lastModified;
    public int overdueDay;
    public String ownerId;
    public String parentId;
    public String path;
    public long size;
    public int status;
    public int systemPin;
    public long updateTime;

    /**
     * isSelect is parcelled as well, so a selection survives a round trip through a Parcel.
     */
    public boolean isSelect;

    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one keeps field-by-field construction possible.
     */
    public RecycleBin() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. If the order or a type
     * changes, for example depth read with readLong, every later field reads shifted data.
     */
    protected RecycleBin(Parcel in) {
        this.bizType = in.readString();
        this.createTime = in.readLong();
        this.depth = in.readInt();
        this.displayName = in.readString();
        this.ext = in.readString();
        this.id = in.readString();
        this.invalidtiming = in.readLong();
        this.isDir = in.readInt();
        this.deepFileCount = in.readInt();
        this.lastModified = in.readLong();
        this.overdueDay = in.readInt();
        this.ownerId = in.readString();
        this.parentId = in.readString();
        this.path = in.readString();
        this.size = in.readLong();
        this.status = in.readInt();
        this.systemPin = in.readInt();
        this.updateTime = in.readLong();
        // Any nonzero byte maps to true; writeToParcel writes 1 for true and 0 for false, so true
        // comes back because 1 != 0.
        this.isSelect = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public static final and
     * be called CREATOR.
     */
    public static final Creator<RecycleBin> CREATOR = new Creator<RecycleBin>() {
        @Override
        public RecycleBin createFromParcel(Parcel in) {
            return new RecycleBin(in);
        }

        @Override
        public RecycleBin[] newArray(int size) {
            return new RecycleBin[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizType);
        dest.writeLong(this.createTime);
        dest.writeInt(this.depth);
        dest.writeString(this.displayName);
        dest.writeString(this.ext);
        dest.writeString(this.id);
        dest.writeLong(this.invalidtiming);
        dest.writeInt(this.isDir);
        dest.writeInt(this.deepFileCount);
        dest.writeLong(this.lastModified);
        dest.writeInt(this.overdueDay);
        dest.writeString(this.ownerId);
        dest.writeString(this.parentId);
        dest.writeString(this.path);
        dest.writeLong(this.size);
        dest.writeInt(this.status);
        dest.writeInt(this.systemPin);
        dest.writeLong(this.updateTime);
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }

    /**
     * Prints all nineteen fields in declaration order, with the string fields quoted.
     */
    @Override
    public String toString() {
        return "RecycleBin{" +
                "bizType='" + bizType + '\'' +
                ", createTime=" + createTime +
                ", depth=" + depth +
                ", displayName='" + displayName + '\'' +
                ", ext='" + ext + '\'' +
                ", id='" + id + '\'' +
                ", invalidtiming=" + invalidtiming +
                ", isDir=" + isDir +
                ", deepFileCount=" + deepFileCount +
                ", lastModified=" + lastModified +
                ", overdueDay=" + overdueDay +
                ", ownerId='" + ownerId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                ", status=" + status +
                ", systemPin=" + systemPin +
                ", updateTime=" + updateTime +
                ", isSelect=" + isSelect +
                '}';
    }
}
