package com.britevan.buscommon.modelvo;

/**
 * One gift of an anchor's wish list and how many were sent.
 */
public class ApiUsersLiveWish {
    public long uid;
    public String giftname;
    public String gifticon;
    public int num;
    public int sendNum;
}
