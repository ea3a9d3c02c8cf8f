/*
 * Plain public fields for privilege show switches, counts and two grade names. A reply delivers
 * one through PrivilegeShowInfo_Ret.retObj.
 */
package com.britevan.busgraderight.modelvo;

/**
 * Noble privileges and their show switches.
 */
public class PrivilegeShowInfo {
    public int broadCast;
    public int chargeShow;
    public int devoteShow;
    public int joinRoomShow;
    public int stealthPrivileges;
    public String stealthLowesGradeName;
    public int totalStation;
    public String stationLowesGradeName;
}
