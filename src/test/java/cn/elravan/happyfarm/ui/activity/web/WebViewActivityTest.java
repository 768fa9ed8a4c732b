/*
 * Checks WebViewActivity the way a caller reaches it: startPage runs from a plain host activity,
 * and the screen is then built from the intent the host recorded, so the extras match a real
 * launch. With a stored access token, the web view loads the page URL and shows the given title,
 * and the left button finishes the screen; without a token, nothing is loaded.
 */
package cn.elravan.happyfarm.ui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.server.BackendStandIn;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class WebViewActivityTest extends AppTestCase {

    /**
     * Page on the test backend; open() passes it to startPage, and the first test expects exactly
     * this URL to be loaded.
     */
    private final String page = BackendStandIn.baseUrl() + "page/activity.html";

    /** Opened as a home banner of type 9 does: WebViewActivity.startPage(activity, "", url). */
    private WebViewActivity open(String title) {
        // The host only gives startPage a context; shadowOf records the started intent rather than
        // launching it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startPage(host, title, page);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    @Test
    public void aSignedInParentSeesThePageAndBackLeaves() {
        MMKVUtils.putString("access_token_pb", "token");
        WebViewActivity screen = open("活动");
        WebView web = screen.findViewById(R.id.webView);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals("活动", ((TextView) screen.findViewById(R.id.tv_title_name)).getText().toString());

        screen.findViewById(R.id.btn_left).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutASessionNothingIsLoaded() {
        WebViewActivity screen = open("");
        // getLastLoadedUrl stays null when loadUrl was never called on the web view.
        assertNull(shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
