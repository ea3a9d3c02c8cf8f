/*
 * Parcelable type for one skill a user offers. It has no fields, so writing it to a parcel and
 * reading it back moves no data.
 */
package com.britevan.busseek.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One skill a user offers.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class AppUserSkillVO implements Parcelable {
    public AppUserSkillVO() {
    }

    /**
     * Reads nothing, matching writeToParcel. A field added later must be written and read here in
     * one shared order, or unparcelling will misread the data.
     */
    protected AppUserSkillVO(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppUserSkillVO> CREATOR = new Creator<AppUserSkillVO>() {
        @Override
        public AppUserSkillVO createFromParcel(Parcel in) {
            return new AppUserSkillVO(in);
        }

        @Override
        public AppUserSkillVO[] newArray(int size) {
            return new AppUserSkillVO[size];
        }
    };
}
