/*
 * Holds a user's avatar, name and id, and passes them between Android components as a Parcelable.
 * The Parcel constructor, reached through CREATOR, must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.britevan.busblindbox.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxUserSimpleInfo implements Parcelable {
    public String avatar;
    public String userName;
    public long userId;

    /**
     * Overwrites all three fields of an existing tarObj with the values from srcObj. Both
     * arguments must be non-null, or the field access throws.
     */
    public static void cloneObj(BlindBoxUserSimpleInfo srcObj, BlindBoxUserSimpleInfo tarObj) {
        tarObj.avatar = srcObj.avatar;
        tarObj.userName = srcObj.userName;
        tarObj.userId = srcObj.userId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.avatar);
        out.writeString(this.userName);
        out.writeLong(this.userId);
    }

    public static final Parcelable.Creator<BlindBoxUserSimpleInfo> CREATOR = new Parcelable.Creator<BlindBoxUserSimpleInfo>() {
        @Override
        public BlindBoxUserSimpleInfo createFromParcel(Parcel in) {
            return new BlindBoxUserSimpleInfo(in);
        }

        @Override
        public BlindBoxUserSimpleInfo[] newArray(int size) {
            return new BlindBoxUserSimpleInfo[size];
        }
    };

    /**
     * Reads avatar, then userName, then userId. Reordering these reads without matching
     * writeToParcel would put values into the wrong fields.
     */
    public BlindBoxUserSimpleInfo(Parcel in) {
        this.avatar = in.readString();
        this.userName = in.readString();
        this.userId = in.readLong();
    }

    public BlindBoxUserSimpleInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
