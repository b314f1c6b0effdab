/*
 * Parcelable record for a folder, as listed by SafeboxFolderListModel, carrying its id, display
 * name, modification values and a shallowFileCount. writeToParcel and the Parcel constructor share
 * one field sequence that differs from the declaration order, with displayName second.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 创建完保险文件夹 返回的资源的
 */
/**
 * 一级目录 不包含交易目录
 */
public class SafeboxFolderItemModel implements Parcelable {

    public String bizType;
    public String fileId;
    public String lastModified;
    public String lastModifiedStr;
    public String displayName;
    public int shallowFileCount;


    /**
     * The sequence is bizType, displayName, fileId, lastModified, lastModifiedStr,
     * shallowFileCount; the reading constructor must match it, since Parcel data carries no field
     * names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizType);
        dest.writeString(this.displayName);
        dest.writeString(this.fileId);
        dest.writeString(this.lastModified);
        dest.writeString(this.lastModifiedStr);
        dest.writeInt(this.shallowFileCount);
    }

    public SafeboxFolderItemModel() {
    }

    /**
     * Mirrors writeToParcel; adding a field means putting it at the same position in both methods.
     */
    protected SafeboxFolderItemModel(Parcel in) {
        this.bizType = in.readString();
        this.displayName = in.readString();
        this.fileId = in.readString();
        this.lastModified = in.readString();
        this.lastModifiedStr = in.readString();
        this.shallowFileCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SafeboxFolderItemModel> CREATOR = new Parcelable.Creator<SafeboxFolderItemModel>() {
        @Override
        public SafeboxFolderItemModel createFromParcel(Parcel source) {
            return new SafeboxFolderItemModel(source);
        }

        @Override
        public SafeboxFolderItemModel[] newArray(int size) {
            return new SafeboxFolderItemModel[size];
        }
    };
}
