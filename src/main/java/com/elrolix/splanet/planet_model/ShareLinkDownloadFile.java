/*
 * Models a file in a shared-link download as a tree: each node holds its own values, credentials,
 * resources and thumbnail, plus a childrenFiles list of further nodes. Parceling is recursive,
 * since writeTypedList and createTypedArrayList call each child's writeToParcel and this class's
 * CREATOR in turn, so a deep tree means deep recursion.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareLinkDownloadFile implements Parcelable {

    public List<ShareLinkDownloadFile> childrenFiles;
    public CredentialsModel credentials;
    public int depth;
    public String displayName;
    public String fileId;
    public int isDir;
    public String parentId;
    public String path;
    public String size;
    public List<AwsResItemModel> resources;
    public FileThumbNailsData thumb;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size, or -1 for a null list, so createTypedArrayList gives
        // back null for null and an empty list for empty.
        dest.writeTypedList(this.childrenFiles);
        dest.writeParcelable(this.credentials, flags);
        dest.writeInt(this.depth);
        // isDir is written straight after depth, ahead of displayName, unlike the declaration
        // order; the constructor reads it at the same point.
        dest.writeInt(this.isDir);
        dest.writeString(this.displayName);
        dest.writeString(this.fileId);
        dest.writeString(this.parentId);
        dest.writeString(this.path);
        dest.writeString(this.size);
        dest.writeTypedList(this.resources);
        dest.writeParcelable(this.thumb, flags);
    }

    public ShareLinkDownloadFile() {
    }

    protected ShareLinkDownloadFile(Parcel in) {
        this.childrenFiles = in.createTypedArrayList(ShareLinkDownloadFile.CREATOR);
        this.credentials = in.readParcelable(CredentialsModel.class.getClassLoader());
        this.depth = in.readInt();
        this.isDir = in.readInt();
        this.displayName = in.readString();
        this.fileId = in.readString();
        this.parentId = in.readString();
        this.path = in.readString();
        this.size = in.readString();
        this.resources = in.createTypedArrayList(AwsResItemModel.CREATOR);
        this.thumb = in.readParcelable(FileThumbNailsData.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShareLinkDownloadFile> CREATOR = new Creator<ShareLinkDownloadFile>() {
        @Override
        public ShareLinkDownloadFile createFromParcel(Parcel source) {
            return new ShareLinkDownloadFile(source);
        }

        @Override
        public ShareLinkDownloadFile[] newArray(int size) {
            return new ShareLinkDownloadFile[size];
        }
    };
}
