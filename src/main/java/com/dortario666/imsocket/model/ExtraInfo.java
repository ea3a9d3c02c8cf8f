package com.dortario666.imsocket.model;

import com.alibaba.fastjson.JSONObject;

import java.util.Date;

/**
 * Cached profile info of one UGID and when it was stored.
 */
public class ExtraInfo {
    public JSONObject extraInfo;
    public Date extraInfoUpdateTime;
}
