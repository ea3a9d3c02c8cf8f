package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A background picture of the invitation poster; isTip 1 shows it.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class AppInviteImg implements Parcelable {
    public int isTip;
    public String url;

    public AppInviteImg() {
    }

    protected AppInviteImg(Parcel in) {
        this.isTip = in.readInt();
        this.url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.isTip);
        out.writeString(this.url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppInviteImg> CREATOR = new Creator<AppInviteImg>() {
        @Override
        public AppInviteImg createFromParcel(Parcel in) {
            return new AppInviteImg(in);
        }

        @Override
        public AppInviteImg[] newArray(int size) {
            return new AppInviteImg[size];
        }
    };
}
