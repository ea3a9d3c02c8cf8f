/*
 * Holds one chat top record as six public fields and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same fields in the same order,
 * so the two must change together.
 */
package com.britevan.buschatroom.modelvo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ChatTopRecordVO implements Parcelable {
	public int  topType;
	public java.util.Date  createTime;
	public long  topUserOrGorupId;
	public long  id;
	public long  topUgid;
	public long  userId;
	public ChatTopRecordVO() {
		
	}
	
	/**
	 * Copies every field from src into dst; createTime is copied as a reference, so both objects
	 * then share one Date instance.
	 */
	public static void cloneObj(ChatTopRecordVO src, ChatTopRecordVO dst) {
		
		dst.topType = src.topType;
		dst.createTime = src.createTime;
		dst.topUserOrGorupId = src.topUserOrGorupId;
		dst.id = src.id;
		dst.topUgid = src.topUgid;
		dst.userId = src.userId;
	}
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	    dest.writeInt(topType);
	    // A null createTime is written as 0, and the Parcel constructor turns that back into a
	    // Date at epoch zero rather than null.
	    dest.writeLong(createTime==null ? 0 : createTime.getTime());
	    dest.writeLong(topUserOrGorupId);
	    dest.writeLong(id);
	    dest.writeLong(topUgid);
	    dest.writeLong(userId);
	}
	
	public static final Parcelable.Creator<ChatTopRecordVO> CREATOR = new Parcelable.Creator<ChatTopRecordVO>() {
		
		@Override
		public ChatTopRecordVO createFromParcel(Parcel in) {
			return new ChatTopRecordVO(in);
		}

		@Override
		public ChatTopRecordVO[] newArray(int size) {
			return new ChatTopRecordVO[size];
		}
	};

	public ChatTopRecordVO(Parcel in) {
		topType=in.readInt();
		createTime = new Date(in.readLong());
		topUserOrGorupId=in.readLong();
		id=in.readLong();
		topUgid=in.readLong();
		userId=in.readLong();
	}

}
