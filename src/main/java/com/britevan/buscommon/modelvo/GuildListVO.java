package com.britevan.buscommon.modelvo;

/**
 * One guild of the guild ranking.
 */
public class GuildListVO {
    public String guildName;
    public String guildAvatar;
    public double guildTotalVotes;
}
