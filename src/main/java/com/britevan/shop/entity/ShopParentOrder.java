package com.britevan.shop.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shop order to pay.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class ShopParentOrder implements Parcelable {
    public double nhrAmount;

    public ShopParentOrder() {
    }

    protected ShopParentOrder(Parcel in) {
        this.nhrAmount = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(this.nhrAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopParentOrder> CREATOR = new Creator<ShopParentOrder>() {
        @Override
        public ShopParentOrder createFromParcel(Parcel in) {
            return new ShopParentOrder(in);
        }

        @Override
        public ShopParentOrder[] newArray(int size) {
            return new ShopParentOrder[size];
        }
    };
}
