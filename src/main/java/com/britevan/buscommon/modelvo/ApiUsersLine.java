/*
 * Holds one user card and lets Android pass it to other components as a Parcel. writeToParcel
 * writes the fields in declaration order, and CREATOR passes the Parcel to the protected
 * constructor, which reads them back by position alone.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user card of the nearby and first-love lists, also handed to the call dialog.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class ApiUsersLine implements Parcelable {
    public long uid;
    public int role;
    public String userName;
    public String avatar;
    public String thumb;
    public int sex;
    public int age;
    public String city;
    public String distance;
    public int hideDistance;
    public String userGradeImg;
    public String nobleGradeImg;
    public String svipIcon;
    public int isSayCoin;
    public double coin;
    public double voiceCoin;
    public double videoCoin;

    public ApiUsersLine() {
    }

    /**
     * Each read must use the same type as its write. uid is a long and role is an int, so reading
     * role as a long would shift every field after it.
     */
    protected ApiUsersLine(Parcel in) {
        this.uid = in.readLong();
        this.role = in.readInt();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.thumb = in.readString();
        this.sex = in.readInt();
        this.age = in.readInt();
        this.city = in.readString();
        this.distance = in.readString();
        this.hideDistance = in.readInt();
        this.userGradeImg = in.readString();
        this.nobleGradeImg = in.readString();
        this.svipIcon = in.readString();
        this.isSayCoin = in.readInt();
        this.coin = in.readDouble();
        this.voiceCoin = in.readDouble();
        this.videoCoin = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(this.uid);
        out.writeInt(this.role);
        out.writeString(this.userName);
        out.writeString(this.avatar);
        out.writeString(this.thumb);
        out.writeInt(this.sex);
        out.writeInt(this.age);
        out.writeString(this.city);
        out.writeString(this.distance);
        out.writeInt(this.hideDistance);
        out.writeString(this.userGradeImg);
        out.writeString(this.nobleGradeImg);
        out.writeString(this.svipIcon);
        out.writeInt(this.isSayCoin);
        out.writeDouble(this.coin);
        out.writeDouble(this.voiceCoin);
        out.writeDouble(this.videoCoin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field must stay public, static and named CREATOR so that Android can rebuild the card
     * from a Parcel.
     */
    public static final Creator<ApiUsersLine> CREATOR = new Creator<ApiUsersLine>() {
        @Override
        public ApiUsersLine createFromParcel(Parcel in) {
            return new ApiUsersLine(in);
        }

        @Override
        public ApiUsersLine[] newArray(int size) {
            return new ApiUsersLine[size];
        }
    };
}
