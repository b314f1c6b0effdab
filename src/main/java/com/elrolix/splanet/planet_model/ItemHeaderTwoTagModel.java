/*
 * Holds a tag, an array of tag names and two boolean flags, and makes them Parcelable.
 * writeToParcel and the Parcel constructor handle the tag, then the names, then the two flags, in
 * that order. CREATOR rebuilds instances through the constructor.
 */
package com.elrolix.splanet.planet_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemHeaderTwoTagModel implements Parcelable {

  public int tag;
  public String[] tagNameList;
  public boolean tagOneHasNew;
  public boolean tagTwoHasNew;

  /**
   * Leaves both flags false until they are assigned through the public fields.
   */
  public ItemHeaderTwoTagModel(int tag, String[] tagNameList) {
    this.tag = tag;
    this.tagNameList = tagNameList;
  }

  protected ItemHeaderTwoTagModel(Parcel in) {
    this.tag = in.readInt();
    this.tagNameList = in.createStringArray();
    this.tagOneHasNew = in.readByte() != 0;
    this.tagTwoHasNew = in.readByte() != 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.tag);
    dest.writeStringArray(this.tagNameList);
    // Each flag takes one byte, 1 or 0. The constructor treats any nonzero byte as true, so the
    // order of these two writes must match its reads.
    dest.writeByte(this.tagOneHasNew ? (byte) 1 : (byte) 0);
    dest.writeByte(this.tagTwoHasNew ? (byte) 1 : (byte) 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ItemHeaderTwoTagModel> CREATOR =
      new Creator<ItemHeaderTwoTagModel>() {
        @Override
        public ItemHeaderTwoTagModel createFromParcel(Parcel source) {
          return new ItemHeaderTwoTagModel(source);
        }

        @Override
        public ItemHeaderTwoTagModel[] newArray(int size) {
          return new ItemHeaderTwoTagModel[size];
        }
      };
}
