/*
 * Carries a chosen file's name and path between Android components as a Parcelable, writing both
 * strings to a Parcel and reading them back in the same order through CREATOR.
 */
package com.elrolix.splanet.planet_model.file_list_v2;

import android.os.Parcel;
import android.os.Parcelable;

public class ChooseFileData implements Parcelable {
    public String fileName;
    public String filePath;

    /**
     * Reads the fields in the exact order that writeToParcel writes them, and a null string that
     * was written comes back as null.
     */
    protected ChooseFileData(Parcel in) {
        fileName = in.readString();
        filePath = in.readString();
    }

    public static final Creator<ChooseFileData> CREATOR = new Creator<ChooseFileData>() {
        @Override
        public ChooseFileData createFromParcel(Parcel in) {
            return new ChooseFileData(in);
        }

        @Override
        public ChooseFileData[] newArray(int size) {
            return new ChooseFileData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeString(filePath);
    }

    @Override
    public String toString() {
        return "ChooseFileData{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
