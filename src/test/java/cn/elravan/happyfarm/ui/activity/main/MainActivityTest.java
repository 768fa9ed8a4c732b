/*
 * Exercises the tab screen MainActivity. It covers which tab fragment is visible for a given
 * in_type extra, and how the five bottom tabs switch and reuse their fragments. It also covers the
 * result path from MyPointsActivity back to the shopping tab, the forced re-login when the stored
 * session is refused, the double-back exit and recreation by the system. open keeps the
 * ActivityController in a field so close can pause, stop and destroy the activity after each test.
 * shownTab reads the fragment manager to find the single visible tab by its tag.
 */
package cn.elravan.happyfarm.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.point.MyPointsActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.widget.CommonLogoutDialog;

public class MainActivityTest extends AppTestCase {

    /**
     * Kept so close can tear the activity down and so recreate can rebuild it; it stays null in a
     * test that never calls open.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void open(int inType) {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("in_type", inType)).setup();
        main = controller.get();
    }

    /** The tag of the one tab fragment that is shown. */
    private String shownTab() {
        // Every non-hidden fragment is counted, and the assert inside the loop fails as soon as a
        // second one is found, so the result is the tag of the only visible tab, or null when all
        // are hidden.
        String shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                assertEquals("one tab shown", null, shown);
                shown = f.getTag();
            }
        }
        return shown;
    }

    @Test
    public void tabsShowTheirPagesAndKeepThem() throws Exception {
        signIn(PARENT_PHONE);
        open(3);
        // in_type 3 opens the shopping page, which belongs to the fourth tab button; in_type 0
        // opens schoolyard under the first.
        assertEquals("shopping", shownTab());
        assertTrue(main.findViewById(R.id.btn_tab_4).isSelected());

        main.findViewById(R.id.ll_tab_2).performClick();
        assertEquals("accompany", shownTab());
        // Showing accompany also writes block_id 4 to MMKV, and the selected state moves from the
        // fourth tab button to the second.
        assertEquals(4, MMKVUtils.getInt("block_id", 0));
        assertTrue(main.findViewById(R.id.btn_tab_2).isSelected());
        assertFalse(main.findViewById(R.id.btn_tab_4).isSelected());
        Fragment accompany = main.getSupportFragmentManager().findFragmentByTag("accompany");

        main.findViewById(R.id.ll_tab_3).performClick();
        assertEquals("ranking", shownTab());
        main.findViewById(R.id.ll_tab_5).performClick();
        assertEquals("mine", shownTab());
        main.findViewById(R.id.ll_tab_1).performClick();
        assertEquals("schoolyard", shownTab());
        main.findViewById(R.id.ll_tab_2).performClick();
        // Compared by identity: going back to accompany must show the same fragment instance, not
        // a new one.
        assertTrue(accompany == main.getSupportFragmentManager().findFragmentByTag("accompany"));
        // After every tab has been visited once there are exactly five fragments, so no tab added
        // a second copy.
        assertEquals(5, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void thePointsButtonOfMyPointsOpensTheShop() throws Exception {
        signIn(PARENT_PHONE);
        open(4);
        main.findViewById(R.id.ll_user_points).performClick();
        // Started for a result, so the switch to the shop happens when MainActivity receives that
        // result, not when MyPointsActivity finishes.
        ShadowActivity.IntentForResult points = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyPointsActivity.class.getName(), points.intent.getComponent().getClassName());

        MyPointsActivity screen = Robolectric.buildActivity(MyPointsActivity.class, points.intent).setup().get();
        screen.findViewById(R.id.btn_user_point).performClick();
        assertTrue(screen.isFinishing());
        // Robolectric does not deliver activity results on its own; receiveResult hands
        // MainActivity the result code the points screen set before finishing.
        shadowOf(main).receiveResult(points.intent, shadowOf(screen).getResultCode(), null);

        assertEquals("shopping", shownTab());
        assertTrue(main.findViewById(R.id.btn_tab_4).isSelected());
    }

    @Test
    public void aSessionUsedElsewhereClosesTheTabsForTheLogin() {
        // There is no signIn here; the stored token is one the backend does not know, and the
        // first request made by the tabs brings up the re-login dialog.
        MMKVUtils.putString("access_token_pb", "token-of-another-device");
        MMKVUtils.putInt("current_children_id", 101);
        open(2);
        waitUntil("the re-login dialog", () -> ShadowDialog.getLatestDialog() instanceof CommonLogoutDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The right button confirms; the tabs then go back to schoolyard, the activity finishes,
        // the token and child id are cleared, and LoginActivity is started.
        dialog.findViewById(R.id.btn_handle_right).performClick();

        assertEquals("schoolyard", shownTab());
        assertTrue(main.isFinishing());
        assertEquals("", MMKVUtils.getString("access_token_pb", ""));
        // The default -1 makes the check strict: reading 0 shows the child id was written as 0 and
        // not merely removed.
        assertEquals(0, MMKVUtils.getInt("current_children_id", -1));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aSecondBackWithinTwoSecondsLeaves() throws Exception {
        signIn(PARENT_PHONE);
        open(0);
        // The first back press only shows the exit hint with the app name; a second press soon
        // after finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出" + main.getString(R.string.app_name), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** A screen recreated by the system (e.g. on rotation) keeps one schoolyard page and still switches tabs. */
    @Test
    public void aRecreatedScreenKeepsOnePageOfEachTab() throws Exception {
        signIn(PARENT_PHONE);
        open(0);
        main.findViewById(R.id.ll_tab_4).performClick();
        assertEquals("shopping", shownTab());

        // recreate saves state, destroys the activity and builds a new one, whose fragment manager
        // restores the old fragments; the count below catches a second schoolyard added on top of
        // the restored one.
        main = controller.recreate().get();
        int schoolyards = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            schoolyards += "schoolyard".equals(f.getTag()) ? 1 : 0;
        }
        assertEquals(1, schoolyards);
        // After recreation the screen shows schoolyard and its tab button again, even though
        // shopping was visible before.
        assertEquals("schoolyard", shownTab());
        assertTrue(main.findViewById(R.id.btn_tab_1).isSelected());

        main.findViewById(R.id.ll_tab_4).performClick();
        assertEquals("shopping", shownTab());
        // Two fragments after the tap mean the shopping tab did not add a copy next to any
        // restored one.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }
}
