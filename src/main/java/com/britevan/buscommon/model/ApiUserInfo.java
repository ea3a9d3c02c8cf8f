/*
 * Holds a user's profile and lets Android pass it between components as a Parcel. writeToParcel
 * writes the fields one after another, and CREATOR hands the Parcel to the protected constructor,
 * which reads them back in the same sequence. The values carry no tags, so the reader finds each
 * field by position alone.
 */
package com.britevan.buscommon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's profile as the server sends it; also cached under ConfigCache "UserInfo".
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class ApiUserInfo implements Parcelable {
    public long userId;
    public String username;
    public String avatar;
    public int sex;
    public int age;
    public String birthday;
    public int height;
    public double weight;
    public String city;
    public String signature;
    public int role;
    public int liveType;
    public long roomId;
    public int isSvip;
    public String nobleAvatarFrame;
    public String nobleGradeImg;
    public String anchorGradeImg;
    public String userGradeImg;
    public String wealthGradeImg;
    public String charmGradeImg;
    public long charmPoint;
    public double consumption;
    public double voiceCoin;
    public double videoCoin;

    public ApiUserInfo() {
    }

    /**
     * Each read must use the same type as its matching write. A readInt where writeLong was used,
     * for example at userId, would shift every later field and corrupt the rest of the object.
     */
    protected ApiUserInfo(Parcel in) {
        this.userId = in.readLong();
        // readString returns null when null was written, so a null string field comes back as
        // null.
        this.username = in.readString();
        this.avatar = in.readString();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.birthday = in.readString();
        this.height = in.readInt();
        this.weight = in.readDouble();
        this.city = in.readString();
        this.signature = in.readString();
        this.role = in.readInt();
        this.liveType = in.readInt();
        this.roomId = in.readLong();
        this.isSvip = in.readInt();
        this.nobleAvatarFrame = in.readString();
        this.nobleGradeImg = in.readString();
        this.anchorGradeImg = in.readString();
        this.userGradeImg = in.readString();
        this.wealthGradeImg = in.readString();
        this.charmGradeImg = in.readString();
        this.charmPoint = in.readLong();
        this.consumption = in.readDouble();
        this.voiceCoin = in.readDouble();
        this.videoCoin = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.userId);
        out.writeString(this.username);
        out.writeString(this.avatar);
        out.writeInt(this.sex);
        out.writeInt(this.age);
        out.writeString(this.birthday);
        out.writeInt(this.height);
        out.writeDouble(this.weight);
        out.writeString(this.city);
        out.writeString(this.signature);
        out.writeInt(this.role);
        out.writeInt(this.liveType);
        out.writeLong(this.roomId);
        out.writeInt(this.isSvip);
        out.writeString(this.nobleAvatarFrame);
        out.writeString(this.nobleGradeImg);
        out.writeString(this.anchorGradeImg);
        out.writeString(this.userGradeImg);
        out.writeString(this.wealthGradeImg);
        out.writeString(this.charmGradeImg);
        out.writeLong(this.charmPoint);
        out.writeDouble(this.consumption);
        out.writeDouble(this.voiceCoin);
        out.writeDouble(this.videoCoin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name when it rebuilds instances, so the field must
     * keep the name CREATOR.
     */
    public static final Creator<ApiUserInfo> CREATOR = new Creator<ApiUserInfo>() {
        @Override
        public ApiUserInfo createFromParcel(Parcel in) {
            return new ApiUserInfo(in);
        }

        @Override
        public ApiUserInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new ApiUserInfo[size];
        }
    };
}
