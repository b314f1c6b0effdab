/*
 * Pairs an int tag with an array of tag names and makes them Parcelable. writeToParcel and the
 * Parcel constructor both handle the tag first and then the array, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemHeaderThreeTagModel implements Parcelable {

  public String[] tagNameList;
  public int tag;

  /**
   * Keeps the caller's array itself rather than a copy, so later edits to that array show up here.
   */
  public ItemHeaderThreeTagModel(int tag, String[] tagNameList) {
    this.tag = tag;
    this.tagNameList = tagNameList;
  }

  /**
   * Reads in the order written: the tag, then createStringArray, which returns null when a null
   * array was written.
   */
  protected ItemHeaderThreeTagModel(Parcel in) {
    this.tag = in.readInt();
    this.tagNameList = in.createStringArray();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.tag);
    dest.writeStringArray(this.tagNameList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ItemHeaderThreeTagModel> CREATOR =
      new Creator<ItemHeaderThreeTagModel>() {
        @Override
        public ItemHeaderThreeTagModel createFromParcel(Parcel source) {
          return new ItemHeaderThreeTagModel(source);
        }

        @Override
        public ItemHeaderThreeTagModel[] newArray(int size) {
          return new ItemHeaderThreeTagModel[size];
        }
      };
}
