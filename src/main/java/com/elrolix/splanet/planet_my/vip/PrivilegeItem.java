/*
 * A privilege entry with an order and two strings that can pass between Android components as a
 * Parcelable. A Parcel is read strictly in sequence, so writeToParcel and the Parcel constructor
 * must keep the same order: order, privilege, privilegeType. CREATOR is what lets typed lists,
 * such as ProductItemInfo's privileges, rebuild these entries.
 */
package com.elrolix.splanet.planet_my.vip;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivilegeItem implements Parcelable {
    public int order;
    public String privilege;
    public String privilegeType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.order);
        dest.writeString(this.privilege);
        dest.writeString(this.privilegeType);
    }

    public PrivilegeItem() {
    }

    protected PrivilegeItem(Parcel in) {
        this.order = in.readInt();
        this.privilege = in.readString();
        this.privilegeType = in.readString();
    }

    public static final Parcelable.Creator<PrivilegeItem> CREATOR = new Parcelable.Creator<PrivilegeItem>() {
        @Override
        public PrivilegeItem createFromParcel(Parcel source) {
            return new PrivilegeItem(source);
        }

        @Override
        public PrivilegeItem[] newArray(int size) {
            return new PrivilegeItem[size];
        }
    };
}
