// Stand-in for Umeng analytics' MobclickAgent: the served AAR cannot run here (VerifyError); page collection does nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
