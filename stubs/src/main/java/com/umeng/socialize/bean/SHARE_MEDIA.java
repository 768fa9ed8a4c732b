// Stand-in for Umeng share's platform enum: the share SDK is not served.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
