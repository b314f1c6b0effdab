/*
 * Describes one thumbnail entry of a file as six string fields plus a nested ThumbModel, and makes
 * it Parcelable. writeToParcel and the Parcel constructor handle the fields in the same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class FileThumbNailsData implements Parcelable {

    /**
     * originType : 文件类型 0 图片 1 视频
     * thumbId : 缩略图id
     */

    public String alreadyExistQfsg;
    public String fileId;
    public String hasThumb;
    public String originId;
    public String originType;
    public String thumbId;
    public ThumbModel thumbModel;

    public FileThumbNailsData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings first, then thumbModel through writeParcelable, which records its
     * class so readParcelable can rebuild it. A null thumbModel comes back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.alreadyExistQfsg);
        dest.writeString(this.fileId);
        dest.writeString(this.hasThumb);
        dest.writeString(this.originId);
        dest.writeString(this.originType);
        dest.writeString(this.thumbId);
        dest.writeParcelable(this.thumbModel, flags);
    }

    /**
     * Must read in exactly the order writeToParcel wrote. ThumbModel's class loader is passed so
     * the nested object's class can be resolved while unparcelling.
     */
    protected FileThumbNailsData(Parcel in) {
        this.alreadyExistQfsg = in.readString();
        this.fileId = in.readString();
        this.hasThumb = in.readString();
        this.originId = in.readString();
        this.originType = in.readString();
        this.thumbId = in.readString();
        this.thumbModel = in.readParcelable(ThumbModel.class.getClassLoader());
    }

    public static final Creator<FileThumbNailsData> CREATOR =
            new Creator<FileThumbNailsData>() {
                @Override
                public FileThumbNailsData createFromParcel(Parcel source) {
                    return new FileThumbNailsData(source);
                }

                @Override
                public FileThumbNailsData[] newArray(int size) {
                    return new FileThumbNailsData[size];
                }
            };
}
