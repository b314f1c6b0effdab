/*
 * Carries a shared member's contact details (avatar URL, email, name, phone, WeChat ID) as an
 * Android Parcelable, so the record can travel inside a Parcel, for example nested within
 * ShareMemberInfoData. The Parcel constructor and writeToParcel share one fixed field order.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareMemberExtraViewModel implements Parcelable {

    public String avatarUrl;
    public String email;
    public String name;
    public String phone;
    public String wechat;

    public ShareMemberExtraViewModel() {
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them; swapping any two lines
     * would put, say, the email into name. A null field survives the trip, since readString
     * returns null where writeString stored a null.
     */
    protected ShareMemberExtraViewModel(Parcel in) {
        avatarUrl = in.readString();
        email = in.readString();
        name = in.readString();
        phone = in.readString();
        wechat = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatarUrl);
        dest.writeString(email);
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(wechat);
    }

    public static final Creator<ShareMemberExtraViewModel> CREATOR = new Creator<ShareMemberExtraViewModel>() {
        @Override
        public ShareMemberExtraViewModel createFromParcel(Parcel in) {
            return new ShareMemberExtraViewModel(in);
        }

        @Override
        public ShareMemberExtraViewModel[] newArray(int size) {
            return new ShareMemberExtraViewModel[size];
        }
    };

    @Override
    public String toString() {
        return "ShareMemberExtraViewModel{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", wechat='" + wechat + '\'' +
                '}';
    }
}
