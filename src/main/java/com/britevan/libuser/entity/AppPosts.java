/*
 * Holds the user licence post that getUseLicense answers with, and can be passed as a Parcelable
 * between components.
 */
package com.britevan.libuser.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user licence post; isUseLicense 0 means not yet accepted.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class AppPosts implements Parcelable {
    public String postTitle;
    public String postExcerpt;
    public int status;
    public int isUseLicense;

    public AppPosts() {
    }

    protected AppPosts(Parcel in) {
        this.postTitle = in.readString();
        this.postExcerpt = in.readString();
        this.status = in.readInt();
        this.isUseLicense = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.postTitle);
        out.writeString(this.postExcerpt);
        out.writeInt(this.status);
        out.writeInt(this.isUseLicense);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild AppPosts from a Parcel. newArray supplies
     * typed arrays when a Parcel reads several of them.
     */
    public static final Creator<AppPosts> CREATOR = new Creator<AppPosts>() {
        @Override
        public AppPosts createFromParcel(Parcel in) {
            return new AppPosts(in);
        }

        @Override
        public AppPosts[] newArray(int size) {
            return new AppPosts[size];
        }
    };
}
