/*
 * Plain data holder for an initialization reply: status and message strings plus a raw info list,
 * with a nested AppInfo holder for app id, secret, service type and key. Both toString methods
 * join every field into one string.
 */
package com.dortario.authlogin;

import java.util.List;

/**
 * 初始化返回实体
 */
public class InitResponse {

    public String status;
    public String message;
    /**
     * Raw List, so the element type is unchecked and nothing here ties it to AppInfo.
     */
    public List info;

    @Override
    public String toString() {
        // The label reads InitBean, and the message field is printed under the key msg.
        return "InitBean{" +
                "status='" + status + '\'' +
                ", msg='" + message + '\'' +
                ", info=" + info +
                '}';
    }

    public static class AppInfo {
        public String appId;
        public String appSecret;
        public int serviceType;
        public String rsaKey;

        @Override
        public String toString() {
            return "Info{" +
                    "appId='" + appId + '\'' +
                    ", appSecret='" + appSecret + '\'' +
                    ", serviceType=" + serviceType +
                    ", rsaKey='" + rsaKey + '\'' +
                    '}';
        }
    }
}
