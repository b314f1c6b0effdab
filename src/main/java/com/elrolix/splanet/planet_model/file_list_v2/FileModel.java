/*
 * Describes one file entry: ids, names, type, path, checksum, owner, status and timestamps, plus
 * integer markers such as isDir and isBackup. It moves between Android components as a Parcelable,
 * and FileItemModelV2 embeds it through writeParcelable and readParcelable. writeToParcel and the
 * Parcel constructor walk the same 25 fields in the same order, using matching long, int or string
 * calls.
 */
package com.elrolix.splanet.planet_model.file_list_v2;

import android.os.Parcel;
import android.os.Parcelable;

public class FileModel implements Parcelable {
    public String bizType;
    public String copyOnFileId;
    /**
     * createTime, lastModified and updateTime are longs and must be read with readLong. readInt
     * would consume only four of the eight bytes and misalign every later field.
     */
    public long createTime;
    public int depth;
    public String displayName;
    public String ext;
    public String fileType;
    public String id;
    public String encFileId;
    /**
     * isDir is an int, not a boolean, so it is parceled with writeInt and readInt rather than the
     * byte encoding that FileItemModelV2 uses for its flags.
     */
    public int isDir;
    public long lastModified;
    public String lastModifiedStr;
    public String metaData;
    public int namespace;
    public String originalName;
    public String ownerId;
    public String parentId;
    public String path;
    public String plainChecksum;
    public String remarks;
    public int status;
    public int systemPin;
    public long updateTime;
    public int isBackup;
    public String backupType;

    /**
     * The no-argument constructor leaves strings null and numbers zero until a caller assigns
     * them.
     */
    public FileModel() {
    }

    /**
     * Reads in lockstep with writeToParcel. A type mismatch at any position, such as a string read
     * where an int was written, shifts all following fields.
     */
    protected FileModel(Parcel in) {
        bizType = in.readString();
        copyOnFileId = in.readString();
        createTime = in.readLong();
        depth = in.readInt();
        displayName = in.readString();
        ext = in.readString();
        fileType = in.readString();
        id = in.readString();
        encFileId = in.readString();
        isDir = in.readInt();
        lastModified = in.readLong();
        lastModifiedStr = in.readString();
        metaData = in.readString();
        namespace = in.readInt();
        originalName = in.readString();
        ownerId = in.readString();
        parentId = in.readString();
        path = in.readString();
        plainChecksum = in.readString();
        remarks = in.readString();
        status = in.readInt();
        systemPin = in.readInt();
        updateTime = in.readLong();
        isBackup = in.readInt();
        backupType = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances, and FileItemModelV2 reaches it through
     * readParcelable with this class's loader.
     */
    public static final Creator<FileModel> CREATOR = new Creator<FileModel>() {
        @Override
        public FileModel createFromParcel(Parcel in) {
            return new FileModel(in);
        }

        @Override
        public FileModel[] newArray(int size) {
            return new FileModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bizType);
        dest.writeString(copyOnFileId);
        dest.writeLong(createTime);
        dest.writeInt(depth);
        dest.writeString(displayName);
        dest.writeString(ext);
        dest.writeString(fileType);
        dest.writeString(id);
        dest.writeString(encFileId);
        dest.writeInt(isDir);
        dest.writeLong(lastModified);
        dest.writeString(lastModifiedStr);
        dest.writeString(metaData);
        dest.writeInt(namespace);
        dest.writeString(originalName);
        dest.writeString(ownerId);
        dest.writeString(parentId);
        dest.writeString(path);
        dest.writeString(plainChecksum);
        dest.writeString(remarks);
        dest.writeInt(status);
        dest.writeInt(systemPin);
        dest.writeLong(updateTime);
        dest.writeInt(isBackup);
        dest.writeString(backupType);
    }

    /**
     * Lists all fields for debugging, and null strings print as null inside the quotes.
     */
    @Override
    public String toString() {
        return "FileModel{" +
                "bizType='" + bizType + '\'' +
                ", copyOnFileId='" + copyOnFileId + '\'' +
                ", createTime=" + createTime +
                ", depth=" + depth +
                ", displayName='" + displayName + '\'' +
                ", ext='" + ext + '\'' +
                ", fileType='" + fileType + '\'' +
                ", id='" + id + '\'' +
                ", encFileId='" + encFileId + '\'' +
                ", isDir=" + isDir +
                ", lastModified=" + lastModified +
                ", lastModifiedStr='" + lastModifiedStr + '\'' +
                ", metaData='" + metaData + '\'' +
                ", namespace=" + namespace +
                ", originalName='" + originalName + '\'' +
                ", ownerId='" + ownerId + '\'' +
                ", parentId='" + parentId + '\'' +
                ", path='" + path + '\'' +
                ", plainChecksum='" + plainChecksum + '\'' +
                ", remarks='" + remarks + '\'' +
                ", status=" + status +
                ", systemPin=" + systemPin +
                ", updateTime=" + updateTime +
                ", isBackup=" + isBackup +
                ", backupType='" + backupType + '\'' +
                '}';
    }
}
