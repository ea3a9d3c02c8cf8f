/*
 * Holds one label together with its enable and selected flags as a Parcelable. writeToParcel and
 * the Parcel constructor process enable, id, label and selected in the same order, and that order
 * must stay matched for reads to line up.
 */
package com.britevan.busblindbox.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BlindBoxLabelVO implements Parcelable {
    //是否可用
    public int  enable;
    //id
    public long  id;
    //标签名称
    public String label;
    //是否选中
    public int  selected;
    public BlindBoxLabelVO(){}


    /**
     * Copies all four fields from a into b. BlindBoxUserInfoVO.cloneObj calls this once per label
     * when it copies labList.
     */
    public static void cloneObj(BlindBoxLabelVO a,BlindBoxLabelVO b){
        b.enable = a.enable;
        b.id = a.id;
        b.label = a.label;
        b.selected = a.selected;
    }
    public static final Creator<BlindBoxLabelVO> CREATOR = new Creator<BlindBoxLabelVO>() {
        @Override
        public BlindBoxLabelVO createFromParcel(Parcel in) {
            return new BlindBoxLabelVO(in);
        }

        @Override
        public BlindBoxLabelVO[] newArray(int size) {
            return new BlindBoxLabelVO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt( enable );
        dest.writeLong( id );
        dest.writeString( label );
        dest.writeInt( selected );
    }

    public BlindBoxLabelVO(Parcel in) {
        enable = in.readInt();
        id = in.readLong();
        label = in.readString();
        selected = in.readInt();
    }
}
