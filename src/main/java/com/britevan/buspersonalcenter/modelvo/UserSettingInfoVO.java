package com.britevan.buspersonalcenter.modelvo;

/**
 * The signed-in user's privacy switches (1 on).
 */
public class UserSettingInfoVO {
    public int whetherEnablePositioningShow;
    public int giftGlobalBroadcast;
}
