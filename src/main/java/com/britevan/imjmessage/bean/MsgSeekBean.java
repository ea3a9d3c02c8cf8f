/*
 * Plain mutable holder for a seek-order message payload: an anchor-side title and context, a
 * user-side title and context, and two long ids. Every accessor only reads or writes its own
 * field, with no checks or conversion.
 */
package com.britevan.imjmessage.bean;

/**
 * Seek order message (messageType 7).
 */
public class MsgSeekBean {
    /**
     * The two long ids stay 0 until set, and the four strings stay null until set, so readers must
     * handle both defaults.
     */
    private long anchorId;
    private String anchorTitle;
    private String anchorContext;
    private String userTitle;
    private String userContext;
    private long promiseOrderId;

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorTitle() {
        return anchorTitle;
    }

    public void setAnchorTitle(String anchorTitle) {
        this.anchorTitle = anchorTitle;
    }

    public String getAnchorContext() {
        return anchorContext;
    }

    public void setAnchorContext(String anchorContext) {
        this.anchorContext = anchorContext;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    public String getUserContext() {
        return userContext;
    }

    public void setUserContext(String userContext) {
        this.userContext = userContext;
    }

    public long getPromiseOrderId() {
        return promiseOrderId;
    }

    public void setPromiseOrderId(long promiseOrderId) {
        this.promiseOrderId = promiseOrderId;
    }
}
