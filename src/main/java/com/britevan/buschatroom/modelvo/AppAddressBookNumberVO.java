/*
 * Holds five int counts from the address-book reply and lets them pass between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor move the fields in one fixed order,
 * and CREATOR rebuilds instances through that constructor.
 */
package com.britevan.buschatroom.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppAddressBookNumberVO implements Parcelable {

    public int attentionNum;
    public int fansNum;
    public int remarkNum;
    public int groupNum;
    public int chummyNum;

    /**
     * Copies each count into an existing target, so anything holding to keeps the same reference;
     * a null argument throws NullPointerException.
     */
    public static void cloneObj(AppAddressBookNumberVO from, AppAddressBookNumberVO to) {
        to.attentionNum = from.attentionNum;
        to.fansNum = from.fansNum;
        to.remarkNum = from.remarkNum;
        to.groupNum = from.groupNum;
        to.chummyNum = from.chummyNum;
    }

    /**
     * Leaves every count at 0.
     */
    public AppAddressBookNumberVO() {
    }

    
    @Override
    public int describeContents() {
        // 0 marks the parcel as holding no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must keep the same order as the reads in the Parcel constructor; swapping the first two
        // writes would put fansNum's value into attentionNum.
        dest.writeInt(this.attentionNum);
        dest.writeInt(this.fansNum);
        dest.writeInt(this.remarkNum);
        dest.writeInt(this.groupNum);
        dest.writeInt(this.chummyNum);
    }

    public AppAddressBookNumberVO(Parcel in) {
        this.attentionNum = in.readInt();
        this.fansNum = in.readInt();
        this.remarkNum = in.readInt();
        this.groupNum = in.readInt();
        this.chummyNum = in.readInt();
    }

    public static final Parcelable.Creator<AppAddressBookNumberVO> CREATOR = new Parcelable.Creator<AppAddressBookNumberVO>() {
        @Override
        public AppAddressBookNumberVO createFromParcel(Parcel source) {
            return new AppAddressBookNumberVO(source);
        }

        @Override
        public AppAddressBookNumberVO[] newArray(int size) {
            return new AppAddressBookNumberVO[size];
        }
    };
}
