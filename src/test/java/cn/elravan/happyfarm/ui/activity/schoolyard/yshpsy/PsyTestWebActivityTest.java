/*
 * Tests the screen that shows an assessment page in a WebView. The tests call the screen's own
 * WebViewClient directly with hand-built requests and errors. After a session exists, the given
 * URL loads and links load inside the WebView. A failed subresource or a pause and resume leaves
 * the page as it is. A failed main page is loaded again only once. Without a session nothing
 * loads.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.server.BackendStandIn;

public class PsyTestWebActivityTest extends AppTestCase {

    private static final String TITLE = "SCL-90";

    private static ActivityController<PsyTestWebActivity> open(String url) {
        return Robolectric.buildActivity(PsyTestWebActivity.class,
                new Intent(app(), PsyTestWebActivity.class).putExtra("url", url).putExtra("title", TITLE)).setup();
    }

    /**
     * Only the URL and the main-frame flag vary; every other request property is fixed.
     */
    private static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return mainFrame;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return null;
            }
        };
    }

    /**
     * The error has code -2 and a short description; the client's handler gets it as if the
     * WebView had reported it.
     */
    private static void fail(WebView web, WebResourceRequest request) {
        shadowOf(web).getWebViewClient().onReceivedError(web, request, new WebResourceError() {
            public int getErrorCode() {
                return -2;
            }

            public CharSequence getDescription() {
                return "failed";
            }
        });
    }

    @Test
    public void showsThePageFollowsItsLinksAndKeepsItOnSubresourceErrorsAndResume() throws Exception {
        signIn(PARENT_PHONE);
        String url = BackendStandIn.baseUrl() + "page/archive.html";
        ActivityController<PsyTestWebActivity> controller = open(url);
        PsyTestWebActivity screen = controller.get();
        WebView web = screen.findViewById(R.id.web_psy_test);
        assertEquals(TITLE, ((TextView) screen.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // A false result lets the WebView itself follow the link, here to another host.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/"));
        // Loading about:blank first makes any reload visible as a change of the last loaded URL.
        web.loadUrl("about:blank");
        // The error is for an image, not the main frame, so the page must stay as it is.
        fail(web, request(url + "img.png", false));
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
        // A pause and resume must not reload the page either.
        controller.pause().resume();
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());

        // a failed page is loaded again once
        fail(web, request(url, true));
        // A main-frame failure makes the screen load the page URL again.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        web.loadUrl("about:blank");
        // A second main-frame failure leaves about:blank loaded, so the retry happens only once.
        fail(web, request(url, true));
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void nothingLoadsWithoutASession() {
        WebView web = open(BackendStandIn.baseUrl() + "page/archive.html").get().findViewById(R.id.web_psy_test);
        // With no sign-in the page is never loaded, so no URL was recorded.
        assertNull(shadowOf(web).getLastLoadedUrl());
    }
}
