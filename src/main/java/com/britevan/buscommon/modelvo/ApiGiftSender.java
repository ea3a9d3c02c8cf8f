package com.britevan.buscommon.modelvo;

/**
 * A gift sent in a live room: the room and the gift's animation (an .svga or .gif URL).
 */
public class ApiGiftSender {
    public long roomId;
    public String giftswf;
}
