/*
 * Describes a stored thumbnail, with every field kept as a string (IDs, path, size, status, create
 * and update dates), and makes it Parcelable. The Parcel constructor and writeToParcel walk the
 * same fifteen fields in the same order.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ThumbModel implements Parcelable {

    /**
     * Leaves every field null for callers to fill in.
     */
    public ThumbModel(){}
    public String bucketName;
    public String macf;
    public String originType;
    public String originId;
    public String id;
    public String delFlag;
    public String path;
    public String qf;
    public String qfg;
    public String qfsg;
    public String remarks;
    public String size;
    public String status;
    public String updateDate;
    public String createDate;


    /**
     * Reads fifteen strings strictly in declaration order; a new field must be added at the same
     * position here and in writeToParcel, or every later field shifts by one.
     */
    protected ThumbModel(Parcel in) {
        bucketName = in.readString();
        macf = in.readString();
        originType = in.readString();
        originId = in.readString();
        id = in.readString();
        delFlag = in.readString();
        path = in.readString();
        qf = in.readString();
        qfg = in.readString();
        qfsg = in.readString();
        remarks = in.readString();
        size = in.readString();
        status = in.readString();
        updateDate = in.readString();
        createDate = in.readString();
    }

    public static final Creator<ThumbModel> CREATOR = new Creator<ThumbModel>() {
        @Override
        public ThumbModel createFromParcel(Parcel in) {
            return new ThumbModel(in);
        }

        @Override
        public ThumbModel[] newArray(int size) {
            return new ThumbModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field goes through writeString, so a null field is kept as null on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bucketName);
        dest.writeString(macf);
        dest.writeString(originType);
        dest.writeString(originId);
        dest.writeString(id);
        dest.writeString(delFlag);
        dest.writeString(path);
        dest.writeString(qf);
        dest.writeString(qfg);
        dest.writeString(qfsg);
        dest.writeString(remarks);
        dest.writeString(size);
        dest.writeString(status);
        dest.writeString(updateDate);
        dest.writeString(createDate);
    }
}
