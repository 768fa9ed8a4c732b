package cn.elravan.happyfarm;

import cn.elravan.happyfarm.server.BackendStandIn;

/**
 * Starts the backend stand-in once per JVM and points the app's address settings at it. Call it
 * before the app's HTTP classes load (HttpConstant reads its setting once).
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static String start() {
        String url = BackendStandIn.start();
        for (String key : new String[] {"happyfarm.base_url", "happyfarm.psy_base_url", "happyfarm.psy_plan_url",
                "happyfarm.psy_archive_url", "happyfarm.psy_token_url"}) {
            System.setProperty(key, url);
        }
        return url;
    }
}
