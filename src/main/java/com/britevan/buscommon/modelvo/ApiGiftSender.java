package com.britevan.buscommon.modelvo;

/**
 * A gift sent in a live room and its animation file.
 */
public class ApiGiftSender {
    public long roomId;
    public String giftswf;
}
