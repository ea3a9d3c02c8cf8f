package com.britevan.buschatroom.modelvo;

/**
 * One member of a family.
 */
public class AppHomeFamilyUserVO {
    public long userId;
    public String userName;
    public String userAvatar;
}
