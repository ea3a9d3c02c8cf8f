package com.britevan.buscommon.modelvo;

/**
 * One comment on a post; commentType 1 is a comment, otherwise a reply to toUserName.
 */
public class ApiUsersVideoComments {
    public long uid;
    public String userName;
    public String avatar;
    public int commentType;
    public String toUserName;
    public String content;
}
