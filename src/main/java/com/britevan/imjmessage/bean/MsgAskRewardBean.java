/*
 * Plain holder of four gift fields, each read and written through its own getter and setter with
 * no checks or conversion.
 */
package com.britevan.imjmessage.bean;

/**
 * Ask-for-reward message (messageType 1301).
 */
public class MsgAskRewardBean {
    /**
     * The two Strings stay null and giftType and giftId stay 0 until a setter runs.
     */
    private String giftIcon;
    private String giftName;
    /**
     * An int code; nothing here limits its range.
     */
    private int giftType;
    private long giftId;

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public long getGiftId() {
        return giftId;
    }

    public void setGiftId(long giftId) {
        this.giftId = giftId;
    }
}
