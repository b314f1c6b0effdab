/*
 * Describes a locally stored file, with names, ids, size and times, and can travel through an
 * Android Parcel. The Parcel constructor reads ten fields in exactly the order writeToParcel
 * writes them, and CREATOR calls that constructor. checkImg and checkVideo sort files by the
 * lowercased displayName through DirUtils. isSelect is UI state that is not parceled.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.elrolix.splanet.planet_utils.DirUtils;

/**
 * localFile
 */
public class FileItemOfflineModel implements Parcelable {
    public int isDir;
    public String displayName;
    public String fileId;
    public String encFileId;
    public String size;
    public String localPath;
    public String parentName;
    public int nonDirFileCount;
    public long lastModified;
    public long createTime;
    public boolean isSelect;//UI状态,是否选中



    /**
     * False for a null or empty displayName; otherwise "Clip.PNG" becomes "clip.png" before
     * DirUtils.isImage decides.
     */
    public boolean checkImg() {
        if (TextUtils.isEmpty(displayName)) {
            return false;
        }
        String name = displayName.toLowerCase();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return DirUtils.isImage(name);
    }


    /**
     * Same steps as checkImg, but the lowercased name goes to DirUtils.isVideo.
     */
    public boolean checkVideo() {
        if (TextUtils.isEmpty(displayName)) {
            return false;
        }
        String name = displayName.toLowerCase();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return DirUtils.isVideo(name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.isDir);
        dest.writeString(this.displayName);
        dest.writeString(this.fileId);
        dest.writeString(this.encFileId);
        dest.writeString(this.size);
        dest.writeString(this.localPath);
        dest.writeString(this.parentName);
        dest.writeInt(this.nonDirFileCount);
        dest.writeLong(this.lastModified);
        dest.writeLong(this.createTime);
    }

    protected FileItemOfflineModel(Parcel in) {
        this.isDir = in.readInt();
        this.displayName = in.readString();
        this.fileId = in.readString();
        this.encFileId = in.readString();
        this.size = in.readString();
        this.localPath = in.readString();
        this.parentName = in.readString();
        this.nonDirFileCount = in.readInt();
        this.lastModified = in.readLong();
        this.createTime = in.readLong();
    }

    /**
     * Android calls this to rebuild instances or arrays from a Parcel; the slots that newArray
     * returns start null.
     */
    public static final Creator<FileItemOfflineModel> CREATOR = new Creator<FileItemOfflineModel>() {
        @Override
        public FileItemOfflineModel createFromParcel(Parcel source) {
            return new FileItemOfflineModel(source);
        }

        @Override
        public FileItemOfflineModel[] newArray(int size) {
            return new FileItemOfflineModel[size];
        }
    };

    /**
     * Sets eight fields; isDir and nonDirFileCount stay 0 and isSelect stays false.
     */
    public FileItemOfflineModel(String displayName, String fileId, String encFileId, String localPath, String parentName, String size, long lastModified, long createTime) {
        this.displayName = displayName;
        this.fileId = fileId;
        this.encFileId = encFileId;
        this.localPath = localPath;
        this.parentName = parentName;
        this.size = size;
        this.lastModified = lastModified;
        this.createTime = createTime;
    }

    public FileItemOfflineModel() {
    }

    @Override
    public String toString() {
        return "FileItemOfflineModel{" +
                "isDir=" + isDir +
                ", displayName='" + displayName + '\'' +
                ", fileId='" + fileId + '\'' +
                ", encFileId='" + encFileId + '\'' +
                ", size='" + size + '\'' +
                ", localPath='" + localPath + '\'' +
                ", parentName='" + parentName + '\'' +
                ", nonDirFileCount=" + nonDirFileCount +
                ", lastModified=" + lastModified +
                ", createTime=" + createTime +
                ", isSelect=" + isSelect +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
