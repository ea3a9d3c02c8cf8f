package com.britevan.libuser.model;

/**
 * One record of an anchor's earnings ranking.
 */
public class ApiUsersVoterecord {
    public long uid;
}
