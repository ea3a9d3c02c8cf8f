package com.britevan.buscommon.modelvo;

import java.util.Date;

/**
 * One visitor of the signed-in user's page.
 */
public class ApiUserBrowse {
    public long uid;
    public String username;
    public String avatar;
    public String nobleAvatarFrame;
    public Date addTime;
}
