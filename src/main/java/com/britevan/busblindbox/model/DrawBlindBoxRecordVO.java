/*
 * Holds one draw record pairing a drawing user (id, name, avatar, gender, draw type, coin amount)
 * with a drawn-to user's profile and contact details, plus the record id and its creation time. It
 * travels between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must list the twenty fields in the same order and with the same types. cloneObj copies every
 * field into an instance that already exists.
 */
package com.britevan.busblindbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class DrawBlindBoxRecordVO implements Parcelable{
    public String toIntroduce;//个人介绍
    public String toLabStrs;//标签名称
    public String toWechatNo;//微信号
    public String drawAvatar;
    public String toUsername;//昵称
    public String toAvatar;//头像
    public int drawType;
    public int drawGender;
    public String toSchool;//毕业学校
    public long toUserId;
    public int toAge;//年龄
    public Date createTime;
    public String toLabIds;//标签id拼接
    public String toMobile;//手机号
    public String toRealPic;//真实照片
    public String drawUsername;
    public double drawCoin;
    public int toGender;//性别
    public long drawUserId;
    public long id;

    /**
     * Copies every field from srcObj into tarObj. createTime is copied as a reference, so both
     * objects share one Date, and changing it through one changes it for the other.
     */
    public static void cloneObj(DrawBlindBoxRecordVO srcObj, DrawBlindBoxRecordVO tarObj) {
        tarObj.toIntroduce = srcObj.toIntroduce;
        tarObj.toLabStrs = srcObj.toLabStrs;
        tarObj.toWechatNo = srcObj.toWechatNo;
        tarObj.drawAvatar = srcObj.drawAvatar;
        tarObj.toUsername = srcObj.toUsername;
        tarObj.toAvatar = srcObj.toAvatar;
        tarObj.drawType = srcObj.drawType;
        tarObj.drawGender = srcObj.drawGender;
        tarObj.toSchool = srcObj.toSchool;
        tarObj.toUserId = srcObj.toUserId;
        tarObj.toAge = srcObj.toAge;
        tarObj.createTime = srcObj.createTime;
        tarObj.toLabIds = srcObj.toLabIds;
        tarObj.toMobile = srcObj.toMobile;
        tarObj.toRealPic = srcObj.toRealPic;
        tarObj.drawUsername = srcObj.drawUsername;
        tarObj.drawCoin = srcObj.drawCoin;
        tarObj.toGender = srcObj.toGender;
        tarObj.drawUserId = srcObj.drawUserId;
        tarObj.id = srcObj.id;
    }

    /**
     * Writes the fields in a fixed order and type sequence that the Parcel constructor reads back.
     * A new field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.toIntroduce);
        out.writeString(this.toLabStrs);
        out.writeString(this.toWechatNo);
        out.writeString(this.drawAvatar);
        out.writeString(this.toUsername);
        out.writeString(this.toAvatar);
        out.writeInt(this.drawType);
        out.writeInt(this.drawGender);
        out.writeString(this.toSchool);
        out.writeLong(this.toUserId);
        out.writeInt(this.toAge);
        // A Date cannot be written directly, so the time goes out as epoch milliseconds. A null
        // time is written as 0, so the reader always finds one long at this position.
        if (null != this.createTime) {
            out.writeLong(this.createTime.getTime());
        } else {
            out.writeLong(0L);
        }
        out.writeString(this.toLabIds);
        out.writeString(this.toMobile);
        out.writeString(this.toRealPic);
        out.writeString(this.drawUsername);
        out.writeDouble(this.drawCoin);
        out.writeInt(this.toGender);
        out.writeLong(this.drawUserId);
        out.writeLong(this.id);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this class from a Parcel. It
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<DrawBlindBoxRecordVO> CREATOR = new Parcelable.Creator<DrawBlindBoxRecordVO>() {
        @Override
        public DrawBlindBoxRecordVO createFromParcel(Parcel in) {
            return new DrawBlindBoxRecordVO(in);
        }

        @Override
        public DrawBlindBoxRecordVO[] newArray(int size) {
            return new DrawBlindBoxRecordVO[size];
        }
    };

    public DrawBlindBoxRecordVO(Parcel in) {
        this.toIntroduce = in.readString();
        this.toLabStrs = in.readString();
        this.toWechatNo = in.readString();
        this.drawAvatar = in.readString();
        this.toUsername = in.readString();
        this.toAvatar = in.readString();
        this.drawType = in.readInt();
        this.drawGender = in.readInt();
        this.toSchool = in.readString();
        this.toUserId = in.readLong();
        this.toAge = in.readInt();
        // This line always builds a Date, so a record written with a null createTime, or with a
        // real time of exactly 0, reads back as the epoch start rather than null.
        this.createTime = new Date(in.readLong());
        this.toLabIds = in.readString();
        this.toMobile = in.readString();
        this.toRealPic = in.readString();
        this.drawUsername = in.readString();
        this.drawCoin = in.readDouble();
        this.toGender = in.readInt();
        this.drawUserId = in.readLong();
        this.id = in.readLong();
    }

    public DrawBlindBoxRecordVO() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
