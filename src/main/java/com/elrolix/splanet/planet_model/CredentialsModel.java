/*
 * Parcelable holder for temporary AWS credentials: the access key id, the expiry as a string, the
 * secret key and the session token. writeToParcel and the Parcel constructor move the four strings
 * in the same order, and CREATOR lets Android rebuild the object from a Parcel.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: aws临时密钥
 */
public class CredentialsModel implements Parcelable {

    /**
     * AWS临时密钥访问id
     */
    public String accessKeyId;
    /**
     * AWS密钥过期时间
     */
    public String expiration;
    /**
     * AWS临时访问密钥
     */
    public String secretAccessKey;
    /**
     * 临时使用的访问令牌
     */
    public String sessionToken;

    public CredentialsModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here (access key id, expiration, secret, token) is the format. The Parcel
     * constructor must read in the same order, because all four are strings and a mismatch would
     * silently swap values instead of failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accessKeyId);
        dest.writeString(this.expiration);
        dest.writeString(this.secretAccessKey);
        dest.writeString(this.sessionToken);
    }

    protected CredentialsModel(Parcel in) {
        this.accessKeyId = in.readString();
        this.expiration = in.readString();
        this.secretAccessKey = in.readString();
        this.sessionToken = in.readString();
    }

    public static final Parcelable.Creator<CredentialsModel> CREATOR = new Parcelable.Creator<CredentialsModel>() {
        @Override
        public CredentialsModel createFromParcel(Parcel source) {
            return new CredentialsModel(source);
        }

        @Override
        public CredentialsModel[] newArray(int size) {
            return new CredentialsModel[size];
        }
    };
}
