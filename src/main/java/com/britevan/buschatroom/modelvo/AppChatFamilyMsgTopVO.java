package com.britevan.buschatroom.modelvo;

import java.util.Date;

/**
 * The pinned message of a family chat and its sender.
 */
public class AppChatFamilyMsgTopVO {
    public long familyId;
    public long userId;
    public String userName;
    public String userAvatar;
    public String nobleAvatarFrame;
    public int sex;
    public int age;
    public String gradeImg;
    public String topMsgContent;
    public Date addTime;
    public int isShow;
}
