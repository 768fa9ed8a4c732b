/*
 * Checks that, once the first-start consent is given, a WeChat message intent sent to
 * WXEntryActivity finishes that screen and starts SplashActivity in a new task.
 */
package com.valmevan.pb.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.main.SplashActivity;

public class WXEntryActivityTest extends AppTestCase {

    @Test
    public void openingTheAppFromAWeChatMessageRestartsItAtTheSplash() {
        // the consent on the first start registers the app for WeChat's events
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The latest dialog is the splash's consent dialog, and its right button accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_right).performClick();
        assertTrue(EventBus.getDefault().isRegistered(app()));
        // Drops the intents the splash started, so the read below sees only the one that
        // WXEntryActivity causes.
        shadowOf(app()).clearNextStartedActivities();

        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        req.message.messageExt = "from=share";
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        WXEntryActivity screen = Robolectric.buildActivity(WXEntryActivity.class,
                WXPayEntryActivityTest.fromWeChat(WXEntryActivity.class, bundle)).setup().get();

        assertTrue(screen.isFinishing());
        Intent splash = shadowOf(app()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // A bit test, so other flags may be set as well.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
