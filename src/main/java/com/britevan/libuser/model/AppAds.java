package com.britevan.libuser.model;

/**
 * One advertisement of a banner: its picture and the page a tap opens.
 */
public class AppAds {
    public String imageUrl;
    public String url;
}
