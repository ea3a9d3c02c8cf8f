/*
 * Carries one chat entry, made of a nested OOOLiveRoomTextChatData plus distance, location, tab
 * and video fields, and moves it between objects or through an Android Parcel. cloneObj copies
 * every field from one instance into another and reuses the target's nested chat object when it
 * has one. writeToParcel and the Parcel constructor handle the same eight fields in one fixed
 * order. CREATOR hands that constructor to the platform whenever it rebuilds instances from a
 * Parcel.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.britevan.busooolive.model.OOOLiveRoomTextChatData;

public class OOOLiveTextChatData implements Parcelable {
    public OOOLiveRoomTextChatData chatData;
    public String distance;
    public int hideDistance;
    public int isVideo;
    public String tabList;
    public String toUserAddr;
    public String toUserCity;
    public long videoId;

    /**
     * Both arguments must be non-null, because fields of each are read or written directly; string
     * fields end up as the same references in both objects.
     */
    public static void cloneObj(OOOLiveTextChatData source, OOOLiveTextChatData target) {
        target.tabList = source.tabList;
        target.toUserCity = source.toUserCity;
        target.hideDistance = source.hideDistance;
        target.distance = source.distance;
        target.toUserAddr = source.toUserAddr;
        if (source.chatData == null) {
            target.chatData = null;
        } else {
            // Writes into the target's own chatData instance instead of assigning the source
            // object; a target without one gets a new instance first.
            if (target.chatData == null) {
                target.chatData = new OOOLiveRoomTextChatData();
            }
            OOOLiveRoomTextChatData.cloneObj(source.chatData, target.chatData);
        }
        target.isVideo = source.isVideo;
        target.videoId = source.videoId;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly; adding, removing or
     * reordering a field on only one side shifts every later read.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tabList);
        parcel.writeString(this.toUserCity);
        parcel.writeInt(this.hideDistance);
        parcel.writeString(this.distance);
        parcel.writeString(this.toUserAddr);
        parcel.writeParcelable(this.chatData, flags);
        parcel.writeInt(this.isVideo);
        parcel.writeLong(this.videoId);
    }

    public OOOLiveTextChatData() {
    }

    public static final Creator<OOOLiveTextChatData> CREATOR = new Creator<OOOLiveTextChatData>() {
        public OOOLiveTextChatData createFromParcel(Parcel parcel) {
            return new OOOLiveTextChatData(parcel);
        }

        public OOOLiveTextChatData[] newArray(int size) {
            return new OOOLiveTextChatData[size];
        }
    };

    public OOOLiveTextChatData(Parcel parcel) {
        this.tabList = parcel.readString();
        this.toUserCity = parcel.readString();
        this.hideDistance = parcel.readInt();
        this.distance = parcel.readString();
        this.toUserAddr = parcel.readString();
        // Uses the nested class's own loader so that its type can be found; a null chatData
        // written by writeToParcel reads back as null.
        this.chatData = (OOOLiveRoomTextChatData) parcel.readParcelable(OOOLiveRoomTextChatData.class.getClassLoader());
        this.isVideo = parcel.readInt();
        this.videoId = parcel.readLong();
    }
}
