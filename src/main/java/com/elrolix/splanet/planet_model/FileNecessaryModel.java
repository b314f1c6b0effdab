/*
 * Carries one file or folder's identity, parent, owner, sharing state and member list, and makes
 * it Parcelable so it can pass between Android components. writeToParcel and the Parcel
 * constructor handle the same fields in the same order, and CREATOR sends reading back through
 * that constructor. checkImg and checkVideo classify the file by its lowercased display name
 * through DirUtils.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.elrolix.splanet.planet_model.file_list_v2.MemberShowModel;
import com.elrolix.splanet.planet_utils.DirUtils;

import java.util.List;

public class FileNecessaryModel implements Parcelable {

    public String fileId;
    public String encFileId;
    public String displayName;
    public String fileSize;
    public long lastModified;
    public long createTime;
    public int isDir; // 1文件夹
    public boolean isOutLine;
    public boolean hasLink;
    public String bizType; // T1 文件分享 A01 自己的文件 A02 被分享的文件
    public String starId; // 收藏ID 存在则证明改文件收藏过 不存在则证明文件没有收藏过
    public String parentName; // 父文件夹名字
    public String parentId; // 父文件夹ID
    public String ownerId; // 父文件主人ID

    /**
     * Written with writeTypedList and read with createTypedArrayList, so a null list comes back
     * null and each element is rebuilt through MemberShowModel.CREATOR.
     */
    public List<MemberShowModel> memberShowModels;
    public int isBackup; // 1最近备份 0不是最近备份
    public int nonDirFileCount; // 文件夹包含文件的个数 文件夹不包含子文件夹 为1

    public FileNecessaryModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor must read in exactly.
     * Adding, removing or reordering a field on one side only would shift every later read and
     * corrupt the rebuilt object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileId);
        dest.writeString(this.encFileId);
        dest.writeString(this.displayName);
        dest.writeString(this.fileSize);
        dest.writeLong(this.lastModified);
        dest.writeLong(this.createTime);
        dest.writeInt(this.isDir);
        // Each boolean is stored as one byte, 1 for true and 0 for false. The constructor reads
        // any nonzero byte back as true.
        dest.writeByte(this.isOutLine ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasLink ? (byte) 1 : (byte) 0);
        dest.writeString(this.bizType);
        dest.writeString(this.starId);
        dest.writeString(this.parentName);
        dest.writeString(this.parentId);
        dest.writeString(this.ownerId);
        dest.writeTypedList(this.memberShowModels);
        dest.writeInt(this.isBackup);
        dest.writeInt(this.nonDirFileCount);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them. In the shown code only CREATOR
     * calls it.
     */
    protected FileNecessaryModel(Parcel in) {
        this.fileId = in.readString();
        this.encFileId = in.readString();
        this.displayName = in.readString();
        this.fileSize = in.readString();
        this.lastModified = in.readLong();
        this.createTime = in.readLong();
        this.isDir = in.readInt();
        this.isOutLine = in.readByte() != 0;
        this.hasLink = in.readByte() != 0;
        this.bizType = in.readString();
        this.starId = in.readString();
        this.parentName = in.readString();
        this.parentId = in.readString();
        this.ownerId = in.readString();
        this.memberShowModels =
                in.createTypedArrayList(MemberShowModel.CREATOR);
        this.isBackup = in.readInt();
        this.nonDirFileCount = in.readInt();
    }

    /**
     * Returns false for a null or empty displayName. Otherwise it passes the lowercased name to
     * DirUtils.isImage, so "Photo.JPG" is tested as "photo.jpg".
     */
    public boolean checkImg() {
        if (TextUtils.isEmpty(this.displayName)) {
            return false;
        }
        String tempName = this.displayName.toLowerCase();
        if (TextUtils.isEmpty(tempName)) {
            return false;
        }
        return DirUtils.isImage(tempName);
    }

    /**
     * Follows the same steps as checkImg but ends in DirUtils.isVideo.
     */
    public boolean checkVideo() {
        if (TextUtils.isEmpty(this.displayName)) {
            return false;
        }
        String tempName = this.displayName.toLowerCase();
        if (TextUtils.isEmpty(tempName)) {
            return false;
        }
        return DirUtils.isVideo(tempName);
    }

    /**
     * Android looks up this static field to rebuild instances. createFromParcel defers to the
     * protected Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<FileNecessaryModel> CREATOR =
            new Creator<FileNecessaryModel>() {
                @Override
                public FileNecessaryModel createFromParcel(Parcel source) {
                    return new FileNecessaryModel(source);
                }

                @Override
                public FileNecessaryModel[] newArray(int size) {
                    return new FileNecessaryModel[size];
                }
            };

    /**
     * Lists every field for logging, showing the member list through its own toString.
     */
    @Override
    public String toString() {
        return "FileNecessaryModel{" + "fileId='" + fileId + '\'' + ", encFileId='" +
                encFileId + '\'' + ", displayName='" + displayName + '\'' +
                ", fileSize='" + fileSize + '\'' + ", lastModified=" + lastModified +
                ", createTime=" + createTime + ", isDir=" + isDir + ", isOutLine=" +
                isOutLine + ", hasLink=" + hasLink + ", bizType='" + bizType + '\'' +
                ", starId='" + starId + '\'' + ", parentName='" + parentName + '\'' +
                ", parentId='" + parentId + '\'' + ", ownerId='" + ownerId + '\'' +
                ", memberShowModels=" + memberShowModels + ", isBackup=" + isBackup +
                ", nonDirFileCount=" + nonDirFileCount + '}';
    }
}
