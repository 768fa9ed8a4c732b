/*
 * Tests PsyTestActivity, the WebView screen where a test is taken, by driving the page's side of
 * its JavaScript bridge. callBridge calls a method of the interface registered as "native" the way
 * page script would and then idles the main looper; alert feeds the WebChromeClient an alert and
 * reports whether its JsResult was completed. The tests cover the URL built from the session,
 * goToPay opening PsyTestPayActivity for a result that is then passed back to the page as script,
 * goToPage routing by type, and alerts turned into toasts.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.server.BackendStandIn;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class PsyTestActivityTest extends AppTestCase {

    /** Calls a method of the page's "native" bridge as the page's script would. */
    static void callBridge(WebView web, String method, String json) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("native");
        // getMethod finds only public methods that take exactly one String, so a bridge method
        // that is renamed or re-typed fails here with NoSuchMethodException.
        Method m = bridge.getClass().getMethod(method, String.class);
        // The bridge's class may be non-public, such as an inner or anonymous class, and invoking
        // its method from this package would then throw IllegalAccessException without this.
        m.setAccessible(true);
        m.invoke(bridge, json);
        // Work the bridge method posts to the main thread runs here, so the started activity or
        // evaluated script can be seen as soon as callBridge returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Started as the test list starts it. */
    private PsyTestActivity open() throws Exception {
        // signIn comes before the build because the loaded URL carries the session's access token
        // and child id.
        signIn(PARENT_PHONE);
        Intent intent = new Intent(app(), PsyTestActivity.class).putExtra("id", 1201)
                .putExtra("title", "儿童焦虑量表").putExtra("url", BackendStandIn.baseUrl() + "page/test0.html");
        return Robolectric.buildActivity(PsyTestActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheTestForTheSignedInChildUnderItsTitle() throws Exception {
        PsyTestActivity test = open();
        assertEquals("儿童焦虑量表", ((TextView) test.findViewById(R.id.tv_title_name)).getText().toString());
        WebView web = test.findViewById(R.id.webView);
        // The activity appends accessToken, taken from the stored access_token_pb value, and
        // studentId 101, the child id this sign-in yields, to the url extra as a query.
        assertEquals(BackendStandIn.baseUrl() + "page/test0.html?accessToken="
                + MMKVUtils.getString("access_token_pb", "") + "&studentId=101", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void thePagesPayCallOpensThePaymentAndAPaidResultReachesThePage() throws Exception {
        PsyTestActivity test = open();
        WebView web = test.findViewById(R.id.webView);
        callBridge(web, "goToPay", "{\"goods_name\":\"测评报告\",\"price\":9.9,\"pay_type\":4,\"pay_type_id\":1201}");

        ShadowActivity.IntentForResult pay = shadowOf(test).getNextStartedActivityForResult();
        assertEquals(PsyTestPayActivity.class.getName(), pay.intent.getComponent().getClassName());
        // The bridge keys are renamed for the pay screen: goods_name becomes good_name and price
        // becomes the float good_price, so 9.9 arrives as 9.9f.
        assertEquals(1000, pay.requestCode);
        assertEquals("测评报告", pay.intent.getStringExtra("good_name"));
        assertEquals(9.9f, pay.intent.getFloatExtra("good_price", 0f), 0f);
        assertEquals(4, pay.intent.getIntExtra("pay_type", 0));
        assertEquals(1201, pay.intent.getIntExtra("pay_type_id", 0));

        // Result code 1001 is the one that makes the activity run paysuccessed() on the page;
        // PsyTestPayActivityTest shows that leaving without paying returns 1000.
        shadowOf(test).receiveResult(pay.intent, 1001, null);
        assertEquals("paysuccessed()", shadowOf(web).getLastEvaluatedJavascript());

        // an item without pay_type_id opens nothing
        callBridge(web, "goToPay", "{\"goods_name\":\"免费\",\"price\":0,\"pay_type\":4,\"pay_type_id\":0}");
        assertNull(shadowOf(test).getNextStartedActivityForResult());
    }

    @Test
    public void thePagesLinksOpenTheirScreensAndAlertsBecomeToasts() throws Exception {
        PsyTestActivity test = open();
        WebView web = test.findViewById(R.id.webView);

        // type 1 starts MainActivity with in_type 0 and stores type_id 3 in MMKV under block_id.
        callBridge(web, "goToPage", "{\"type\":1,\"type_id\":3}");
        Intent main = shadowOf(test).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("in_type", -1));
        assertEquals(3, MMKVUtils.getInt("block_id", 0));

        // type 2 opens the video player with video_type 2 and course_id taken from type_id.
        callBridge(web, "goToPage", "{\"type\":2,\"type_id\":801}");
        Intent video = shadowOf(test).getNextStartedActivity();
        assertEquals(CourseVideoPlayingActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(2, video.getIntExtra("video_type", 0));
        assertEquals(801, video.getIntExtra("course_id", 0));

        // type 4 opens goods detail with block_type 2, while type 3 on PsyEvaDetailActivity gives
        // block_type 1.
        callBridge(web, "goToPage", "{\"type\":4,\"type_id\":21}");
        Intent goods = shadowOf(test).getNextStartedActivity();
        assertEquals(ShoppingGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(21, goods.getIntExtra("goods_id", 0));
        assertEquals(2, goods.getIntExtra("block_type", 0));

        boolean[] confirmed = alert(web, "请先完成全部题目");
        assertEquals("请先完成全部题目", waitForToast());
        // The activity confirms the JsResult as well as showing the toast; a JavaScript alert left
        // unconfirmed keeps the page's script waiting.
        assertEquals(true, confirmed[0]);
    }

    /** Raises a page alert with the message; the flag turns true once the page's result is confirmed. */
    private static boolean[] alert(WebView web, String message) {
        // A one-element array lets the anonymous receiver set a flag the caller can read, because
        // captured locals must be effectively final.
        boolean[] confirmed = {false};
        shadowOf(web).getWebChromeClient().onJsAlert(web, "", message,
                new JsResult(new JsResult.ResultReceiver() {
                    @Override
                    public void onJsResultComplete(JsResult result) {
                        confirmed[0] = true;
                    }
                }));
        return confirmed;
    }

    @Test
    public void anEmptyAlertIsConfirmedSoThePageGoesOn() throws Exception {
        PsyTestActivity test = open();
        WebView web = test.findViewById(R.id.webView);
        boolean[] confirmed = alert(web, "");
        // The confirmation of the empty alert may be posted, so the looper is idled before the
        // flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, confirmed[0]);
    }
}
