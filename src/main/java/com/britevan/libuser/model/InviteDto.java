/*
 * Carries the invitation code, link and poster backgrounds through a Parcel. The background list
 * is written and read element by element with each AppInviteImg's own writeToParcel and CREATOR.
 */
package com.britevan.libuser.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The signed-in user's invitation code, link and poster backgrounds.
 * writeToParcel and the Parcel constructor keep the same field order.
 */
public class InviteDto implements Parcelable {
    public String code;
    public String inviteUrl;
    public List<AppInviteImg> shareBackgroundImgList;

    public InviteDto() {
    }

    protected InviteDto(Parcel in) {
        this.code = in.readString();
        this.inviteUrl = in.readString();
        // createTypedArrayList undoes writeTypedList. A null list is written as -1 and read back
        // as null, and an empty list comes back as an empty ArrayList.
        this.shareBackgroundImgList = in.createTypedArrayList(AppInviteImg.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.code);
        out.writeString(this.inviteUrl);
        out.writeTypedList(this.shareBackgroundImgList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InviteDto> CREATOR = new Creator<InviteDto>() {
        @Override
        public InviteDto createFromParcel(Parcel in) {
            return new InviteDto(in);
        }

        @Override
        public InviteDto[] newArray(int size) {
            return new InviteDto[size];
        }
    };
}
