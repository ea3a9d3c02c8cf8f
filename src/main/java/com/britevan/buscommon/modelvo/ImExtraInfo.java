package com.britevan.buscommon.modelvo;

/**
 * Display data of one conversation partner (user or group), keyed by UGID.
 */
public class ImExtraInfo {
    public long UGID;
    public String name;
    public String avatar;
    public int sex;
    public int age;
    public String wealthGradeImg;
    public String nobleGradeImg;
    public String nobleMedal;
    public String gradeIcon;
}
