package com.britevan.libuser.model;

/**
 * A fans group: its name and anchor.
 */
public class FansInfoDto {
    public String fansTeamName;
    public long anchorId;
}
