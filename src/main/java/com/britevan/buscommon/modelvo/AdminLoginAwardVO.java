package com.britevan.buscommon.modelvo;

/**
 * Reward for the current run of daily logins.
 */
public class AdminLoginAwardVO {
    public int day;
    public double coin;
}
