/*
 * Tests PsyEvaDetailActivity, which shows one report in a WebView. open builds it with the same
 * id, title and url extras that PsyEvaActivity sends, and the tests check the title bar, the
 * loaded URL and what the page's native bridge calls do. callBridge, shared from
 * PsyTestActivityTest, invokes the bridge methods by reflection.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import static cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyTestActivityTest.callBridge;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.server.BackendStandIn;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;

public class PsyEvaDetailActivityTest extends AppTestCase {

    /** Started as the report list starts it. */
    private PsyEvaDetailActivity open() {
        Intent intent = new Intent(app(), PsyEvaDetailActivity.class).putExtra("id", 1251)
                .putExtra("title", "儿童焦虑量表").putExtra("url", BackendStandIn.baseUrl() + "page/report1.html");
        return Robolectric.buildActivity(PsyEvaDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheReportUnderItsTitleAndFollowsItsLinks() throws Exception {
        signIn(PARENT_PHONE);
        PsyEvaDetailActivity detail = open();
        assertEquals("儿童焦虑量表", ((TextView) detail.findViewById(R.id.tv_title_name)).getText().toString());
        WebView web = detail.findViewById(R.id.webView);
        assertEquals(BackendStandIn.baseUrl() + "page/report1.html", shadowOf(web).getLastLoadedUrl());

        // On this screen goToPage type 3 opens ShoppingGoodsDetailActivity with goods_id 31 and
        // block_type 1, whereas in PsyTestActivityTest type 4 gives block_type 2.
        callBridge(web, "goToPage", "{\"type\":3,\"type_id\":31}");
        Intent activity = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShoppingGoodsDetailActivity.class.getName(), activity.getComponent().getClassName());
        assertEquals(31, activity.getIntExtra("goods_id", 0));
        assertEquals(1, activity.getIntExtra("block_type", 0));

        // On this screen goToPay starts nothing, while on PsyTestActivity the same call opens the
        // payment screen.
        callBridge(web, "goToPay", "{\"goods_name\":\"报告\",\"price\":1,\"pay_type\":4,\"pay_type_id\":1}");
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void nothingLoadsWithoutASession() {
        // Without signIn the url is never loaded, so the shadow reports no last URL.
        assertNull(shadowOf((WebView) open().findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
