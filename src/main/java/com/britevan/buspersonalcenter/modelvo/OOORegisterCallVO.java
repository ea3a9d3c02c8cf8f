package com.britevan.buspersonalcenter.modelvo;

/**
 * Free call time a new user gets.
 */
public class OOORegisterCallVO {
    public int registerCallSecond;
    public int registerCallTime;
}
