package com.britevan.buscommon.model;

import java.util.Date;

/**
 * One invited user with the commission earned.
 */
public class UserInvitationVO {
    public Date createTime;
    public double totalTicket;
    public double totalAmount;
}
