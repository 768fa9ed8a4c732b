/*
 * Tests the mine tab of MainActivity, opened with in_type 4, for a signed-in parent against the
 * test backend. The profile arrives asynchronously. openMineTab therefore keeps the MineFragment's
 * view and waits until the header's points match the score stored in MMKV and the school and
 * current child are stored. Tiles in rv_mine_title are laid out by hand and tapped by position.
 * Each tap starts a screen, shows a toast or opens a dialog, and the tests check which one for
 * parents with and without an approved child. The controller is torn down after each test.
 */
package cn.elravan.happyfarm.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.mine.about.AboutActivity;
import cn.elravan.happyfarm.ui.activity.mine.account.AccountSettingActivity;
import cn.elravan.happyfarm.ui.activity.mine.collect.MyCollectActivity;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.mine.notice.NoticeListActivity;
import cn.elravan.happyfarm.ui.activity.mine.order.MyOrderActivity;
import cn.elravan.happyfarm.ui.activity.mine.point.MyPointsActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.ChangeStudentActivity;
import cn.elravan.happyfarm.ui.activity.mine.videophone.VideoPhoneActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.LeaveNoteActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.mail.MailListActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class MineFragmentTest extends AppTestCase {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private View mine;

    @After
    public void close() {
        // Pausing, stopping and destroying the activity ends its tab before the next test; skipped
        // when a test failed before opening the tab.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the mine tab as MainActivity does for in_type 4 and waits for the header. */
    private void openMineTab(String childName) {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("in_type", 4)).setup();
        main = controller.get();
        // Keeps the MineFragment's view among the added fragments; if none is found, mine stays
        // null and text() throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
        // Comparing the header with the stored score ties both to the same answer; a non-empty
        // school name shows the school was stored too.
        waitUntil("the profile", () -> text(R.id.tv_user_points).equals(
                MMKVUtils.getInt("current_parent_score", -1) + "") && MMKVUtils.getString("school_name", "").length() > 0);
        // An empty childName waits for an empty stored name, as for a parent with no child.
        waitUntil("the child's name", () -> childName.equals(MMKVUtils.getString("current_children_name", "")));
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private RecyclerView tiles() {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create holders; without
        // them findViewHolderForAdapterPosition returns null for each tile.
        RecyclerView rv = mine.findViewById(R.id.rv_mine_title);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** Taps the tile at the position and returns the screen it starts (or null). */
    private String tapTile(int position) {
        tiles().findViewHolderForAdapterPosition(position).itemView.performClick();
        // Idling the main looper runs work the click posted before the started intent is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Null means the tap started no screen, as when a toast or dialog appears instead.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void selectingTheTabFetchesTheProfile() throws Exception {
        signIn(PARENT_PHONE);
        openMineTab("张小明");

        assertEquals("张小明", text(R.id.tv_user_name));
        assertEquals("家长  小明妈妈", text(R.id.tv_user_con));
        assertEquals("Tel 138****0001", text(R.id.tv_stu_num));
        assertEquals("120", text(R.id.tv_user_points));
        assertEquals("年度会员新升级 尊享超值会员权益", text(R.id.tv_member_des));
        // The sex icon is shown here; the childless test expects GONE.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.iv_user_sex).getVisibility());
        assertEquals("鹿邑第一实验小学", MMKVUtils.getString("school_name", ""));
        // the child is approved, so the video phone tile is offered: 9 tiles
        assertEquals(9, tiles().getAdapter().getItemCount());
    }

    @Test
    public void tilesOpenTheirScreensByType() throws Exception {
        signIn(PARENT_PHONE);
        openMineTab("张小明");

        // These positions map to these screens because this parent has the video tile at 3.
        assertEquals(AccountSettingActivity.class.getName(), tapTile(0));
        assertEquals(MyCollectActivity.class.getName(), tapTile(1));
        assertEquals(MyOrderActivity.class.getName(), tapTile(2));
        assertEquals(VideoPhoneActivity.class.getName(), tapTile(3));
        assertEquals(LeaveNoteActivity.class.getName(), tapTile(4));
        assertEquals(MailListActivity.class.getName(), tapTile(5));
        // child 101 has a report card and notices are not member-only
        assertEquals(NoticeListActivity.class.getName(), tapTile(6));
        assertEquals(AboutActivity.class.getName(), tapTile(7));
    }

    @Test
    public void withoutAChildTheGatedTilesRefuse() throws Exception {
        // A parent with no bound child.
        signIn("13800000003");
        openMineTab("");

        // no video tile: 8 tiles, positions shift, dispatch still goes by type
        assertEquals(8, tiles().getAdapter().getItemCount());
        assertEquals(View.GONE, mine.findViewById(R.id.iv_user_sex).getVisibility());
        assertEquals("138****0003", text(R.id.tv_user_con));
        // Each toast is checked right after its own tap, since getTextOfLatestToast reports only
        // the newest one.
        assertEquals(null, tapTile(3));
        assertEquals("请联系老师绑定孩子后进入", ShadowToast.getTextOfLatestToast());
        assertEquals(null, tapTile(4));
        assertEquals("添加孩子后使用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, tapTile(5));
        assertEquals("待期末考试后开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUsCallsTheNumberFromTheProfile() throws Exception {
        signIn(PARENT_PHONE);
        // CALL_PHONE is granted before the tab opens, so confirming the dialog starts the call in
        // this test.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        openMineTab("张小明");

        // Tile 8, the last of the 9, opens a dialog, not a screen.
        assertEquals(null, tapTile(8));
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_layout);
        // The subtitle shows the profile's number, and the call uses the same number with a tel:
        // scheme.
        assertEquals("0394-0000000", ((TextView) dialog.findViewById(R.id.tv_dialog_sub_title)).getText().toString());
        dialog.findViewById(R.id.btn_handle_right).performClick();

        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0394-0000000", call.getDataString());
    }

    @Test
    public void aReturnFromSwitchingChildReloadsTheHeader() throws Exception {
        signIn(PARENT_PHONE);
        openMineTab("张小明");

        // Each header control's intent is taken before the next tap, so each check reads the
        // intent of its own tap.
        mine.findViewById(R.id.btn_change).performClick();
        Intent change = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangeStudentActivity.class.getName(), change.getComponent().getClassName());
        mine.findViewById(R.id.ll_user_points).performClick();
        assertEquals(MyPointsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        mine.findViewById(R.id.ll_member).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the switch screen stores the other child and returns with 1001
        MMKVUtils.putInt("current_children_id", 102);
        // Result code 1001 for the switch intent plays the switch screen returning; the header
        // then reloads for child 102.
        shadowOf(main).receiveResult(change, 1001, null);
        waitUntil("the other child", () -> text(R.id.tv_user_name).equals("张小红"));
        // The reload starts no screen.
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }

    @Test
    public void leaveNotesWaitForTheClassHeadTeacher() throws Exception {
        signIn(PARENT_PHONE);
        // a child in a class without head teacher (pending, so no video tile)
        ModelUtils.uploadCreateStudent("王小新", "411628201608080086", 14, "",
                Arrays.asList(PARENT_PHONE, "", "", "", "", "", ""), "411628201608080086").blockingFirst().close();
        // Signing in again after the child is created; the wait below expects the new child to be
        // current.
        signIn(PARENT_PHONE);
        openMineTab("王小新");

        // Without the video tile, position 3 holds the leave-note tile, which refuses while the
        // class has no head teacher.
        assertEquals(null, tapTile(3));
        assertEquals("待班级绑定老师后进入", ShadowToast.getTextOfLatestToast());
    }
}
