package com.britevan.buschatroom.modelvo;

/**
 * One family of the family ranking.
 */
public class AppHomeChatFamilyVO {
    public long familyId;
    public String familyGradeIcon;
    public double familyDayRating;
    public double familyWeekRating;
    public double familyMonthRating;
    public double familyTotalRating;
}
