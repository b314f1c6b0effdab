/*
 * Parcelable record for one file found by a recursive walk: resources, times, depth, counts,
 * names, ids, path and size, with isDir and isStar kept as 0 or 1 ints. The Parcel constructor and
 * writeToParcel must move fields in the same order, and CREATOR lets Android rebuild the object,
 * including its nested ResourceItemModel list.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description: 递归遍历文件model
 */
public class DeepFileModel implements Parcelable {

    /**
     * Written with writeTypedList and read with createTypedArrayList through
     * ResourceItemModel.CREATOR, so ResourceItemModel must itself be Parcelable; a null list is
     * read back as null.
     */
    public List<ResourceItemModel> contentResources;
    /**
     * 文件创建时间
     */
    public long createTime;

    /**
     * deepFileCount 递归文件数量
     */
    public int deepFileCount;

    /**
     * 文件深度
     */
    public int depth;
    /**
     * 显示名字
     */
    public String displayName;
    /**
     * 文件ID
     */
    public String fileId;
    /**
     * 是否为Dir isDir 0 为false ,1 为true
     */
    public int isDir;
    /**
     * isStar 0 为false 1 为 true
     */
    public int isStar;
    /**
     * 最近一次修改时间戳
     */
    public long lastModified;
    /**
     * 最近一次修改时间的字符串
     */
    public String lastModifiedStr;
    /**
     * 拥有者
     */
    public String ownerId;
    /**
     * 父ID
     */
    public String parentId;
    public String parentName;
    /**
     * 文件路径
     */
    public String path;
    /**
     * 文件大小
     */
    public long size;

    public DeepFileModel() {
    }

    /**
     * Reads fifteen values in writeToParcel's order: the typed list, createTime as a long, two
     * ints, two strings, two ints, lastModified as a long, five strings, then size as a long. A
     * new field must be added at the same position on both sides.
     */
    protected DeepFileModel(Parcel in) {
        this.contentResources = in.createTypedArrayList(ResourceItemModel.CREATOR);
        this.createTime = in.readLong();
        this.deepFileCount = in.readInt();
        this.depth = in.readInt();
        this.displayName = in.readString();
        this.fileId = in.readString();
        this.isDir = in.readInt();
        this.isStar = in.readInt();
        this.lastModified = in.readLong();
        this.lastModifiedStr = in.readString();
        this.ownerId = in.readString();
        this.parentId = in.readString();
        this.parentName = in.readString();
        this.path = in.readString();
        this.size = in.readLong();
    }

    /**
     * Must stay in step with the Parcel constructor. Several neighbouring fields share a type, so
     * swapping depth and deepFileCount would not fail but would give each the other's value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.contentResources);
        dest.writeLong(this.createTime);
        dest.writeInt(this.deepFileCount);
        dest.writeInt(this.depth);
        dest.writeString(this.displayName);
        dest.writeString(this.fileId);
        dest.writeInt(this.isDir);
        dest.writeInt(this.isStar);
        dest.writeLong(this.lastModified);
        dest.writeString(this.lastModifiedStr);
        dest.writeString(this.ownerId);
        dest.writeString(this.parentId);
        dest.writeString(this.parentName);
        dest.writeString(this.path);
        dest.writeLong(this.size);
    }

    /**
     * toString prints every field except parentName.
     */
    @Override
    public String toString() {
        return "DeepFileModel{" +
                "contentResources=" + contentResources +
                ", createTime=" + createTime +
                ", deepFileCount=" + deepFileCount +
                ", depth=" + depth +
                ", displayName='" + displayName + '\'' +
                ", fileId='" + fileId + '\'' +
                ", isDir=" + isDir +
                ", isStar=" + isStar +
                ", lastModified=" + lastModified +
                ", lastModifiedStr='" + lastModifiedStr + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", path='" + path + '\'' +
                ", size=" + size +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DeepFileModel> CREATOR = new Parcelable.Creator<DeepFileModel>() {
        @Override
        public DeepFileModel createFromParcel(Parcel source) {
            return new DeepFileModel(source);
        }

        @Override
        public DeepFileModel[] newArray(int size) {
            return new DeepFileModel[size];
        }
    };
}
