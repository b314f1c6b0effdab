/*
 * Wraps a member for display: the member's file display name, its MemberModel and its
 * UserShowModel, with each nested object parceled through its own writeToParcel. FileItemModelV2
 * keeps a typed list of these and rebuilds it with this class's CREATOR.
 */
package com.elrolix.splanet.planet_model.file_list_v2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户负载信息
 */
public class MemberShowModel implements Parcelable {
    public String memberFileDisplayName;
    public MemberModel memberModel;
    public UserShowModel userShowModel;

    public MemberShowModel() {
    }

    /**
     * Nested objects are read with their own class loaders so that readParcelable can resolve the
     * stored class names. A null member or user comes back as null.
     */
    protected MemberShowModel(Parcel in) {
        memberFileDisplayName = in.readString();
        memberModel = in.readParcelable(MemberModel.class.getClassLoader());
        userShowModel = in.readParcelable(UserShowModel.class.getClassLoader());
    }

    public static final Creator<MemberShowModel> CREATOR = new Creator<MemberShowModel>() {
        @Override
        public MemberShowModel createFromParcel(Parcel in) {
            return new MemberShowModel(in);
        }

        @Override
        public MemberShowModel[] newArray(int size) {
            return new MemberShowModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberFileDisplayName);
        // flags are handed to both nested writes.
        dest.writeParcelable(memberModel, flags);
        dest.writeParcelable(userShowModel, flags);
    }

    @Override
    public String toString() {
        return "MemberShowModel{" +
                "memberFileDisplayName='" + memberFileDisplayName + '\'' +
                ", memberModel=" + memberModel +
                ", userShowModel=" + userShowModel +
                '}';
    }
}
