package com.britevan.buscommon.model;

/**
 * Header of the signed-in user's own page: the profile and the anchor review state.
 */
public class ApiUserInfoMyHead {
    public ApiUserInfo userInfo;
    public int anchorAuditStatus;
    public String anchorAuditReason;
}
