package com.britevan.libuser.model_fun;

/**
 * Fields for reporting one video, identified by videoId.
 */
public class AppVideo_videoReport {
    /**
     * videoId : 1
     * content : content
     * classifyId : 分类Id
     * img : img
     */

    public long videoId;
    public String content;
    public long classifyId;
    public String img;

}
