/*
 * Holds the content of a gift message: an icon, a count, two icon and user-id pairs and a flag,
 * each behind a plain getter and setter with no checks.
 */
package com.britevan.imjmessage.bean;

/**
 * Gift message content (messageType 1).
 */
public class MsgGiftBean {
    private String giftIcon;
    /**
     * 0 until set; nothing here keeps it positive.
     */
    private int giftCount;
    /**
     * Paired with ownUid; otherIcon goes with otherUid, and nothing here keeps the pairs
     * consistent.
     */
    private String ownIcon;
    private String otherIcon;
    /**
     * Both ids stay 0 until set.
     */
    private long ownUid;
    private long otherUid;
    /**
     * False until setSingle(true) is called.
     */
    private boolean single;

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getOwnIcon() {
        return ownIcon;
    }

    public void setOwnIcon(String ownIcon) {
        this.ownIcon = ownIcon;
    }

    public String getOtherIcon() {
        return otherIcon;
    }

    public void setOtherIcon(String otherIcon) {
        this.otherIcon = otherIcon;
    }

    public long getOwnUid() {
        return ownUid;
    }

    public void setOwnUid(long ownUid) {
        this.ownUid = ownUid;
    }

    public long getOtherUid() {
        return otherUid;
    }

    public void setOtherUid(long otherUid) {
        this.otherUid = otherUid;
    }

    public boolean isSingle() {
        return single;
    }

    public void setSingle(boolean single) {
        this.single = single;
    }
}
