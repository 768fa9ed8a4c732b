/*
 * Checks the app's Application class around first-start consent and push notifications. Each test
 * agrees by tapping the right-hand button of SplashActivity's dialog, which runs the app's
 * deferred set-up: EventBus registration, the OSS config, and a push set-up on a worker thread.
 * The push tests then use waitForThePushSetUp to wait until the process-wide push agent's click
 * handler belongs to this test's Application. click then feeds that handler custom UMessage
 * payloads and returns the activity intent started from the app context.
 */
package cn.elravan.happyfarm.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.main.SplashActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyEvaDetailActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class APPTest extends AppTestCase {

    /** The first start's consent, which runs the set-up APP.onCreate left for it. */
    private static void agreeOnTheSplash() {
        // setup takes the splash from create through resume, which shows the consent dialog that
        // getLatestDialog returns; with no dialog the click would throw NullPointerException.
        Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_right).performClick();
    }

    @Test
    public void theSetUpWaitsForTheConsent() {
        // Before consent the Application is not registered, so the assertion after agreeing shows
        // that consent is what registers it.
        assertFalse(EventBus.getDefault().isRegistered(app()));
        agreeOnTheSplash();
        assertTrue(EventBus.getDefault().isRegistered(app()));
        assertTrue(APP.getOSSConfig() != null);
    }

    @Test
    public void aSignedInParentsPushTokenIsStoredAndUploaded() throws Exception {
        // Signing in first stores the session, so the push set-up run by the consent has a
        // signed-in parent to upload the token for.
        signIn(PARENT_PHONE);
        agreeOnTheSplash();
        waitUntil("the push token", () -> !MMKVUtils.getString("device_token", "").isEmpty());
        // The upload's success is visible only in RetrofitClient's log, as a logged body
        // containing status 0.
        waitUntil("the upload's answer", () -> ShadowLog.getLogsForTag("RetrofitClient").stream()
                .anyMatch(l -> l.msg.contains("\"status\":0")));
        waitForThePushSetUp();
    }

    @Test
    public void aNotificationsCustomActionOpensItsScreen() {
        agreeOnTheSplash();
        waitForThePushSetUp();
        UmengNotificationClickHandler clicks = PushAgent.getInstance(app()).getNotificationClickHandler();
        // Clearing earlier started activities means each click's getNextStartedActivity returns
        // only what that click started.
        shadowOf(app()).clearNextStartedActivities();

        // Type 11 carries type_id into goods_id with block_type 1; FLAG_ACTIVITY_NEW_TASK is
        // required because the start comes from the Application context, not an activity.
        Intent goods = click(clicks, "{\"type\":11,\"type_id\":1702,\"url\":\"\"}");
        assertEquals(ShoppingGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1702, goods.getIntExtra("goods_id", 0));
        assertEquals(1, goods.getIntExtra("block_type", 0));
        assertTrue((goods.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Type 5 passes type_id as the id extra and the payload's url unchanged.
        Intent report = click(clicks, "{\"type\":5,\"type_id\":31,\"url\":\"http://127.0.0.1/report\"}");
        assertEquals(PsyEvaDetailActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(31, report.getIntExtra("id", 0));
        assertEquals("http://127.0.0.1/report", report.getStringExtra("url"));

        // A type 8 payload starts no activity, so the next started intent is null.
        assertNull(click(clicks, "{\"type\":8,\"type_id\":1,\"url\":\"\"}"));
    }

    /**
     * The push set-up runs on a worker thread and ends by setting this APP's click handler (the
     * push agent is one per process, so an earlier test's APP may have set it before).
     */
    private static void waitForThePushSetUp() {
        // The handler is an inner class of the Application, so its synthetic this$0 field holds
        // the Application that created it; comparing that with app() tells this test's set-up
        // apart from an earlier test's.
        waitUntil("the push set-up", () -> {
            Object handler = PushAgent.getInstance(app()).getNotificationClickHandler();
            try {
                Field outer = handler.getClass().getDeclaredField("this$0");
                outer.setAccessible(true);
                return outer.get(handler) == app();
            } catch (ReflectiveOperationException | NullPointerException e) {
                // A handler that is still null, or one without a this$0 field, counts as the
                // set-up not having finished, so the wait goes on.
                return false;
            }
        });
    }

    private static Intent click(UmengNotificationClickHandler clicks, String custom) {
        UMessage msg = new UMessage();
        msg.custom = custom;
        // The handler is called directly with the Application as context; idling the main looper
        // then runs anything it posted before the started intent is read.
        clicks.dealWithCustomAction(app(), msg);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DBG " + shadowOf(app()).peekNextStartedActivity()+ " " + (clicks.getClass()));
        return shadowOf(app()).getNextStartedActivity();
    }
}
