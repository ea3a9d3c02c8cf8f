package com.britevan.buspersonalcenter.modelvo;

import com.britevan.buscommon.model.ApiUserInfo;

/**
 * A user's home page: the profile plus the relation and voice card.
 */
public class UserInfoHomeVO {
    public ApiUserInfo userInfo;
    public int isAttentionUser;
    public String distance;
    public String oooVoice;
    public int oooVoiceTime;
    public int showStatus;
    public int starGrade;
    public String svipIcon;
}
