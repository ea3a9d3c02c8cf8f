package com.britevan.libuser.model;

/**
 * One advertisement of a banner.
 */
public class AppAds {
}
