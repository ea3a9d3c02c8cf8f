package com.britevan.busooolive.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How long two users have known each other and how much they have chatted.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class OOOLiveRoomTextChatData implements Parcelable {
    public int knowDay;
    public int chatNumber;
    public int hotNumber;

    /**
     * Copies every field of srcObj into tarObj. Neither argument may be null.
     */
    public static void cloneObj(OOOLiveRoomTextChatData srcObj, OOOLiveRoomTextChatData tarObj) {
        tarObj.knowDay = srcObj.knowDay;
        tarObj.chatNumber = srcObj.chatNumber;
        tarObj.hotNumber = srcObj.hotNumber;
    }

    public OOOLiveRoomTextChatData() {
    }

    protected OOOLiveRoomTextChatData(Parcel in) {
        this.knowDay = in.readInt();
        this.chatNumber = in.readInt();
        this.hotNumber = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.knowDay);
        out.writeInt(this.chatNumber);
        out.writeInt(this.hotNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OOOLiveRoomTextChatData> CREATOR = new Creator<OOOLiveRoomTextChatData>() {
        @Override
        public OOOLiveRoomTextChatData createFromParcel(Parcel in) {
            return new OOOLiveRoomTextChatData(in);
        }

        @Override
        public OOOLiveRoomTextChatData[] newArray(int size) {
            return new OOOLiveRoomTextChatData[size];
        }
    };
}
