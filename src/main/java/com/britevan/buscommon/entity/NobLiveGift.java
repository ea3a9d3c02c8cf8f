/*
 * A gift's name and icon that can pass between screens as a Parcelable: writeToParcel writes the
 * two strings, and CREATOR rebuilds the object by reading them back.
 */
package com.britevan.buscommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift (icon and name).
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class NobLiveGift implements Parcelable {
    public String giftname;
    public String gifticon;

    public NobLiveGift() {
    }

    /**
     * Reads in the order writeToParcel wrote, name then icon; swapping either side would put each
     * value into the other field.
     */
    protected NobLiveGift(Parcel in) {
        this.giftname = in.readString();
        this.gifticon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.giftname);
        out.writeString(this.gifticon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NobLiveGift> CREATOR = new Creator<NobLiveGift>() {
        @Override
        public NobLiveGift createFromParcel(Parcel in) {
            return new NobLiveGift(in);
        }

        @Override
        public NobLiveGift[] newArray(int size) {
            return new NobLiveGift[size];
        }
    };
}
