package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * App update info; isConstraint 0 offers an update, 1 forces it, anything else means none.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class ApiVersion implements Parcelable {
    public int isConstraint;

    public ApiVersion() {
    }

    protected ApiVersion(Parcel in) {
        this.isConstraint = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.isConstraint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApiVersion> CREATOR = new Creator<ApiVersion>() {
        @Override
        public ApiVersion createFromParcel(Parcel in) {
            return new ApiVersion(in);
        }

        @Override
        public ApiVersion[] newArray(int size) {
            return new ApiVersion[size];
        }
    };
}
