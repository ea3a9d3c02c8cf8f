/*
 * Bundles one gift receiver with the context of the gift, so it can travel through Intents or
 * Bundles as a Parcelable. The Parcel constructor reads the eight fields back in exactly the order
 * writeToParcel writes them, with longs, strings and an int interleaved. Any new field must go
 * into the same position in both methods.
 */
package com.britevan.commonview.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One receiver of a gift and the context the gift is sent in (type, room, show, short video,
 * anchor; -1 or "-1" where none applies).
 */
public class SendGiftPeopleBean implements Parcelable {

    public long taggerUserId;
    public String name;
    public String headImage;
    public long shortVideoId;
    public int type;
    public long roomId;
    /**
     * showId is a String, so its "no value" marker is "-1", while the numeric ids use -1.
     */
    public String showId;
    public long anchorId;

    public SendGiftPeopleBean() {
    }

    /**
     * A mismatch with the write order here does not fail cleanly. It shifts values into the wrong
     * fields, for example the roomId long into shortVideoId.
     */
    protected SendGiftPeopleBean(Parcel in) {
        taggerUserId = in.readLong();
        name = in.readString();
        headImage = in.readString();
        shortVideoId = in.readLong();
        type = in.readInt();
        roomId = in.readLong();
        showId = in.readString();
        anchorId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(taggerUserId);
        dest.writeString(name);
        dest.writeString(headImage);
        dest.writeLong(shortVideoId);
        dest.writeInt(type);
        dest.writeLong(roomId);
        dest.writeString(showId);
        dest.writeLong(anchorId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SendGiftPeopleBean> CREATOR = new Creator<SendGiftPeopleBean>() {
        @Override
        public SendGiftPeopleBean createFromParcel(Parcel in) {
            return new SendGiftPeopleBean(in);
        }

        @Override
        public SendGiftPeopleBean[] newArray(int size) {
            return new SendGiftPeopleBean[size];
        }
    };
}
