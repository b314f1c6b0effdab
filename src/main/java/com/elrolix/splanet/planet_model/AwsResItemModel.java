/*
 * Parcelable description of one stored resource: its bucket and key, location, size, order,
 * resource and file ids, and the macf, qf, qfs, qug and encQfs strings. writeToParcel and the
 * Parcel constructor must list the fields in the same order, and CREATOR links the two so Android
 * can rebuild the object from a Parcel.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:资源item
 */
public class AwsResItemModel implements Parcelable {
    /**
     * AWS存储桶
     */
    public String bucketName;
    /**
     * AWS存储位置
     */
    public String key;
    public String macf;
    public String location;
    public String qf;
    public String qfs;
    public long size;
    public int order;
    /**
     * 资源ID
     */
    public String resourceId;
    /**
     * 文件ID
     */
    public String fileId;
    public String qug;
    public String encQfs;

    /**
     * The no-argument constructor leaves every field null or zero. It sits beside the protected
     * Parcel constructor so the object can be built empty and filled field by field.
     */
    public AwsResItemModel() {
    }

    @Override
    public String toString() {
        return "AwsResItemModel{" +
                "bucketName='" + bucketName + '\'' +
                ", key='" + key + '\'' +
                ", macf='" + macf + '\'' +
                ", location='" + location + '\'' +
                ", qf='" + qf + '\'' +
                ", qfs='" + qfs + '\'' +
                ", size=" + size +
                ", order=" + order +
                ", resourceId='" + resourceId + '\'' +
                ", fileId='" + fileId + '\'' +
                ", qug='" + qug + '\'' +
                ", encQfs='" + encQfs + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes six strings, then size as a long, order as an int, then four more strings; a
        // Parcel carries no field names, so this order is the format.
        dest.writeString(this.bucketName);
        dest.writeString(this.key);
        dest.writeString(this.macf);
        dest.writeString(this.location);
        dest.writeString(this.qf);
        dest.writeString(this.qfs);
        dest.writeLong(this.size);
        dest.writeInt(this.order);
        dest.writeString(this.resourceId);
        dest.writeString(this.fileId);
        dest.writeString(this.qug);
        dest.writeString(this.encQfs);
    }

    /**
     * Reads the values back in exactly the writeToParcel order. If the two sides disagree, values
     * land in the wrong fields or the reads fail.
     */
    protected AwsResItemModel(Parcel in) {
        this.bucketName = in.readString();
        this.key = in.readString();
        this.macf = in.readString();
        this.location = in.readString();
        this.qf = in.readString();
        this.qfs = in.readString();
        this.size = in.readLong();
        this.order = in.readInt();
        this.resourceId = in.readString();
        this.fileId = in.readString();
        this.qug = in.readString();
        this.encQfs = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances; newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<AwsResItemModel> CREATOR = new Creator<AwsResItemModel>() {
        @Override
        public AwsResItemModel createFromParcel(Parcel source) {
            return new AwsResItemModel(source);
        }

        @Override
        public AwsResItemModel[] newArray(int size) {
            return new AwsResItemModel[size];
        }
    };
}
