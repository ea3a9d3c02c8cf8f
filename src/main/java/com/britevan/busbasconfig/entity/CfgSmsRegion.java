package com.britevan.busbasconfig.entity;

/**
 * An SMS region code to choose from.
 */
public class CfgSmsRegion {
    public String smsRegionCode;
}
