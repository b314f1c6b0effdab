/*
 * Holds a user's avatar URL, email, name and phone in private fields and parcels them as four
 * strings in that order. MemberShowModel nests it.
 */
package com.elrolix.splanet.planet_model.file_list_v2;

import android.os.Parcel;
import android.os.Parcelable;

public class UserShowModel implements Parcelable {
    private String avatarUrl;
    private String email;
    private String name;
    private String phone;

    public UserShowModel() {
    }

    /**
     * Reads the four strings in the same order that writeToParcel writes them, so a null field
     * stays null and values never swap places.
     */
    protected UserShowModel(Parcel in) {
        avatarUrl = in.readString();
        email = in.readString();
        name = in.readString();
        phone = in.readString();
    }

    /**
     * CREATOR is what MemberShowModel's readParcelable uses to rebuild this object.
     */
    public static final Creator<UserShowModel> CREATOR = new Creator<UserShowModel>() {
        @Override
        public UserShowModel createFromParcel(Parcel in) {
            return new UserShowModel(in);
        }

        @Override
        public UserShowModel[] newArray(int size) {
            return new UserShowModel[size];
        }
    };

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
    }

    @Override
    public String toString() {
        return "UserShowModel{" +
                "avatarUrl='" + avatarUrl + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
