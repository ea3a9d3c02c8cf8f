/*
 * Holds one trends post with its author and lets Android pass it between components as a Parcel.
 * writeToParcel writes the fields in a fixed sequence, and the protected constructor, reached
 * through CREATOR, reads them back in that same sequence. The only object value that is not a
 * string, addtime, travels as a long, with -1 standing for null.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * One post of the trends list (text, pictures or a video) with its author.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class ApiUserVideo implements Parcelable {
    public int id;
    public long uid;
    public String userName;
    public String avatar;
    public int sex;
    public int age;
    public int isVip;
    public String nobleAvatarFrame;
    public String nobleGradeImg;
    public String wealthGradeImg;
    public int type;
    public String title;
    public long topicId;
    public String topicName;
    public String thumb;
    public String images;
    public int isLike;
    public int likes;
    public int comments;
    public String city;
    public String address;
    public int hidePublishingAddress;
    public Date addtime;
    public String addtimeStr;

    public ApiUserVideo() {
    }

    protected ApiUserVideo(Parcel in) {
        this.id = in.readInt();
        this.uid = in.readLong();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.isVip = in.readInt();
        this.nobleAvatarFrame = in.readString();
        this.nobleGradeImg = in.readString();
        this.wealthGradeImg = in.readString();
        this.type = in.readInt();
        this.title = in.readString();
        this.topicId = in.readLong();
        this.topicName = in.readString();
        this.thumb = in.readString();
        this.images = in.readString();
        this.isLike = in.readInt();
        this.likes = in.readInt();
        this.comments = in.readInt();
        this.city = in.readString();
        this.address = in.readString();
        this.hidePublishingAddress = in.readInt();
        // Decodes the addtime marker. -1 becomes null, and any other value becomes a Date at that
        // many epoch milliseconds, so 1000 gives one second after the epoch. A Date of exactly -1
        // ms would also come back as null.
        long addtimeMillis = in.readLong();
        this.addtime = addtimeMillis == -1 ? null : new Date(addtimeMillis);
        // addtimeStr is read after the addtime long, matching the write order. Swapping the two
        // reads would misread both fields.
        this.addtimeStr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        out.writeLong(this.uid);
        out.writeString(this.userName);
        out.writeString(this.avatar);
        out.writeInt(this.sex);
        out.writeInt(this.age);
        out.writeInt(this.isVip);
        out.writeString(this.nobleAvatarFrame);
        out.writeString(this.nobleGradeImg);
        out.writeString(this.wealthGradeImg);
        out.writeInt(this.type);
        out.writeString(this.title);
        out.writeLong(this.topicId);
        out.writeString(this.topicName);
        out.writeString(this.thumb);
        out.writeString(this.images);
        out.writeInt(this.isLike);
        out.writeInt(this.likes);
        out.writeInt(this.comments);
        out.writeString(this.city);
        out.writeString(this.address);
        out.writeInt(this.hidePublishingAddress);
        // The Date is written as its epoch milliseconds. A null addtime writes -1, which the
        // constructor turns back into null.
        out.writeLong(this.addtime != null ? this.addtime.getTime() : -1);
        out.writeString(this.addtimeStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name when it rebuilds the object from a Parcel.
     */
    public static final Creator<ApiUserVideo> CREATOR = new Creator<ApiUserVideo>() {
        @Override
        public ApiUserVideo createFromParcel(Parcel in) {
            return new ApiUserVideo(in);
        }

        @Override
        public ApiUserVideo[] newArray(int size) {
            return new ApiUserVideo[size];
        }
    };
}
