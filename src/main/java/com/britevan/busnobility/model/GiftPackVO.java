package com.britevan.busnobility.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One item of a gift pack; action is video, car, gift or laScore and typeVal its amount.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class GiftPackVO implements Parcelable {
    public String action;
    public String name;
    public String gifticon;
    public int typeVal;

    public GiftPackVO() {
    }

    protected GiftPackVO(Parcel in) {
        this.action = in.readString();
        this.name = in.readString();
        this.gifticon = in.readString();
        this.typeVal = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.action);
        out.writeString(this.name);
        out.writeString(this.gifticon);
        out.writeInt(this.typeVal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GiftPackVO> CREATOR = new Creator<GiftPackVO>() {
        @Override
        public GiftPackVO createFromParcel(Parcel in) {
            return new GiftPackVO(in);
        }

        @Override
        public GiftPackVO[] newArray(int size) {
            return new GiftPackVO[size];
        }
    };
}
