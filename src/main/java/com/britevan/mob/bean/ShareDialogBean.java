/*
 * Carries one share-sheet entry, made of an id, an icon resource and a title, inside a Bundle by
 * writing its three fields to a Parcel and reading them back.
 */
package com.britevan.mob.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One extra entry of the share sheet (report, delete, copy link ...). The sheet reports its id
 * back through ShareDialog.ShareItemClickListener.
 */
public class ShareDialogBean implements Parcelable {
    public long id;
    public int iconRes;
    public String title;

    public ShareDialogBean() {
    }

    /**
     * Reads in the order writeToParcel writes: long, int, then String; changing one order without
     * the other misreads every field after the change.
     */
    protected ShareDialogBean(Parcel in) {
        id = in.readLong();
        iconRes = in.readInt();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(iconRes);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    public static final Creator<ShareDialogBean> CREATOR = new Creator<ShareDialogBean>() {
        @Override
        public ShareDialogBean createFromParcel(Parcel in) {
            return new ShareDialogBean(in);
        }

        @Override
        public ShareDialogBean[] newArray(int size) {
            return new ShareDialogBean[size];
        }
    };
}
