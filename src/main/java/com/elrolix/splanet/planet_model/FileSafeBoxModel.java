/*
 * A Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing. A round trip through a Parcel therefore just produces a new empty instance. CREATOR
 * rebuilds it through that constructor, and newArray returns an array of nulls.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class FileSafeBoxModel implements Parcelable {

    public FileSafeBoxModel() {
    }

    protected FileSafeBoxModel(Parcel in) {
    }

    public static final Creator<FileSafeBoxModel> CREATOR =
            new Creator<FileSafeBoxModel>() {
                @Override
                public FileSafeBoxModel createFromParcel(Parcel in) {
                    return new FileSafeBoxModel(in);
                }

                @Override
                public FileSafeBoxModel[] newArray(int size) {
                    return new FileSafeBoxModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
