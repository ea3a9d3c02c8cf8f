package com.britevan.buspersonalcenter.modelvo;

import com.britevan.buscommon.model.ApiUserInfo;

/**
 * A user's profile and whether the signed-in user follows them.
 */
public class UserInfoRelationVO2 {
    public ApiUserInfo userInfo;
    public int isAttentionUser;
}
