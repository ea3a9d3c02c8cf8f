package com.britevan.busooolive.modelvo;

/**
 * Texts of the meet page: the rule and the picture.
 */
public class MeetPostsVO {
    public String multiplayerRule;
    public String oooSpeedDating;
}
