/*
 * Carries one payment-way configuration entry and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the six fields in one fixed order
 * with matching int, String and long calls. A change on one side must be mirrored on the other, or
 * later fields are read from the wrong position.
 */
package com.britevan.buscommon.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

public class CfgPayWayDTO implements Parcelable {

	/**
     * 支付页面标识码
     */

    public int pageType;

    /**
     * 支付设备名称
     */

    public String payEquipment;

    /**
     * appId
     */

    public String appId;

    /**
     * 名称
     */

    public String name;

    /**
     * 支付渠道
     */

    public int payChannel;

    /**
     * id
     */

    public long id;

    public CfgPayWayDTO() {
    }

    /**
     * Copies all six fields into an existing dest. The Strings are shared by reference, which
     * cannot cause trouble because Strings are immutable.
     */
    public static void cloneObj(CfgPayWayDTO src, CfgPayWayDTO dest) {
        dest.pageType = src.pageType;
        dest.payEquipment = src.payEquipment;
        dest.appId = src.appId;
        dest.name = src.name;
        dest.payChannel = src.payChannel;
        dest.id = src.id;
    }
    @Override
    public int describeContents() {
        return 0;
    }
    
	@Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.pageType);
        dest.writeString(this.payEquipment);
        dest.writeString(this.appId);
        dest.writeString(this.name);
        dest.writeInt(this.payChannel);
        dest.writeLong(this.id);
    }


    /**
     * Android's hook for rebuilding instances and arrays. createFromParcel simply calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<CfgPayWayDTO> CREATOR = new Parcelable.Creator<CfgPayWayDTO>() {
        @Override
        public CfgPayWayDTO createFromParcel(Parcel source) {
            return new CfgPayWayDTO(source);
        }

        @Override
        public CfgPayWayDTO[] newArray(int size) {
            return new CfgPayWayDTO[size];
        }
    };
    
    public CfgPayWayDTO(Parcel in) {
        this.pageType = in.readInt();
        this.payEquipment = in.readString();
        this.appId = in.readString();
        this.name = in.readString();
        this.payChannel = in.readInt();
        this.id = in.readLong();
    }
}
