/*
 * Carries one entry's display fields and moves them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must write and read all thirteen fields in the same
 * order with matching int, long and String calls; otherwise every later field is read from the
 * wrong position. CREATOR is the hook Android uses to rebuild instances through that constructor.
 * cloneObj copies field by field into an object that already exists.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class AppBookShowInfoVO implements Parcelable {

	/**
     * 用户性别
     */

    public int userSex;

    /**
     * 分组类型
     */

    public int groupType;

    /**
     * 显示名称
     */

    public String showName;

    /**
     * 直播类型
     */

    public long liveType;

    /**
     * 置顶id
     */

    public int topId;

    /**
     * 显示文字
     */

    public String showWord;

    /**
     * 房间id
     */

    public long roomId;

    /**
     * 用户年龄
     */

    public int userAge;

    /**
     * 预约的userId或者groupId
     */

    public long userOrGroupId;

    /**
     * 创建时间
     */

    public Date createTime;

    /**
     * 是否置顶
     */

    public int isTop;

    /**
     * 用户角色
     */

    public int userRole;

    /**
     * 显示图标
     */

    public String showIcon;

    public AppBookShowInfoVO() {
    }

    /**
     * This is a shallow copy. The Strings and the createTime Date are shared by reference, so
     * changing dest.createTime in place also changes src.createTime. Passing null for either
     * argument throws a NullPointerException.
     */
    public static void cloneObj(AppBookShowInfoVO src, AppBookShowInfoVO dest) {
        dest.userSex = src.userSex;
        dest.groupType = src.groupType;
        dest.showName = src.showName;
        dest.liveType = src.liveType;
        dest.topId = src.topId;
        dest.showWord = src.showWord;
        dest.roomId = src.roomId;
        dest.userAge = src.userAge;
        dest.userOrGroupId = src.userOrGroupId;
        dest.createTime = src.createTime;
        dest.isTop = src.isTop;
        dest.userRole = src.userRole;
        dest.showIcon = src.showIcon;
    }
    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }
    
	@Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userSex);
        dest.writeInt(this.groupType);
        dest.writeString(this.showName);
        dest.writeLong(this.liveType);
        dest.writeInt(this.topId);
        dest.writeString(this.showWord);
        dest.writeLong(this.roomId);
        dest.writeInt(this.userAge);
        dest.writeLong(this.userOrGroupId);
        // The Date is sent as epoch milliseconds. A null createTime is written as 0.
        dest.writeLong(this.createTime == null ? 0 : this.createTime.getTime());
        dest.writeInt(this.isTop);
        dest.writeInt(this.userRole);
        dest.writeString(this.showIcon);
    }


    /**
     * Android uses this to recreate single instances and arrays from a Parcel. createFromParcel
     * delegates to the Parcel constructor below.
     */
    public static final Parcelable.Creator<AppBookShowInfoVO> CREATOR = new Parcelable.Creator<AppBookShowInfoVO>() {
        @Override
        public AppBookShowInfoVO createFromParcel(Parcel source) {
            return new AppBookShowInfoVO(source);
        }

        @Override
        public AppBookShowInfoVO[] newArray(int size) {
            return new AppBookShowInfoVO[size];
        }
    };
    
    public AppBookShowInfoVO(Parcel in) {
        this.userSex = in.readInt();
        this.groupType = in.readInt();
        this.showName = in.readString();
        this.liveType = in.readLong();
        this.topId = in.readInt();
        this.showWord = in.readString();
        this.roomId = in.readLong();
        this.userAge = in.readInt();
        this.userOrGroupId = in.readLong();
        // A Date is always built here, so a null createTime that was written as 0 comes back as
        // the epoch instant, not as null.
        this.createTime = new Date(in.readLong());
        this.isTop = in.readInt();
        this.userRole = in.readInt();
        this.showIcon = in.readString();
    }
}
