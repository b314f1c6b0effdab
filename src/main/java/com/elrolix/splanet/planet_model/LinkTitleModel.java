package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a title and an action.
 */
public class LinkTitleModel implements Parcelable {
    public String title;

    public String action;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title then action; the Parcel constructor below must read back the same fields in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.action);
    }

    public LinkTitleModel(String title, String action) {
        this.title = title;
        this.action = action;
    }
    /**
     * Reads title then action, which matches the strings that writeToParcel writes.
     */
    protected LinkTitleModel(Parcel in) {
        this.title = in.readString();
        this.action = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<LinkTitleModel> CREATOR = new Parcelable.Creator<LinkTitleModel>() {
        @Override
        public LinkTitleModel createFromParcel(Parcel source) {
            return new LinkTitleModel(source);
        }

        @Override
        public LinkTitleModel[] newArray(int size) {
            return new LinkTitleModel[size];
        }
    };

    @Override
    public String toString() {
        return "LinkTitleModel{" +
                "title='" + title + '\'' +
                '}';
    }
}
