/*
 * Holds one appeal-type record and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the five fields in the same order, which must
 * stay matched, and CREATOR links the two.
 */
package com.britevan.busblindbox.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class BlindBoxAppealTypeVO implements Parcelable {
    // 更新时间
    public Date upTime;
    // 创建时间
    public Date addTime;
    //主键id
    public long  id;
    //申述类型名称
    public String appealTypeName;
    //是否有效
    public int  isEnable;
    public BlindBoxAppealTypeVO(){}


    /**
     * Copies every field from a into b. The two Date fields become shared references, so changing
     * one Date object changes it in both.
     */
    public static void cloneObj(BlindBoxAppealTypeVO a,BlindBoxAppealTypeVO b){
        b.upTime = a.upTime;
        b.addTime = a.addTime;
        b.id = a.id;
        b.appealTypeName = a.appealTypeName;
        b.isEnable = a.isEnable;
    }
    public static final Creator<BlindBoxAppealTypeVO> CREATOR = new Creator<BlindBoxAppealTypeVO>() {
        @Override
        public BlindBoxAppealTypeVO createFromParcel(Parcel in) {
            return new BlindBoxAppealTypeVO(in);
        }

        @Override
        public BlindBoxAppealTypeVO[] newArray(int size) {
            return new BlindBoxAppealTypeVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null date is written as 0 and read back as a Date at 0 ms, so null does not survive a
        // round trip through the Parcel.
        dest.writeLong( upTime == null ? 0 : upTime.getTime() );
        dest.writeLong( addTime == null ? 0 : addTime.getTime() );
        dest.writeLong( id );
        dest.writeString( appealTypeName );
        dest.writeInt( isEnable );
    }

    public BlindBoxAppealTypeVO(Parcel in) {
        upTime = new Date( in.readLong() );
        addTime = new Date( in.readLong() );
        id = in.readLong();
        appealTypeName = in.readString();
        isEnable = in.readInt();
    }
}
