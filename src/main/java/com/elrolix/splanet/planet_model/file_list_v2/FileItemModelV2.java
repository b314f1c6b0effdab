/*
 * Bundles one file-list entry: the file's own FileModel, optional link and share records, member
 * and resource lists, display strings such as size and a time tag, and two selection flags.
 * writeToParcel flattens each nested Parcelable through that type's own writeToParcel, and the
 * Parcel constructor rebuilds them in the same sequence. The two field orders therefore form one
 * wire format.
 */
package com.elrolix.splanet.planet_model.file_list_v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrolix.splanet.planet_model.ResourceItemModel;

import java.util.List;

public class FileItemModelV2 implements Parcelable {

    public FileModel fileModel;
    public String fileSize;
    public LinkModel linkModel;
    public List<MemberShowModel> memberShowModels;
    public List<ResourceItemModel> resourceModels;
    public int shallowFileCount;

    public ShareModel shareModel;
    //格式化后的修改时间或创建时间标签 如刚刚  一天前么的
    public String createTimeStrFitTag;
    //文件的路径
    public String tag;
    public String starId;
    public String parentFileName;
    public String localPath;

    //离线模式所需的字段
    public boolean isSelect;
    public boolean isOutLine;

    public FileItemModelV2() {
    }

    /**
     * Mirrors writeToParcel field for field. Moving, adding or dropping a read without the
     * matching write shifts every later value and corrupts the object.
     */
    protected FileItemModelV2(Parcel in) {
        // The nested class's loader lets the Parcel find FileModel.CREATOR from the class name
        // that writeParcelable stored, and a null fileModel comes back as null.
        fileModel = in.readParcelable(FileModel.class.getClassLoader());
        fileSize = in.readString();
        linkModel = in.readParcelable(LinkModel.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given a null list, so both
        // lists may be null after unparceling.
        memberShowModels = in.createTypedArrayList(MemberShowModel.CREATOR);
        resourceModels = in.createTypedArrayList(ResourceItemModel.CREATOR);
        shallowFileCount = in.readInt();
        shareModel = in.readParcelable(ShareModel.class.getClassLoader());
        createTimeStrFitTag = in.readString();
        tag = in.readString();
        starId = in.readString();
        parentFileName = in.readString();
        localPath = in.readString();
        // Each boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        isSelect = in.readByte() != 0;
        isOutLine = in.readByte() != 0;
    }

    public static final Creator<FileItemModelV2> CREATOR = new Creator<FileItemModelV2>() {
        @Override
        public FileItemModelV2 createFromParcel(Parcel in) {
            return new FileItemModelV2(in);
        }

        @Override
        public FileItemModelV2[] newArray(int size) {
            return new FileItemModelV2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are passed down so that nested objects see the same write context.
        dest.writeParcelable(fileModel, flags);
        dest.writeString(fileSize);
        dest.writeParcelable(linkModel, flags);
        dest.writeTypedList(memberShowModels);
        dest.writeTypedList(resourceModels);
        dest.writeInt(shallowFileCount);
        dest.writeParcelable(shareModel, flags);
        dest.writeString(createTimeStrFitTag);
        dest.writeString(tag);
        dest.writeString(starId);
        dest.writeString(parentFileName);
        dest.writeString(localPath);
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeByte((byte) (isOutLine ? 1 : 0));
    }

    @Override
    public String toString() {
        return "FileItemModelV2{" +
                "fileModel=" + fileModel +
                ", fileSize='" + fileSize + '\'' +
                ", linkModel=" + linkModel +
                ", memberShowModels=" + memberShowModels +
                ", resourceModels=" + resourceModels +
                ", shallowFileCount=" + shallowFileCount +
                ", shareModel=" + shareModel +
                ", createTimeStrFitTag='" + createTimeStrFitTag + '\'' +
                ", tag='" + tag + '\'' +
                ", starId='" + starId + '\'' +
                ", parentFileName='" + parentFileName + '\'' +
                ", localPath='" + localPath + '\'' +
                ", isSelect=" + isSelect +
                ", isOutLine=" + isOutLine +
                '}';
    }
}
