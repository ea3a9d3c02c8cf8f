/*
 * Holds two user names, a double price and a sender id, each behind a plain getter and setter with
 * no checks or conversion.
 */
package com.britevan.imjmessage.bean;

/**
 * Red envelope opened (messageType 1102).
 */
public class MsgOpenRedEnvelopeBean {
    /**
     * Both names stay null until set.
     */
    private String toUserName;
    private String sendUserName;
    /**
     * 0.0 until set; the setter stores the value as given.
     */
    private double unitPrice;
    /**
     * Only the sender has an id here; the receiver is known by name alone.
     */
    private long sendUserId;

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }
}
