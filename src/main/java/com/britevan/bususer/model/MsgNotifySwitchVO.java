package com.britevan.bususer.model;

/**
 * Message notification switches (1 on).
 */
public class MsgNotifySwitchVO {
    public int toneSwitch;
}
