package com.britevan.buscommon;

/**
 * One entry of the home hall lists (a live room or a user card).
 */
public class AppHomeHallDTO {
    public long id;
    public long userId;
    public String username;
    public String headImg;
    public String sourceCover;
    public int sourceState;
    public String showid;
    public int liveType;
    public int liveFunction;
    public long roomId;
    public int isPrivate;
    public int dspPay;
    public double videoCoin;
    public int age;
    public int height;
    public double weight;
    public String city;
    public String distance;
    public int hideDistance;
    public String signature;
    public String nobleGradeImg;
    public String svipIcon;
    public String oooVoice;
    public int voiceTime;
}
