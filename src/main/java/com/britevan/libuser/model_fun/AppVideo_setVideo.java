package com.britevan.libuser.model_fun;

/*
 * 添加视频
 *
 * */
public class AppVideo_setVideo {
    /**
     * type : 1
     * videoTime : 10:30
     * title : test
     * thumb : 1.png
     * href : https://www.baidu.com
     * images : ["1.png","2.png",""]
     * isPrivate : 1
     * coin : 10
     * lat : 35.124214
     * lng : 120.21232
     * city : 北京
     * topicId : 1
     * width : 100
     * height : 200
     * sourceFrom : 1
     */

    public String address;

    public long channelId;
    public String city;     //当前所在城市
    public double coin;     //金币作为封试，1-1000,0表示免费
    /**
     * Height in pixels is assumed; the code only stores an int, and the sample pairs it with width
     * 100 and height 200.
     */
    public int height;      //视频尺寸——高
    public double lat;      //当前所在纬度
    public double lng;      //当前所在经度
    public long musicId;    //音乐ID

    public int isPrivate;   //是否隐私
    public int hidePublishingAddress;   //是否隐藏发布地址
    public String thumb;    //视频封面 必传
    public String title;    //视频标题 必传
    public String href;     //视频地址 必传
    /**
     * Images is a single String, so the list shown in the sample as a JSON array travels as text.
     */
    public String images;   //视频图片 必传
    public int type;        // 1 公开 4私密
    /**
     * Duration is kept as text such as "10:30", not as a number of seconds.
     */
    public String videoTime;    //视频时长 必传
    public int width;       //视频尺寸——宽
    public int sourceFrom;  //来源 1手机 2第三方
    public long topicId; //话题ID
}
