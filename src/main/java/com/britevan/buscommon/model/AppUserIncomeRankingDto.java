package com.britevan.buscommon.model;

/**
 * One inviter of the invitation income ranking.
 */
public class AppUserIncomeRankingDto {
    public int serialNumber;
    public String username;
    public String avatar;
    public int sex;
    public int numberOfInvitations;
    public double totalAmount;
}
