/*
 * Makes a single countText string Parcelable. writeToParcel writes it, the protected Parcel
 * constructor reads it back, and CREATOR rebuilds instances through that constructor. A null
 * countText survives the round trip as null.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemHeaderMultiModel implements Parcelable {

  public String countText;

  public ItemHeaderMultiModel(String countText) {
    this.countText = countText;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.countText);
  }

  protected ItemHeaderMultiModel(Parcel in) {
    this.countText = in.readString();
  }

  public static final Creator<ItemHeaderMultiModel> CREATOR =
      new Creator<ItemHeaderMultiModel>() {
        @Override
        public ItemHeaderMultiModel createFromParcel(Parcel source) {
          return new ItemHeaderMultiModel(source);
        }

        @Override
        public ItemHeaderMultiModel[] newArray(int size) {
          return new ItemHeaderMultiModel[size];
        }
      };
}
