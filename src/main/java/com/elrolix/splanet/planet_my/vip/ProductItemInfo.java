/*
 * A product entry with price, discount, months, a privilege list and identity strings, sendable as
 * a Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so adding or moving a field needs the same change in both places.
 */
package com.elrolix.splanet.planet_my.vip;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductItemInfo implements Parcelable {
    public double discount;
    public int hasDiscount;
    public int months;
    public double priceInYuan;
    public List<PrivilegeItem> privileges;
    public String productId;
    public String productName;
    public String productType;
    public String shouldSale;

    public ProductItemInfo() {
    }

    protected ProductItemInfo(Parcel in) {
        this.discount = in.readDouble();
        this.hasDiscount = in.readInt();
        this.months = in.readInt();
        this.priceInYuan = in.readDouble();
        // Written with writeTypedList and rebuilt through PrivilegeItem.CREATOR. On Android a null
        // list written this way reads back as null, not as an empty list.
        this.privileges = in.createTypedArrayList(PrivilegeItem.CREATOR);
        this.productId = in.readString();
        this.productName = in.readString();
        this.productType = in.readString();
        this.shouldSale = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.discount);
        dest.writeInt(this.hasDiscount);
        dest.writeInt(this.months);
        dest.writeDouble(this.priceInYuan);
        // Must stay between priceInYuan and productId to match the read order in the Parcel
        // constructor.
        dest.writeTypedList(this.privileges);
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.productType);
        dest.writeString(this.shouldSale);
    }

    public static final Parcelable.Creator<ProductItemInfo> CREATOR = new Parcelable.Creator<ProductItemInfo>() {
        @Override
        public ProductItemInfo createFromParcel(Parcel source) {
            return new ProductItemInfo(source);
        }

        @Override
        public ProductItemInfo[] newArray(int size) {
            return new ProductItemInfo[size];
        }
    };

    @Override
    public String toString() {
        return "ProductItemInfo{" +
                "discount=" + discount +
                ", hasDiscount=" + hasDiscount +
                ", months='" + months + '\'' +
                ", priceInYuan='" + priceInYuan + '\'' +
                ", privileges=" + privileges +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productType='" + productType + '\'' +
                ", shouldSale='" + shouldSale + '\'' +
                '}';
    }
}
