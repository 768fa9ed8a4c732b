// Stand-in for Umeng share's UMShareConfig: the share SDK is not served.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }

    public boolean getNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
