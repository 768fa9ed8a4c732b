/*
 * Covers the launch screen. On the first start it shows a consent dialog whose buttons either
 * store the agreement and go to login, or leave the app. Later starts skip the dialog and pick the
 * next screen from what MMKV holds. launch resolves the launcher activity through the package
 * manager, so each test also confirms that SplashActivity is the entry point the manifest
 * declares.
 */
package cn.elravan.happyfarm.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.widget.CommonPrivacyDialog;

public class SplashActivityTest extends AppTestCase {

    /**
     * Builds whichever class the launch intent names, not SplashActivity directly; asSubclass
     * fails at once if that class is not an Activity.
     */
    private Activity launch() throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        return controller.setup().get();
    }

    @Test
    public void firstStartAsksConsentAndAgreeingReachesLogin() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonPrivacyDialog);
        assertTrue(dialog.isShowing());

        // The right button agrees: it writes agree_user_agreement, starts LoginActivity and
        // finishes the splash.
        dialog.findViewById(R.id.btn_handle_right).performClick();

        assertTrue(MMKVUtils.getBoolean("agree_user_agreement", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningLeavesTheApp() throws Exception {
        Activity splash = launch();
        // The left button declines: nothing is stored, nothing is started, and the splash still
        // finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_left).performClick();

        assertFalse(MMKVUtils.getBoolean("agree_user_agreement", false));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterStartsGoOnByTheStoredSession() throws Exception {
        // With the agreement and a token both stored, no dialog appears; with no child id yet, the
        // splash goes to SelectStudentActivity.
        MMKVUtils.putBoolean("agree_user_agreement", true);
        MMKVUtils.putString("access_token_pb", "token");
        Activity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(SelectStudentActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Once a child id is stored, a fresh launch goes straight to MainActivity with in_type 0.
        MMKVUtils.putInt("current_children_id", 101);
        Intent main = shadowOf(launch()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("in_type", -1));
    }
}
