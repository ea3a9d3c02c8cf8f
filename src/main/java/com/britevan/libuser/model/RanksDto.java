/*
 * Field-only holder for one ranked user; callers set and read its public fields directly, with no
 * logic between.
 */
package com.britevan.libuser.model;

/**
 * One user of a ranking.
 */
public class RanksDto {
    public long userId;
    public String username;
    public String avatar;
    public int sex;
    public int age;
    public String wealthGradeImg;
    public String nobleGradeImg;
    public String nobleMedal;
    public double delta;
    public int sort;
}
