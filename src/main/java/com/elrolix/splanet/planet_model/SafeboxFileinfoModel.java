/*
 * Describes one safe-box file or folder and lets it travel between Android components as a
 * Parcelable. writeToParcel flattens the twelve fields in a fixed sequence, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so both lists must
 * change together. Timestamps are longs here, unlike the string timestamps of SafeBoxItemModel.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 返回根目录下的文件列表 data->!安全保险箱相关接口使用到这个类!
 * 返回根目录下的个人空间文件列表
 */
public class SafeboxFileinfoModel implements Parcelable {

    public String bizType;
    public long createTime;
    public int depth;
    public String displayName;
    public String fileId;
    public int isDir;
    public long lastModified;
    public String lastModifiedStr;
    public String parentId;// 文件的上级id
    public String size;
    public long updateTime;
    public String path;

    /**
     * Writes path before size, which differs from the declaration order; the Parcel constructor
     * must keep exactly this order and these types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizType);
        dest.writeLong(this.createTime);
        dest.writeInt(this.depth);
        dest.writeString(this.displayName);
        dest.writeString(this.fileId);
        dest.writeInt(this.isDir);
        dest.writeLong(this.lastModified);
        dest.writeString(this.lastModifiedStr);
        dest.writeString(this.parentId);
        dest.writeString(this.path);
        dest.writeString(this.size);
        dest.writeLong(this.updateTime);
    }

    public SafeboxFileinfoModel() {
    }

    /**
     * Reads with no field tags, so any mismatch in order or type with writeToParcel shifts every
     * later field.
     */
    protected SafeboxFileinfoModel(Parcel in) {
        this.bizType = in.readString();
        this.createTime = in.readLong();
        this.depth = in.readInt();
        this.displayName = in.readString();
        this.fileId = in.readString();
        this.isDir = in.readInt();
        this.lastModified = in.readLong();
        this.lastModifiedStr = in.readString();
        this.parentId = in.readString();
        this.path = in.readString();
        this.size = in.readString();
        this.updateTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SafeboxFileinfoModel> CREATOR = new Parcelable.Creator<SafeboxFileinfoModel>() {
        @Override
        public SafeboxFileinfoModel createFromParcel(Parcel source) {
            return new SafeboxFileinfoModel(source);
        }

        @Override
        public SafeboxFileinfoModel[] newArray(int size) {
            return new SafeboxFileinfoModel[size];
        }
    };
}
