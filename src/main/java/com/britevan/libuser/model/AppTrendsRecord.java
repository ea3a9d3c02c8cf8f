package com.britevan.libuser.model;

/**
 * One entry of the signed-in user's time line.
 */
public class AppTrendsRecord {
}
