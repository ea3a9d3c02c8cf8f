/*
 * Holds a user's name and id through plain getters and setters; the name stays null and the id 0
 * until set.
 */
package com.britevan.imjmessage.bean;

/**
 * Group join message (messageType 1201).
 */
public class MsgGroupJoinBean {
    private String userName;
    private long userId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
