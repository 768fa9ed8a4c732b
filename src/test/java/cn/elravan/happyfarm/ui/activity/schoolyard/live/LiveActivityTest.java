/*
 * Opens LiveActivity with a live_url extra and inspects its WebView through ShadowWebView. The
 * tests check the loaded URL, the keep-screen-on window flag, and how the back key is split
 * between page history and finishing the screen. The second test builds the same intent without
 * signIn and expects no URL to have been loaded.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class LiveActivityTest extends AppTestCase {

    private static final String URL = "http://127.0.0.1/page/live1.html";

    private LiveActivity open() {
        return Robolectric.buildActivity(LiveActivity.class, new Intent().putExtra("live_url", URL)).setup().get();
    }

    /** A signed-in parent gets the live page with the screen kept on; back walks the page history first. */
    @Test
    public void showsTheLivePageAndBackWalksItsHistory() throws Exception {
        signIn(PARENT_PHONE);
        LiveActivity live = open();
        WebView web = live.findViewById(R.id.web_live);
        ShadowWebView shadow = shadowOf(web);
        assertEquals(URL, shadow.getLastLoadedUrl());
        // The flag is tested with a bitmask because the window's flags hold other bits as well.
        assertTrue((live.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // setCanGoBack decides the branch. With history, the back key calls goBack once and the
        // activity stays open. Without history, the same key finishes the activity.
        shadow.setCanGoBack(true);
        live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(live.isFinishing());
        shadow.setCanGoBack(false);
        live.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(live.isFinishing());
    }

    /** Without a session the page is not loaded. */
    @Test
    public void nothingLoadsWithoutASession() {
        LiveActivity live = open();
        assertNull(shadowOf((WebView) live.findViewById(R.id.web_live)).getLastLoadedUrl());
    }
}
