package com.britevan.busfinance.modelvo;

/**
 * A fixed withdrawal amount to choose from.
 */
public class FixedWithdrawRuleVO {
    public double withdrawNum;
}
