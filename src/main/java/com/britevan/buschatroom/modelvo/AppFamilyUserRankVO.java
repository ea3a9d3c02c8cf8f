package com.britevan.buschatroom.modelvo;

/**
 * One member of a family's contribution ranking.
 */
public class AppFamilyUserRankVO {
    public long userId;
    public int sex;
    public int age;
    public String wealthGradeImg;
    public String nobleGradeImg;
    public double familyTotalContribution;
    public double familyTotalIncome;
}
