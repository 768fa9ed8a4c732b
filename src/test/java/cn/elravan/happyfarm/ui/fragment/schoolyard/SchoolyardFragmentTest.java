/*
 * Tests the schoolyard home tab of MainActivity, opened with in_type 0, for signed-in parents
 * against the test backend. openHome keeps the SchoolyardFragment and waits until the child's
 * name, the school name and the block list are shown. list() lays each RecyclerView out on an 8000
 * by 8000 area so that rows far down or sideways get holders. tap() clicks and waits for the next
 * started activity, while gated taps use performClick and read the toast or dialog. Results
 * delivered with receiveResult, such as 1001 from the child picker and 1510 or 1511 from content
 * screens, are checked for their effect on the page.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.device.DeviceActivity;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.mine.notice.NoticeListActivity;
import cn.elravan.happyfarm.ui.activity.mine.student.ChangeStudentActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.ClassDynamicActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.DailyDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.SchoolyardDynamicActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.exam.ExamListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.LeaveNoteActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.SchoolyardNoticeActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyListActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.test.TestResultActivity;
import cn.elravan.happyfarm.ui.activity.web.WebViewActivity;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;

public class SchoolyardFragmentTest extends AppTestCase {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private SchoolyardFragment home;

    @After
    public void close() {
        // Tears the activity down; one test also calls this mid-test to reopen the page, and the
        // After run then destroys the second controller.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens tab 0 as the app does after login and waits for the child and the school. */
    private void openHome(String childName, String schoolName) {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("in_type", 0)).setup();
        main = controller.get();
        // Keeps the last SchoolyardFragment found; if none is found, home stays null and text()
        // throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SchoolyardFragment) {
                home = (SchoolyardFragment) f;
            }
        }
        // Name, school and a non-empty block list together mean the first answers are shown; an
        // empty childName matches a parent with no child.
        waitUntil("the home page", () -> text(R.id.tv_user_name).equals(childName)
                && text(R.id.tv_school_name).equals(schoolName) && rows(R.id.rv_block) > 0);
    }

    private String text(int id) {
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        RecyclerView rv = home.getView().findViewById(id);
        // The large area lets far-down and sideways rows lay out at once, so
        // findViewHolderForAdapterPosition finds them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 8000, 8000);
        return rv;
    }

    private int rows(int id) {
        return list(id).getAdapter().getItemCount();
    }

    private View row(int listId, int position) {
        // list() is called again after the scroll so the scrolled-to row is laid out.
        list(listId).scrollToPosition(position); // the live lectures scroll sideways
        return list(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a view and returns the screen it starts. */
    private Intent tap(View v) {
        v.performClick();
        // The intent comes through waitForNextActivity, unlike the gated taps, which use
        // performClick and expect no screen.
        return waitForNextActivity(main);
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The child, the school, the practice state, the blocks with their red dots and the lists. */
    @Test
    public void theHomePageShowsTheChildTheSchoolAndTheBlocks() throws Exception {
        signIn(PARENT_PHONE);
        openHome("张小明", "鹿邑第一实验小学");

        assertEquals("三年级(1)班", text(R.id.tv_class_grade));
        assertEquals("每日6点更新 今日未答题", text(R.id.tv_practice_status));
        assertEquals("学习委员", text(R.id.tv_user_job));
        assertEquals("最近表现", text(R.id.user_behavior_title));
        assertEquals("张小明", MMKVUtils.getString("current_children_name", ""));
        assertEquals("鹿邑第一实验小学", MMKVUtils.getString("school_name", ""));
        // Default true means a missing value would fail, so this proves a stored non-member flag.
        assertFalse(MMKVUtils.getBoolean("is_member", true));

        // 13 blocks; the positions tapped below follow their order in this list.
        assertEquals(13, rows(R.id.rv_block));
        // unread news and notices carry the red dot; 教师介绍 has none
        assertEquals(View.VISIBLE, row(R.id.rv_block, 0).findViewById(R.id.view_unread_show1).getVisibility());
        assertEquals(View.GONE, row(R.id.rv_block, 1).findViewById(R.id.view_unread_show1).getVisibility());
        assertEquals(View.VISIBLE, row(R.id.rv_block, 12).findViewById(R.id.view_unread_show1).getVisibility());

        // Daily, live, growth and expert list counts as the backend returns them.
        assertEquals(5, rows(R.id.rv_daliy_list));
        assertEquals("每日一课1：早睡早起",
                ((TextView) row(R.id.rv_daliy_list, 0).findViewById(R.id.tv_daily_name)).getText().toString());
        assertEquals(4, rows(R.id.rv_live_lecture));
        assertEquals("直播讲座1：幼小衔接",
                ((TextView) row(R.id.rv_live_lecture, 0).findViewById(R.id.tv_name)).getText().toString());
        assertTrue(rows(R.id.rv_growth_column) > 0);
        assertEquals(3, rows(R.id.rv_expert_recruitment));
    }

    /** The child picker is opened for a result, and its result 1001 reloads the home page for the new child. */
    @Test
    public void switchingTheChildReloadsTheHomePage() throws Exception {
        signIn(PARENT_PHONE);
        openHome("张小明", "鹿邑第一实验小学");

        // The user area opens the picker; the child id is stored as the picker would, and code
        // 1001 is delivered to reload.
        Intent picker = tap(home.getView().findViewById(R.id.ll_user_msg));
        assertEquals(ChangeStudentActivity.class.getName(), screen(picker));
        MMKVUtils.putInt("current_children_id", 102);
        shadowOf(main).receiveResult(picker, 1001, null);

        // Name and job must both change, so the wait cannot pass on a half-updated header.
        waitUntil("the other child", () -> text(R.id.tv_user_name).equals("张小红") && text(R.id.tv_user_job).equals("班长"));
        assertEquals("五年级(1)班", text(R.id.tv_class_grade));
    }

    /** Each block opens its screen; closed and member-only blocks do not. */
    @Test
    public void theBlocksOpenTheirScreens() throws Exception {
        signIn(PARENT_PHONE);
        openHome("张小明", "鹿邑第一实验小学");

        // Each tap takes its own started intent before the next one, so every check reads the
        // screen of its own block.
        assertEquals(SchoolyardDynamicActivity.class.getName(), screen(tap(row(R.id.rv_block, 0))));
        assertEquals(ClassDynamicActivity.class.getName(), screen(tap(row(R.id.rv_block, 2))));
        assertEquals(ExamListActivity.class.getName(), screen(tap(row(R.id.rv_block, 3))));
        assertEquals(LeaveNoteActivity.class.getName(), screen(tap(row(R.id.rv_block, 4))));
        assertEquals(NoticeListActivity.class.getName(), screen(tap(row(R.id.rv_block, 7))));
        Intent psy = tap(row(R.id.rv_block, 9));
        assertEquals(PsyListActivity.class.getName(), screen(psy));
        // PsyListActivity is opened with in_type 1.
        assertEquals(1, psy.getIntExtra("in_type", -1));
        assertEquals(DeviceActivity.class.getName(), screen(tap(row(R.id.rv_block, 11))));
        assertEquals(SchoolyardNoticeActivity.class.getName(), screen(tap(row(R.id.rv_block, 12))));

        row(R.id.rv_block, 10).performClick(); // 健康测评 is not open
        assertEquals("马上开启，敬请期待", ShadowToast.getTextOfLatestToast());
        row(R.id.rv_block, 5).performClick(); // 校内名师课 is for members
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        gate.findViewById(R.id.btn_handle_right).performClick();
        // The gate starts MemberActivity for a result; getNextStartedActivityForResult returns
        // that request, and .intent is the intent itself.
        Intent member = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MemberActivity.class.getName(), screen(member));
    }

    /** A parent without a child is sent to the teacher first. */
    @Test
    public void aParentWithoutAChildIsAskedToBindOne() throws Exception {
        // A parent with no bound child; the page then shows 陪伴学院 as the school name.
        signIn("13800000003");
        openHome("", "陪伴学院");
        // The user area is hidden, so there is no picker to tap.
        assertEquals(View.GONE, home.getView().findViewById(R.id.ll_user_msg).getVisibility());

        row(R.id.rv_block, 0).performClick();
        assertEquals("请联系老师绑定孩子后进入", ShadowToast.getTextOfLatestToast());
        // Clearing toasts between taps makes each check see its own tap's toast rather than the
        // same text left from the previous tap.
        ShadowToast.reset();
        row(R.id.rv_block, 2).performClick();
        assertEquals("请联系老师绑定孩子后进入", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        home.getView().findViewById(R.id.tv_goto_test).performClick();
        assertEquals("请联系老师绑定孩子后进入", ShadowToast.getTextOfLatestToast());
        // None of the three taps started a screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** A banner opens the page its type names (5 a daily lesson, 9 a web page). */
    @Test
    public void aBannerOpensItsPage() throws Exception {
        signIn(PARENT_PHONE);
        openHome("张小明", "鹿邑第一实验小学");

        // The banner listener is called directly with null data and an index, which avoids
        // locating the pager page; the fragment resolves the banner from the index.
        home.OnBannerClick(null, 0);
        Intent daily = waitForNextActivity(main);
        assertEquals(DailyDetailActivity.class.getName(), screen(daily));
        assertEquals(701, daily.getIntExtra("course_id", 0));
        home.OnBannerClick(null, 1);
        Intent web = waitForNextActivity(main);
        assertEquals(WebViewActivity.class.getName(), screen(web));
        // Only the suffix is checked, since the base URL comes from the test backend.
        assertTrue(web.getStringExtra("web_page_url").endsWith("page/activity.html"));
    }

    /** A coming live is booked (and stays booked on the next load); others open or are gated. */
    @Test
    public void liveLecturesAreBookedOpenedOrGated() throws Exception {
        signIn(PARENT_PHONE);
        openHome("张小明", "鹿邑第一实验小学");

        // Tapping the coming live books it; the wait ends on the booking toast, and the button and
        // count then show the booked state.
        row(R.id.rv_live_lecture, 0).findViewById(R.id.ll_live).performClick();
        waitUntil("the booking", () -> "已预约 将在直播开始前10分钟推送提醒".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已预约", ((TextView) row(R.id.rv_live_lecture, 0).findViewById(R.id.btn_subscribe)).getText().toString());
        assertEquals("21人已预约", ((TextView) row(R.id.rv_live_lecture, 0).findViewById(R.id.tv_num)).getText().toString());

        // Row 1 opens LiveActivity with its live_url; row 2 opens the player as video_type 1 for
        // course 903; row 3 shows a dialog instead.
        Intent live = tap(row(R.id.rv_live_lecture, 1).findViewById(R.id.ll_live));
        assertEquals(LiveActivity.class.getName(), screen(live));
        assertTrue(live.getStringExtra("live_url").endsWith("page/live1.html"));
        Intent replay = tap(row(R.id.rv_live_lecture, 2).findViewById(R.id.ll_live));
        assertEquals(CourseVideoPlayingActivity.class.getName(), screen(replay));
        assertEquals(1, replay.getIntExtra("video_type", 0));
        assertEquals(903, replay.getIntExtra("course_id", 0));
        row(R.id.rv_live_lecture, 3).findViewById(R.id.ll_live).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // a later load shows the booking kept by the server
        close();
        openHome("张小明", "鹿邑第一实验小学");
        assertEquals("已预约", ((TextView) row(R.id.rv_live_lecture, 0).findViewById(R.id.btn_subscribe)).getText().toString());
        assertEquals("21人已预约", ((TextView) row(R.id.rv_live_lecture, 0).findViewById(R.id.tv_num)).getText().toString());
    }

    /** Daily, growth and expert shortcuts, their headers, and the counts their results raise. */
    @Test
    public void shortcutsOpenTheContentAndResultsRaiseTheCounts() throws Exception {
        signIn(PARENT_PHONE);
        openHome("张小明", "鹿邑第一实验小学");

        // Row 1 opens course 702, while the more link opens the first course, 701.
        Intent daily = tap(row(R.id.rv_daliy_list, 1));
        assertEquals(DailyDetailActivity.class.getName(), screen(daily));
        assertEquals(702, daily.getIntExtra("course_id", 0));
        assertEquals(701, tap(home.getView().findViewById(R.id.ll_daily_more)).getIntExtra("course_id", 0));

        TextView watched = row(R.id.rv_growth_column, 0).findViewById(R.id.tv_course_des);
        // The count is read from the row before the tap, so the check does not rely on a fixed
        // number. Example: 12人观看 gives 12, and after code 1510 the row must read 13人观看.
        int count = Integer.parseInt(watched.getText().toString().replace("人观看", ""));
        Intent growth = tap(row(R.id.rv_growth_column, 0));
        assertEquals(CourseVideoPlayingActivity.class.getName(), screen(growth));
        assertEquals(2, growth.getIntExtra("video_type", 0));
        // The check runs right after the result with no wait, so the row's count changes
        // synchronously on code 1510.
        shadowOf(main).receiveResult(growth, 1510, null);
        assertEquals((count + 1) + "人观看",
                ((TextView) row(R.id.rv_growth_column, 0).findViewById(R.id.tv_course_des)).getText().toString());

        TextView read = row(R.id.rv_expert_recruitment, 0).findViewById(R.id.tv_reading_count);
        // Same pattern for reads: 5阅读 must become 6阅读 after result code 1511.
        int reads = Integer.parseInt(read.getText().toString().replace("阅读", ""));
        Intent expert = tap(row(R.id.rv_expert_recruitment, 0));
        assertEquals(ExceptRecDetailActivity.class.getName(), screen(expert));
        assertEquals(601, expert.getIntExtra("id", 0));
        assertEquals("专家支招1：孩子写作业拖拉", expert.getStringExtra("question"));
        assertEquals("家长提问：孩子写作业拖拉怎么办？", expert.getStringExtra("des"));
        shadowOf(main).receiveResult(expert, 1511, null);
        assertEquals((reads + 1) + "阅读", ((TextView) row(R.id.rv_expert_recruitment, 0)
                .findViewById(R.id.tv_reading_count)).getText().toString());

        // The two section headers open the full expert and live lists.
        assertEquals(ExceptRecListActivity.class.getName(),
                screen(tap(home.getView().findViewById(R.id.ll_expert_recruitment_title))));
        assertEquals(LiveListActivity.class.getName(),
                screen(tap(home.getView().findViewById(R.id.ll_live_lecture_title))));
    }

    /** Before today's quiz the practice opens the quiz; once answered, the result (in_type 1). */
    @Test
    public void thePracticeOpensTheQuizThenTheResult() throws Exception {
        signIn(PARENT_PHONE);
        openHome("张小明", "鹿邑第一实验小学");
        // Before today's answer, the practice link opens the quiz.
        assertEquals(TestDetailActivity.class.getName(), screen(tap(home.getView().findViewById(R.id.tv_goto_test))));

        // The day's result is posted through the model layer and its response closed;
        // blockingFirst waits, so the server marks today answered before the event.
        ModelUtils.uploadDailyQuestionResult(3).blockingFirst().close();
        AppUtils.getInstance().sendUpdateDataEvent(5); // as the quiz does when it is sent
        // The status text changes only after the event reloads the page.
        waitUntil("the answered state", () -> text(R.id.tv_practice_status).equals("每日6点更新 今日已答题"));
        Intent result = tap(home.getView().findViewById(R.id.ll_practice));
        assertEquals(TestResultActivity.class.getName(), screen(result));
        // The result screen is opened with in_type 1.
        assertEquals(1, result.getIntExtra("in_type", 0));
    }

    /** A refused first page shows the error text of its code. */
    @Test
    public void aRefusedHomePageShowsTheErrorText() throws Exception {
        signIn(PARENT_PHONE);
        // Overwriting the token after signIn makes the page's first request be refused.
        MMKVUtils.putString("access_token_pb", "lapsed");
        // No in_type extra here; the wait ends once the toast shows MyUtils' text for code 6.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        main = controller.get();
        waitUntil("the refusal", () -> MyUtils.getErrorMsg(6).equals(ShadowToast.getTextOfLatestToast()));
    }
}
