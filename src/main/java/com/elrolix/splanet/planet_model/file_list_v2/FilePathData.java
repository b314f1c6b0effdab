/*
 * Pairs a display name with a file id and parcels them as two strings, with the name first.
 */
package com.elrolix.splanet.planet_model.file_list_v2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 路径模块 file model
 */
public class FilePathData implements Parcelable {
    public String displayName;
    public String fileId;

    /**
     * The empty constructor lets callers fill the public fields directly, and both fields start
     * null.
     */
    public FilePathData() {
    }

    /**
     * Reads displayName and then fileId, matching writeToParcel, so swapping either side swaps the
     * values.
     */
    protected FilePathData(Parcel in) {
        displayName = in.readString();
        fileId = in.readString();
    }

    /**
     * CREATOR lets a Parcel rebuild single objects, and newArray lets it rebuild arrays of them.
     */
    public static final Creator<FilePathData> CREATOR = new Creator<FilePathData>() {
        @Override
        public FilePathData createFromParcel(Parcel in) {
            return new FilePathData(in);
        }

        @Override
        public FilePathData[] newArray(int size) {
            return new FilePathData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(displayName);
        dest.writeString(fileId);
    }

    @Override
    public String toString() {
        return "FilePathData{" +
                "displayName='" + displayName + '\'' +
                ", fileId='" + fileId + '\'' +
                '}';
    }
}
