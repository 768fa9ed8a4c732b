/*
 * Drives the lecture list screen. open builds a fresh LiveListActivity, stores it in the list
 * field and waits for four rows; row and text then read laid-out rows of whichever screen that
 * field currently holds. The tests cover the per-status texts, the screens a row opens, booking
 * and its persistence across a second open, and the member gate on the fourth lecture. Because row
 * and text always go through the field, a test that opens a second screen must put the earlier one
 * back in the field before reading it again.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class LiveListActivityTest extends AppTestCase {

    /**
     * Set by open and read by row and text; a test reassigns it when it needs to read a screen it
     * opened earlier.
     */
    private LiveListActivity list;

    private LiveListActivity open() {
        list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        // The adapter is read without a null check, so this condition relies on the adapter being
        // set during setup.
        waitUntil("the lives", () -> ((RecyclerView) list.findViewById(R.id.rv_Live_list)).getAdapter().getItemCount() == 4);
        return list;
    }

    /**
     * Lays the list out on every call so a holder exists for position i; all four rows fit in the
     * 8000-pixel height.
     */
    private View row(int i) {
        RecyclerView rv = list.findViewById(R.id.rv_Live_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private String text(int row, int id) {
        return ((TextView) row(row).findViewById(id)).getText().toString();
    }

    /** Each status shows its own line; live opens the live page, ended opens the replay. */
    @Test
    public void listsTheLivesAndOpensThemByStatus() throws Exception {
        signIn(PARENT_PHONE);
        open();
        assertEquals("直播讲座1：幼小衔接", text(0, R.id.tv_live_name));
        assertEquals("何老师    心理咨询师", text(0, R.id.tv_live_author));
        assertEquals("2026-12-10 19:30", text(0, R.id.tv_live_time));
        assertEquals("20人已预约", text(0, R.id.tv_num));
        assertEquals("2026-12-11 19:30直播中", text(1, R.id.tv_live_time));
        assertEquals("110人观看", text(1, R.id.tv_num));
        assertEquals("已结束    60分钟", text(2, R.id.tv_live_time));
        assertEquals("120人已观看", text(2, R.id.tv_num));
        assertEquals("会员专享 直播讲座4：青春期心理", text(3, R.id.tv_live_name));

        // Row 1 is the lecture that is live, and its row container opens LiveActivity with the
        // page URL. For the ended row 2, the subscribe button opens the replay player with
        // video_type 1 and course 903.
        row(1).findViewById(R.id.ll_live).performClick();
        Intent live = waitForNextActivity(list);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        assertTrue(live.getStringExtra("live_url").endsWith("page/live1.html"));
        row(2).findViewById(R.id.btn_subscribe).performClick();
        Intent replay = waitForNextActivity(list);
        assertEquals(CourseVideoPlayingActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("video_type", 0));
        assertEquals(903, replay.getIntExtra("course_id", 0));
    }

    /** Booking marks the row booked and counts it; the next read keeps it. */
    @Test
    public void booksALecture() throws Exception {
        signIn(PARENT_PHONE);
        open();
        row(0).findViewById(R.id.btn_subscribe).performClick();
        assertEquals("已预约 将在直播开始前10分钟推送提醒", waitForToast());
        assertEquals("已预约", text(0, R.id.btn_subscribe));
        assertEquals("21人已预约", text(0, R.id.tv_num));

        // A second open reads the list again. The booked label and the count of 21 (20 plus this
        // booking) must therefore come from the reloaded data, not from the row the click changed.
        open();
        assertEquals("已预约", text(0, R.id.btn_subscribe));
        assertEquals("21人已预约", text(0, R.id.tv_num));
        // The toast is reset so the check below sees only what the row tap produced. On a booked
        // lecture, that tap answers with the booking message, read without a wait.
        ShadowToast.reset();
        row(0).findViewById(R.id.ll_live).performClick();
        assertEquals("已预约 将在直播开始前10分钟推送提醒", ShadowToast.getTextOfLatestToast());
    }

    /** A member-only lecture gates a non-member (the list's member_status overrides the stored flag); coming back from the member screen reloads the list. */
    @Test
    public void aMemberOnlyLectureOpensTheMemberGate() throws Exception {
        signIn(PARENT_PHONE);
        // Storing true here means the gate opening below cannot come from the stored flag.
        MMKVUtils.putBoolean("is_member", true);
        LiveListActivity first = open();
        row(3).findViewById(R.id.ll_live).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("此次直播为会员尊享内容，开通陪伴年度会员立即查看",
                ((TextView) gate.findViewById(R.id.tv_dialog_title)).getText().toString());
        gate.findViewById(R.id.btn_handle_right).performClick();
        ShadowActivity.IntentForResult member = shadowOf(first).getNextStartedActivityForResult();
        assertEquals(MemberActivity.class.getName(), member.intent.getComponent().getClassName());
        // 1002 is the request code MemberActivity is started with; the result delivered for it
        // further down is what makes the first screen reload.
        assertEquals(1002, member.requestCode);

        // A second screen books row 0. The first screen still shows that row unbooked, so it can
        // only show the booked label after it reloads.
        open();
        row(0).findViewById(R.id.btn_subscribe).performClick();
        waitForToast();
        // row and text read the field, so it is pointed back at the first screen before the result
        // arrives. Even a cancelled result has to reload the list.
        list = first;
        shadowOf(first).receiveResult(member.intent, Activity.RESULT_CANCELED, null);
        waitUntil("the reload", () -> text(0, R.id.btn_subscribe).equals("已预约"));
    }
}
