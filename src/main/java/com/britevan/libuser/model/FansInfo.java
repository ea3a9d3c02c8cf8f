package com.britevan.libuser.model;

/**
 * One member of a fans group.
 */
public class FansInfo {
    public long userId;
    public String username;
    public String avatar;
}
