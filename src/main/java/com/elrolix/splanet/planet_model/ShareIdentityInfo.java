/*
 * Carries five string values, including an encoded private key, its encoding method and a public
 * key, across Android component boundaries as a Parcelable. writeToParcel and the Parcel
 * constructor handle the fields in declaration order, and CREATOR is how the framework rebuilds an
 * instance.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareIdentityInfo implements Parcelable {

    public String encodedPrivateKey;

    public String encodingMethod;

    public String macf;

    public String publicKey;

    public String qf;

    /**
     * Each field is written as a nullable string, so null values survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.encodedPrivateKey);
        dest.writeString(this.encodingMethod);
        dest.writeString(this.macf);
        dest.writeString(this.publicKey);
        dest.writeString(this.qf);
    }

    public ShareIdentityInfo() {
    }

    /**
     * The read order must stay identical to writeToParcel.
     */
    protected ShareIdentityInfo(Parcel in) {
        this.encodedPrivateKey = in.readString();
        this.encodingMethod = in.readString();
        this.macf = in.readString();
        this.publicKey = in.readString();
        this.qf = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ShareIdentityInfo> CREATOR = new Parcelable.Creator<ShareIdentityInfo>() {
        @Override
        public ShareIdentityInfo createFromParcel(Parcel source) {
            return new ShareIdentityInfo(source);
        }

        @Override
        public ShareIdentityInfo[] newArray(int size) {
            return new ShareIdentityInfo[size];
        }
    };
}
