/*
 * Holds a received red envelope's id, a double total, the sender's name and avatar, and an int
 * currency code, each behind a plain getter and setter that stores values as given.
 */
package com.britevan.imjmessage.bean;

/**
 * Red envelope received (messageType 1101).
 */
public class MsgReceiveRedEnvelopeBean {
    /**
     * 0 until set.
     */
    private long redPacketId;
    /**
     * A double, 0.0 until set; the setter does no rounding.
     */
    private double deductionAfterTotalValue;
    private String sendUserName;
    /**
     * Name and avatar stay null until set.
     */
    private String sendUserAvatar;
    /**
     * An int code with no named values defined here; 0 until set.
     */
    private int currencyType;

    public long getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(long redPacketId) {
        this.redPacketId = redPacketId;
    }

    public double getDeductionAfterTotalValue() {
        return deductionAfterTotalValue;
    }

    public void setDeductionAfterTotalValue(double deductionAfterTotalValue) {
        this.deductionAfterTotalValue = deductionAfterTotalValue;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendUserAvatar() {
        return sendUserAvatar;
    }

    public void setSendUserAvatar(String sendUserAvatar) {
        this.sendUserAvatar = sendUserAvatar;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }
}
