/*
 * Feeds WXPayEntryActivity payment results in the intent format WeChat sends back. It then checks
 * the toast, the WXPayCallbackEvent posted on the default EventBus and, for a paid order, that the
 * screen finishes. PayScreen is registered on the bus before each test and removed after it, and
 * it collects every event in arrival order. fromWeChat builds the incoming intent and is shared
 * with WXEntryActivityTest in the same package.
 */
package com.valmevan.pb.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;

public class WXPayEntryActivityTest extends AppTestCase {

    /** Stands where the pay screens listen for the result. */
    public static class PayScreen {
        /**
         * The list lives as long as one test's payScreen, so its events add up over several
         * payResult calls in one test.
         */
        final List<WXPayCallbackEvent> results = new ArrayList<>();

        @Subscribe
        public void onPayResult(WXPayCallbackEvent event) {
            results.add(event);
        }
    }

    private final PayScreen payScreen = new PayScreen();

    @Before
    public void listen() {
        EventBus.getDefault().register(payScreen);
    }

    @After
    public void stopListening() {
        // The default bus is one per process, so unregistering keeps this subscriber from
        // receiving later tests' events and lets the next test register a fresh one.
        EventBus.getDefault().unregister(payScreen);
    }

    /** The intent WeChat sends back after a payment (the OpenSDK's message format). */
    static Intent fromWeChat(Class<?> target, Bundle message) {
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdkVersion = 0x27000D00;
        return new Intent(AppTestCase.app(), target).putExtras(message)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }

    /**
     * Starts a new WXPayEntryActivity for one PayResp carrying the given errCode. The prepay id is
     * fixed, and no test checks it.
     */
    private WXPayEntryActivity payResult(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        return Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(WXPayEntryActivity.class, bundle))
                .setup().get();
    }

    @Test
    public void aPaidOrderIsReportedToThePayScreen() {
        WXPayEntryActivity screen = payResult(BaseResp.ErrCode.ERR_OK);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, payScreen.results.size());
        assertTrue(payScreen.results.get(0).isWxPaySuccess());
        assertEquals("支付成功", payScreen.results.get(0).getResultDesc());
        // Only the success case checks that the screen finishes.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aCancelledOrFailedPaymentIsReportedAsUnpaid() {
        payResult(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        payResult(BaseResp.ErrCode.ERR_COMM);
        assertEquals("支付异常", ShadowToast.getTextOfLatestToast());
        payResult(BaseResp.ErrCode.ERR_AUTH_DENIED);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Three calls give one event each, and the loop below requires that none of them reports
        // success.
        assertEquals(3, payScreen.results.size());
        for (WXPayCallbackEvent e : payScreen.results) {
            assertFalse(e.isWxPaySuccess());
        }
    }
}
