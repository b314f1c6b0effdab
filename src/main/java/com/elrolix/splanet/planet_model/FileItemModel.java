/*
 * Represents one file or folder entry, with its flags, members and resources, that can travel
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR calls that constructor. isSelect is
 * UI state that is never written, so a rebuilt copy starts unselected.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.elrolix.splanet.planet_utils.DirUtils;

import java.util.List;

public class FileItemModel implements Parcelable {

    public String bizType;
    public String displayName;
    public String fileId;
    public String groupFileId;
    /**
     * hasGroup, hasLink, isDir and isShare are int flags, not booleans, and are parceled with
     * writeInt.
     */
    public int hasGroup;
    public int hasLink;
    public int isDir;
    public int isShare;
    public int status;
    public long lastModified;
    public String lastModifiedStr;
    public List<MembersItemModel> members;
    public List<ResourceItemModel> resources;
    public int shallowFileCount;
    public String size;
    public boolean isOutLine;
    public String localPath;
    public boolean isSelect;//UI状态,是否选中


    /**
     * Returns false for a null or empty displayName; otherwise it lowercases the name, so
     * "Photo.JPG" is checked as "photo.jpg", and returns whatever DirUtils.isImage says.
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


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bizType);
        dest.writeString(this.displayName);
        dest.writeString(this.fileId);
        dest.writeString(this.groupFileId);
        dest.writeInt(this.hasGroup);
        dest.writeInt(this.hasLink);
        dest.writeInt(this.isDir);
        dest.writeInt(this.isShare);
        dest.writeInt(this.status);
        dest.writeLong(this.lastModified);
        dest.writeString(this.lastModifiedStr);
        // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as null,
        // so a null list stays null after the round trip.
        dest.writeTypedList(this.members);
        dest.writeTypedList(this.resources);
        dest.writeInt(this.shallowFileCount);
        dest.writeString(this.size);
        // isOutLine is stored as byte 1 or 0; the reader treats any nonzero byte as true.
        dest.writeByte(this.isOutLine ? (byte) 1 : (byte) 0);
        dest.writeString(this.localPath);
    }

    public FileItemModel() {
    }

    protected FileItemModel(Parcel in) {
        this.bizType = in.readString();
        this.displayName = in.readString();
        this.fileId = in.readString();
        this.groupFileId = in.readString();
        this.hasGroup = in.readInt();
        this.hasLink = in.readInt();
        this.isDir = in.readInt();
        this.isShare = in.readInt();
        this.status = in.readInt();
        this.lastModified = in.readLong();
        this.lastModifiedStr = in.readString();
        // Each typed list needs its element class's CREATOR to rebuild the items.
        this.members = in.createTypedArrayList(MembersItemModel.CREATOR);
        this.resources = in.createTypedArrayList(ResourceItemModel.CREATOR);
        this.shallowFileCount = in.readInt();
        this.size = in.readString();
        this.isOutLine = in.readByte() != 0;
        this.localPath = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays; newArray returns an array whose slots all
     * start null.
     */
    public static final Creator<FileItemModel> CREATOR = new Creator<FileItemModel>() {
        @Override
        public FileItemModel createFromParcel(Parcel source) {
            return new FileItemModel(source);
        }

        @Override
        public FileItemModel[] newArray(int size) {
            return new FileItemModel[size];
        }
    };

    @Override
    public String toString() {
        return "FileItemModel{" +
                "bizType='" + bizType + '\'' +
                ", displayName='" + displayName + '\'' +
                ", fileId='" + fileId + '\'' +
                ", groupFileId='" + groupFileId + '\'' +
                ", hasGroup=" + hasGroup +
                ", hasLink=" + hasLink +
                ", isDir=" + isDir +
                ", isShare=" + isShare +
                ", status=" + status +
                ", lastModified=" + lastModified +
                ", lastModifiedStr='" + lastModifiedStr + '\'' +
                ", members=" + members +
                ", resources=" + resources +
                ", shallowFileCount=" + shallowFileCount +
                ", size='" + size + '\'' +
                ", isOutLine=" + isOutLine +
                ", localPath='" + localPath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
