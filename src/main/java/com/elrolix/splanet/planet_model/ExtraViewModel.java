/*
 * Parcelable holder for a person's avatar URL and contact fields, so one instance can be written
 * into a Parcel and rebuilt in another component.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ExtraViewModel implements Parcelable {
    public String avatarUrl;// 头像
    public String email;// 邮箱
    public String name;// 名称
    public String phone;// 电话
    public String wechat;// 微信

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.avatarUrl);
        dest.writeString(this.email);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.wechat);
    }

    public ExtraViewModel() {
    }

    protected ExtraViewModel(Parcel in) {
        this.avatarUrl = in.readString();
        this.email = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.wechat = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<ExtraViewModel> CREATOR = new Creator<ExtraViewModel>() {
        @Override
        public ExtraViewModel createFromParcel(Parcel source) {
            return new ExtraViewModel(source);
        }

        @Override
        public ExtraViewModel[] newArray(int size) {
            return new ExtraViewModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
