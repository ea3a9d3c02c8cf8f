/*
 * A system notice that travels as a Parcelable: writeToParcel flattens the id, two ints and three
 * strings, and CREATOR rebuilds it through the Parcel constructor.
 */
package com.britevan.buscommon.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A system notice shown at start; showType 1 shows it on every start.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class SysNotic implements Parcelable {
    public long id;
    public int showType;
    public int shape;
    public String content;
    public String imageUrl;
    public String url;

    public SysNotic() {
    }

    /**
     * Reads a long, two ints, then three strings, matching writeToParcel. A new field must be
     * added at the same spot in both, or every later value shifts.
     */
    protected SysNotic(Parcel in) {
        this.id = in.readLong();
        this.showType = in.readInt();
        this.shape = in.readInt();
        this.content = in.readString();
        this.imageUrl = in.readString();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.id);
        out.writeInt(this.showType);
        out.writeInt(this.shape);
        out.writeString(this.content);
        out.writeString(this.imageUrl);
        out.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework finds this field by name to unparcel a SysNotic, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<SysNotic> CREATOR = new Creator<SysNotic>() {
        @Override
        public SysNotic createFromParcel(Parcel in) {
            return new SysNotic(in);
        }

        @Override
        public SysNotic[] newArray(int size) {
            return new SysNotic[size];
        }
    };
}
