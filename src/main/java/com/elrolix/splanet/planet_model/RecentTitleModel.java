/*
 * Parcelable holder of a single title string, so it can travel in a Bundle or Intent between
 * Android components.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class RecentTitleModel  implements Parcelable {
    public String title;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only title; the Parcel constructor reads exactly one string back, so a new field
        // must be added to both methods at the same position.
        dest.writeString(this.title);
    }

    public RecentTitleModel(String title) {
        this.title = title;
    }
    protected RecentTitleModel(Parcel in) {
        this.title = in.readString();
    }

    /**
     * CREATOR rebuilds instances through the Parcel constructor, and newArray gives typed arrays
     * of the requested size.
     */
    public static final Parcelable.Creator<RecentTitleModel> CREATOR = new Parcelable.Creator<RecentTitleModel>() {
        @Override
        public RecentTitleModel createFromParcel(Parcel source) {
            return new RecentTitleModel(source);
        }

        @Override
        public RecentTitleModel[] newArray(int size) {
            return new RecentTitleModel[size];
        }
    };

    @Override
    public String toString() {
        return "LinkTitleModel{" +
                "title='" + title + '\'' +
                '}';
    }
}
