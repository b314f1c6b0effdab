/*
 * Describes one share role, with its identifier, display name and list of permission strings, as a
 * Parcelable.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShareRoleData implements Parcelable {
    public List<String> auths;
    public String roleId;
    public String roleName;

    public ShareRoleData() {
    }

    /**
     * Reads the auths list first, then roleId and roleName, mirroring writeToParcel; a null list
     * written by writeStringList comes back as null, not as an empty list.
     */
    protected ShareRoleData(Parcel in) {
        auths = in.createStringArrayList();
        roleId = in.readString();
        roleName = in.readString();
    }

    public static final Creator<ShareRoleData> CREATOR = new Creator<ShareRoleData>() {
        @Override
        public ShareRoleData createFromParcel(Parcel in) {
            return new ShareRoleData(in);
        }

        @Override
        public ShareRoleData[] newArray(int size) {
            return new ShareRoleData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(auths);
        dest.writeString(roleId);
        dest.writeString(roleName);
    }
}
