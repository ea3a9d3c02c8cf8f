/*
 * A Parcelable that carries one call card across a Parcel. writeToParcel writes a long, two
 * doubles and three strings, and CREATOR rebuilds the object through the Parcel constructor.
 * Adding a field means adding it at the same position in both methods.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A one-to-one call card: the user, the call prices and the cover video or picture.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class ApiCfgPayCallOneVsOne implements Parcelable {
    public long userId;
    /**
     * The prices are doubles, so a value such as 0.1 is held in binary floating point. writeDouble
     * and readDouble carry it through a Parcel bit for bit.
     */
    public double voiceCoin;
    public double videoCoin;
    public String video;
    public String videoImg;
    public String poster;

    public ApiCfgPayCallOneVsOne() {
    }

    protected ApiCfgPayCallOneVsOne(Parcel in) {
        this.userId = in.readLong();
        this.voiceCoin = in.readDouble();
        this.videoCoin = in.readDouble();
        this.video = in.readString();
        this.videoImg = in.readString();
        this.poster = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.userId);
        out.writeDouble(this.voiceCoin);
        out.writeDouble(this.videoCoin);
        out.writeString(this.video);
        out.writeString(this.videoImg);
        out.writeString(this.poster);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The static field Android uses to rebuild call cards, and typed arrays of them, from a
     * Parcel.
     */
    public static final Creator<ApiCfgPayCallOneVsOne> CREATOR = new Creator<ApiCfgPayCallOneVsOne>() {
        @Override
        public ApiCfgPayCallOneVsOne createFromParcel(Parcel in) {
            return new ApiCfgPayCallOneVsOne(in);
        }

        @Override
        public ApiCfgPayCallOneVsOne[] newArray(int size) {
            return new ApiCfgPayCallOneVsOne[size];
        }
    };
}
