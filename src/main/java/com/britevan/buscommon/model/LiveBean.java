package com.britevan.buscommon.model;

/**
 * One search result (a user and the live room).
 */
public class LiveBean {
    public long uid;
    public long roomId;
    public int liveType;
    public String nickname;
    public String avatar;
    public int sex;
    public int age;
    public String signature;
    public String anchorLevel;
    public String userLevel;
}
