// Stand-in for Umeng share's PlatformConfig: the share SDK is not served; it only keeps the settings.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String> settings = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        settings.put("weixin.appId", appId);
        settings.put("weixin.appSecret", appSecret);
    }

    public static void setWXFileProvider(String authority) {
        settings.put("weixin.fileProvider", authority);
    }

    public static void setQQZone(String appId, String appKey) {
        settings.put("qq.appId", appId);
        settings.put("qq.appKey", appKey);
    }

    public static void setQQFileProvider(String authority) {
        settings.put("qq.fileProvider", authority);
    }

    /** Keys: weixin.appId, weixin.appSecret, weixin.fileProvider, qq.appId, qq.appKey, qq.fileProvider. */
    public static String getSetting(String key) {
        return settings.get(key);
    }
}
