/*
 * Holds what a shared-link download needs for one entry, such as content resources, credentials,
 * encResource, fromUserName, fromUserAvatar and a leftDay value, and nests sub-entries in subFiles
 * to form a tree. It travels as a Parcelable: the Parcel constructor and writeToParcel both walk
 * the eighteen fields in declaration order, recursing through subFiles via CREATOR. isSelect is
 * parceled too, so a selection state set on an instance survives being passed to another
 * component.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareLinkDownloadInfoData implements Parcelable {

    public List<AwsResItemModel> contentResources;
    public CredentialsModel credentials;
    public String encFileId;
    public ResourceItemModel encResource;

    public String fileId;

    public int isDir;

    public String path;

    public List<ShareLinkDownloadInfoData> subFiles;
    public long createTime;
    public long fileSize;
    public String displayName;
    public String  fromUserName;
    public String fromUserAvatar;
    public long lastModified;
    public float leftDay;
    public String groupPin;
    public String gid;
    public boolean isSelect;

    /**
     * Reads in the exact sequence writeToParcel writes; moving or retyping a field in one method
     * without the other misreads every field after it.
     */
    protected ShareLinkDownloadInfoData(Parcel in) {
        contentResources = in.createTypedArrayList(AwsResItemModel.CREATOR);
        credentials = in.readParcelable(CredentialsModel.class.getClassLoader());
        encFileId = in.readString();
        encResource = in.readParcelable(ResourceItemModel.class.getClassLoader());
        fileId = in.readString();
        isDir = in.readInt();
        path = in.readString();
        // createTypedArrayList rebuilds each sub-entry with this class's CREATOR, so nested levels
        // are read recursively; a null list written by writeTypedList comes back null.
        subFiles = in.createTypedArrayList(ShareLinkDownloadInfoData.CREATOR);
        createTime = in.readLong();
        fileSize = in.readLong();
        displayName = in.readString();
        fromUserName = in.readString();
        fromUserAvatar = in.readString();
        lastModified = in.readLong();
        // leftDay is a float, written with writeFloat, so fractional day counts such as 2.5
        // survive.
        leftDay = in.readFloat();
        groupPin = in.readString();
        gid = in.readString();
        // The flag is stored as a byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        isSelect = in.readByte() != 0;
    }

    public ShareLinkDownloadInfoData() {
    }

    public static final Creator<ShareLinkDownloadInfoData> CREATOR = new Creator<ShareLinkDownloadInfoData>() {
        @Override
        public ShareLinkDownloadInfoData createFromParcel(Parcel in) {
            return new ShareLinkDownloadInfoData(in);
        }

        @Override
        public ShareLinkDownloadInfoData[] newArray(int size) {
            return new ShareLinkDownloadInfoData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(contentResources);
        dest.writeParcelable(credentials, flags);
        dest.writeString(encFileId);
        dest.writeParcelable(encResource, flags);
        dest.writeString(fileId);
        dest.writeInt(isDir);
        dest.writeString(path);
        dest.writeTypedList(subFiles);
        dest.writeLong(createTime);
        dest.writeLong(fileSize);
        dest.writeString(displayName);
        dest.writeString(fromUserName);
        dest.writeString(fromUserAvatar);
        dest.writeLong(lastModified);
        dest.writeFloat(leftDay);
        dest.writeString(groupPin);
        dest.writeString(gid);
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    /**
     * Prints every field, nesting subFiles and contentResources through the toString of their
     * elements, so a large tree yields a long string.
     */
    @Override
    public String toString() {
        return "ShareLinkDownloadInfoData{" +
                "contentResources=" + contentResources +
                ", credentials=" + credentials +
                ", encFileId='" + encFileId + '\'' +
                ", encResource=" + encResource +
                ", fileId='" + fileId + '\'' +
                ", isDir=" + isDir +
                ", path='" + path + '\'' +
                ", subFiles=" + subFiles +
                ", createTime=" + createTime +
                ", fileSize=" + fileSize +
                ", displayName='" + displayName + '\'' +
                ", fromUserName='" + fromUserName + '\'' +
                ", fromUserAvatar='" + fromUserAvatar + '\'' +
                ", lastModified=" + lastModified +
                ", leftDay=" + leftDay +
                ", groupPin='" + groupPin + '\'' +
                ", gid='" + gid + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
