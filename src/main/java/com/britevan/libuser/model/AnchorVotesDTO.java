package com.britevan.libuser.model;

/**
 * An anchor's earnings.
 */
public class AnchorVotesDTO {
    public double anchorVotes;
}
