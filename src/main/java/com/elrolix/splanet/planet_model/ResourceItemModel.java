/*
 * Describes one stored resource of a file: location, owner, parent file and resource ids, order
 * and refIndex, size, status and timestamps, along with opaque strings such as qf, qfg, qfs and
 * macf. The class is Parcelable, and writeToParcel and the Parcel constructor move the
 * twenty-eight fields in one fixed order, mixing strings, ints and longs. toString prints the
 * fields as one line.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ResourceItemModel implements Parcelable {
    public String bucketName;
    public long createTime;
    public String encGrouppinQfs;
    public String encqfs;
    public String extra;
    public String fileId;
    public String groupFileId;

    public String id;
    public String location;
    public String macf;
    /**
     * order, refIndex and status are ints, while createTime, size and updateTime are longs; the
     * readInt, writeInt, readLong and writeLong calls must match these types.
     */
    public int order;
    public String ownerId;
    public String parentFileId;
    public String parentResourceId;
    public String plainChecksum;
    public String qf;
    public String qfg;
    public String qfs;
    public int refIndex;
    public String remarks;
    public long size;
    public int status;
    public String type;
    public long updateTime;
    public String uri;
    public String resourceId;
    public String mirrorResourceId;
    public String encFileId;

    /**
     * Declaring the Parcel constructor removes Java's implicit one, so this explicit no-argument
     * constructor lets the model be built field by field.
     */
    public ResourceItemModel() {
    }

    /**
     * Reads the twenty-eight fields in the same order and with the same types as writeToParcel. A
     * single mismatch, for example reading order with readLong, takes the wrong bytes and shifts
     * every field after it.
     */
    protected ResourceItemModel(Parcel in) {
        this.bucketName = in.readString();
        this.createTime = in.readLong();
        this.encGrouppinQfs = in.readString();
        this.encqfs = in.readString();
        this.extra = in.readString();
        this.fileId = in.readString();
        this.groupFileId = in.readString();
        this.id = in.readString();
        this.location = in.readString();
        this.macf = in.readString();
        this.order = in.readInt();
        this.ownerId = in.readString();
        this.parentFileId = in.readString();
        this.parentResourceId = in.readString();
        this.plainChecksum = in.readString();
        this.qf = in.readString();
        this.qfg = in.readString();
        this.qfs = in.readString();
        this.refIndex = in.readInt();
        this.remarks = in.readString();
        this.size = in.readLong();
        this.status = in.readInt();
        this.type = in.readString();
        this.updateTime = in.readLong();
        this.uri = in.readString();
        this.resourceId = in.readString();
        this.mirrorResourceId = in.readString();
        this.encFileId = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel, so it must stay public
     * static final and be called CREATOR.
     */
    public static final Creator<ResourceItemModel> CREATOR = new Creator<ResourceItemModel>() {
        @Override
        public ResourceItemModel createFromParcel(Parcel in) {
            return new ResourceItemModel(in);
        }

        @Override
        public ResourceItemModel[] newArray(int size) {
            return new ResourceItemModel[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. A new field must go into this method and into the
     * Parcel constructor at the same position so the two stay aligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bucketName);
        dest.writeLong(this.createTime);
        dest.writeString(this.encGrouppinQfs);
        dest.writeString(this.encqfs);
        dest.writeString(this.extra);
        dest.writeString(this.fileId);
        dest.writeString(this.groupFileId);
        dest.writeString(this.id);
        dest.writeString(this.location);
        dest.writeString(this.macf);
        dest.writeInt(this.order);
        dest.writeString(this.ownerId);
        dest.writeString(this.parentFileId);
        dest.writeString(this.parentResourceId);
        dest.writeString(this.plainChecksum);
        dest.writeString(this.qf);
        dest.writeString(this.qfg);
        dest.writeString(this.qfs);
        dest.writeInt(this.refIndex);
        dest.writeString(this.remarks);
        dest.writeLong(this.size);
        dest.writeInt(this.status);
        dest.writeString(this.type);
        dest.writeLong(this.updateTime);
        dest.writeString(this.uri);
        dest.writeString(this.resourceId);
        dest.writeString(this.mirrorResourceId);
        dest.writeString(this.encFileId);
    }

    /**
     * Joins the fields in a fixed order. A null string prints as 'null' inside quotes, for example
     * uri='null', which looks the same as the literal text null.
     */
    @Override
    public String toString() {
        return "ResourceItemModel{" +
                "bucketName='" + bucketName + '\'' +
                ", createTime=" + createTime +
                ", encGrouppinQfs='" + encGrouppinQfs + '\'' +
                ", encqfs='" + encqfs + '\'' +
                ", extra='" + extra + '\'' +
                ", fileId='" + fileId + '\'' +
                ", groupFileId='" + groupFileId + '\'' +
                ", id='" + id + '\'' +
                ", location='" + location + '\'' +
                ", macf='" + macf + '\'' +
                ", order=" + order +
                ", ownerId='" + ownerId + '\'' +
                ", parentFileId='" + parentFileId + '\'' +
                ", parentResourceId='" + parentResourceId + '\'' +
                ", plainChecksum='" + plainChecksum + '\'' +
                ", qf='" + qf + '\'' +
                ", qfg='" + qfg + '\'' +
                ", qfs='" + qfs + '\'' +
                ", refIndex=" + refIndex +
                ", remarks='" + remarks + '\'' +
                ", size=" + size +
                ", status=" + status +
                ", type='" + type + '\'' +
                ", updateTime=" + updateTime +
                ", uri='" + uri + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", mirrorResourceId='" + mirrorResourceId + '\'' +
                '}';
    }
}
