/*
 * Wraps one name string as a Parcelable. writeToParcel writes only that string, and the protected
 * Parcel constructor, reached through CREATOR, reads it back, so a null name comes back null.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemHeaderNameModel implements Parcelable {

  public String name;

  /**
   * Keeps the given string as it is, without checking it for null or empty.
   */
  public ItemHeaderNameModel(String name) {
    this.name = name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.name);
  }

  protected ItemHeaderNameModel(Parcel in) {
    this.name = in.readString();
  }

  public static final Creator<ItemHeaderNameModel> CREATOR =
      new Creator<ItemHeaderNameModel>() {
        @Override
        public ItemHeaderNameModel createFromParcel(Parcel source) {
          return new ItemHeaderNameModel(source);
        }

        @Override
        public ItemHeaderNameModel[] newArray(int size) {
          return new ItemHeaderNameModel[size];
        }
      };
}
