/*
 * A recharge tier that arrives in RechargeGiftVO_RetArr replies and can travel across Android
 * components as a Parcelable. CREATOR rebuilds it through the Parcel constructor, and each gift in
 * the list is rebuilt through GiftPackVO.CREATOR.
 */
package com.britevan.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One first-recharge tier: the price, the coins and the gifts it brings.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class RechargeGiftVO implements Parcelable {
    public double money;
    public int coin;
    public List<GiftPackVO> giftList;

    public RechargeGiftVO() {
    }

    protected RechargeGiftVO(Parcel in) {
        this.money = in.readDouble();
        this.coin = in.readInt();
        // A null giftList written by writeTypedList comes back null, and an empty one comes back
        // as an empty list.
        this.giftList = in.createTypedArrayList(GiftPackVO.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(this.money);
        out.writeInt(this.coin);
        // Each element is written by GiftPackVO.writeToParcel, so a change to that class's field
        // order changes this format too.
        out.writeTypedList(this.giftList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RechargeGiftVO> CREATOR = new Creator<RechargeGiftVO>() {
        @Override
        public RechargeGiftVO createFromParcel(Parcel in) {
            return new RechargeGiftVO(in);
        }

        @Override
        public RechargeGiftVO[] newArray(int size) {
            return new RechargeGiftVO[size];
        }
    };
}
