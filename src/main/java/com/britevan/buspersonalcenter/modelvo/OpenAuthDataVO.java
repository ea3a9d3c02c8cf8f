/*
 * Carries the room id an anchor goes live in, so it can be passed between Android components as a
 * Parcelable.
 */
package com.britevan.buspersonalcenter.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The room an anchor goes live in.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class OpenAuthDataVO implements Parcelable {
    public long roomId;

    public OpenAuthDataVO() {
    }

    protected OpenAuthDataVO(Parcel in) {
        // Reads back the single long that writeToParcel writes. Any field added later must be
        // written and read in the same order in both places.
        this.roomId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.roomId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    public static final Creator<OpenAuthDataVO> CREATOR = new Creator<OpenAuthDataVO>() {
        @Override
        public OpenAuthDataVO createFromParcel(Parcel in) {
            return new OpenAuthDataVO(in);
        }

        @Override
        public OpenAuthDataVO[] newArray(int size) {
            return new OpenAuthDataVO[size];
        }
    };
}
