package com.britevan.buscommon.modelvo;

/**
 * A profile change waiting for review.
 */
public class AppUserDataReviewVO {
    public String oldUserContent;
}
