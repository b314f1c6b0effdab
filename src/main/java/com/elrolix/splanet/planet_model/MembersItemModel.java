/*
 * Describes one member by contact, role, status and an attached ExtraViewModel, and is Parcelable
 * so it can be passed between Android components. A Parcel has no field names, so writeToParcel
 * and the Parcel constructor must handle the seven fields in the same order and with the same
 * types.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class MembersItemModel implements Parcelable {

    public String mobile;
    public String roleId;
    public String roleName;
    public int status;
    public String userId;
    public String userName;
    public ExtraViewModel extraViewModel;@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mobile);
        dest.writeString(this.roleId);
        dest.writeString(this.roleName);
        dest.writeInt(this.status);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        // The nested model is written with its class marker; a null extraViewModel is written as
        // null and read back as null.
        dest.writeParcelable(this.extraViewModel, flags);
    }

    /**
     * Declaring the Parcel constructor removes Java's implicit one, so this explicit constructor
     * is needed to build the model field by field.
     */
    public MembersItemModel() {
    }

    protected MembersItemModel(Parcel in) {
        this.mobile = in.readString();
        this.roleId = in.readString();
        this.roleName = in.readString();
        this.status = in.readInt();
        this.userId = in.readString();
        this.userName = in.readString();
        // ExtraViewModel's class loader lets readParcelable find that class while unparcelling.
        this.extraViewModel = in.readParcelable(ExtraViewModel.class.getClassLoader());
    }

    /**
     * Android looks this field up by name to rebuild instances, so it must stay public static
     * final and be called CREATOR.
     */
    public static final Parcelable.Creator<MembersItemModel> CREATOR = new Parcelable.Creator<MembersItemModel>() {
        @Override
        public MembersItemModel createFromParcel(Parcel source) {
            return new MembersItemModel(source);
        }

        @Override
        public MembersItemModel[] newArray(int size) {
            return new MembersItemModel[size];
        }
    };
}
