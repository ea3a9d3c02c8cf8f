package com.britevan.libuser.model;

/**
 * A live channel tab.
 */
public class AppLiveChannel {
    public long id;
    public String title;
}
