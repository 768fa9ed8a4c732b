/*
 * Drives the course player screen through its modes, setting video_type 1, 2, 3 or 4 and a
 * course_id, then reads back what it shows and plays. The checks cover the title and teacher line,
 * the lesson count, the playing URL, view counters, collecting, comments, sharing, casting,
 * reversing the list and the back result. The helpers share the most recently opened activity in
 * player, so every helper reads the screen that the last open call built. Lists are reached
 * through row, which scrolls and waits until a row is bound before its views are read.
 */
package cn.elravan.happyfarm.ui.activity.accompany.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.umeng.socialize.ShareAction;

import cn.jzvd.JzvdStd;
import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.out.JumpUtils;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;
import cn.elravan.happyfarm.utils.MyUtils;

public class CourseVideoPlayingActivityTest extends AppTestCase {

    /**
     * The activity built by the latest open call; null only until the first open in a test.
     */
    private CourseVideoPlayingActivity player;

    /**
     * Builds the plain launch intent from the mode and id extras that the player reads.
     */
    private CourseVideoPlayingActivity open(int videoType, int courseId) throws Exception {
        return open(new Intent().putExtra("video_type", videoType).putExtra("course_id", courseId));
    }

    private CourseVideoPlayingActivity open(Intent intent) throws Exception {
        // Signs in only on the first open of a test, so later opens in the same test keep the
        // session and the data it has changed.
        if (player == null) {
            signIn(PARENT_PHONE);
        }
        // Each call builds a new activity and replaces player, so opening again shows freshly
        // loaded data, such as counts and comments stored by the earlier screen.
        player = Robolectric.buildActivity(CourseVideoPlayingActivity.class, intent).setup().get();
        return player;
    }

    /** The screen's own view with that id (list rows reuse some ids). */
    private static View outsideLists(View v, int id) {
        // A depth-first search that returns the first match in child order, or null when no view
        // outside the lists has the id.
        if (v.getId() == id) {
            return v;
        }
        // RecyclerViews are not entered, so a row's view with the same id, such as a lesson name,
        // is never returned in place of the header's.
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = outsideLists(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String text(int id) {
        // A missing id makes outsideLists return null, so this throws rather than returning empty
        // text.
        return ((TextView) outsideLists(player.getWindow().getDecorView(), id)).getText().toString();
    }

    private void waitForTitle(String name) {
        waitUntil(name, () -> name.equals(text(R.id.tv_class_name)));
    }

    private View row(int listId, int position) {
        RecyclerView list = player.findViewById(listId);
        // Scrolling first lets a row beyond the visible window be bound; the wait then covers
        // layout passes that happen later.
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String playing() {
        // Reads the URL from the data source of the JzvdStd player view, so the tests check which
        // lesson file was handed to the player.
        return String.valueOf(((JzvdStd) player.findViewById(R.id.jz_video_view)).jzDataSource.getCurrentUrl());
    }

    private int collectIcon() {
        ImageView icon = player.findViewById(R.id.layout_title).findViewById(R.id.iv_right1);
        // The Robolectric shadow reports the resource the drawable was loaded from, so callers
        // compare it with R.drawable ids.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aLessonPlaysWithItsColumnAndATappedRowPlaysAndCountsAView() throws Exception {
        open(2, 801);
        waitForTitle("课程1：如何培养专注力");
        assertEquals("陈老师   家庭教育指导师", text(R.id.tv_class_desc));
        assertEquals("6节课", text(R.id.tv_class_count));
        assertEquals("评论(1)", text(R.id.tv_comment_title));
        assertTrue(playing().endsWith("media/lesson0.mp4"));
        waitUntil("the counted view", () -> text(row(R.id.recyclerView, 0), R.id.tv_class_time).equals("10分钟   101人观看"));

        row(R.id.recyclerView, 2).performClick();
        assertEquals("课程3：亲子共读", text(R.id.tv_class_name));
        assertTrue(playing().endsWith("media/lesson2.mp4"));
        waitUntil("the counted view", () -> text(row(R.id.recyclerView, 2), R.id.tv_class_time).equals("12分钟   103人观看"));

        open(2, 803);
        waitForTitle("课程3：亲子共读");
        waitUntil("the stored count", () -> text(row(R.id.recyclerView, 2), R.id.tv_class_time).equals("12分钟   104人观看"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void liveInterviewAndFamousModesLoadTheirItem() throws Exception {
        // Mode 1 loads a live lecture, and its row counts studies rather than views.
        open(1, 903);
        waitForTitle("直播讲座3：亲子沟通");
        assertEquals("2节课", text(R.id.tv_class_count));
        assertTrue(playing().endsWith("media/live2.mp4"));
        assertEquals("何老师   心理咨询师", text(R.id.tv_class_desc));
        waitUntil("the counted study", () -> text(row(R.id.recyclerView, 0), R.id.tv_class_time).equals("60分钟   121次学习"));

        open(3, 952);
        waitForTitle("名师访谈2");
        assertEquals("3节课", text(R.id.tv_class_count));
        assertEquals("李老师   班主任", text(R.id.tv_class_desc));
        assertTrue(playing().endsWith("media/interview1.mp4"));
        waitUntil("the counted view", () -> text(row(R.id.recyclerView, 1), R.id.tv_class_time).equals("15分钟   42人观看"));

        // The famous-course mode takes the sibling courses as a list extra; only the ids and names
        // set here travel with the intent.
        ArrayList<TeacherCourseList> courses = new ArrayList<>();
        for (int id : new int[]{2001, 2002}) {
            TeacherCourseList c = new TeacherCourseList();
            c.setId(id);
            c.setName("名师课" + id);
            courses.add(c);
        }
        open(new Intent().putExtra("video_type", 4).putExtra("course_id", 2002).putExtra("course_list", courses));
        // The title comes from the loaded course, not from the names put in the list extra.
        waitForTitle("三年级数学名师课2");
        assertEquals("2节课", text(R.id.tv_class_count));
        assertEquals("杨老师   特级教师", text(R.id.tv_class_desc));
        // In this mode, with a course list, the second title button is hidden.
        assertEquals(View.GONE, player.findViewById(R.id.layout_title).findViewById(R.id.btn_right2).getVisibility());
        // Row 0 holds the first list entry, 2001, so tapping it loads and plays that course.
        row(R.id.recyclerView, 0).performClick();
        waitForTitle("三年级语文名师课1");
        assertTrue(playing().endsWith("media/famous0.mp4"));
    }

    @Test
    public void aSharedFamousCourseLinkLoadsAndPlaysTheCourse() throws Exception {
        // the link's intent, as IntentParseActivity starts it, carries no course list
        open(JumpUtils.parseIntent(Robolectric.buildActivity(Activity.class).get(),
                "happyfarm://audioShare.html?videoType=4&audioId=2002"));
        // The course still loads by id, but with no list extra the count is 0.
        waitForTitle("三年级数学名师课2");
        assertEquals("0节课", text(R.id.tv_class_count));
        assertEquals("杨老师   特级教师", text(R.id.tv_class_desc));
        assertTrue(playing().endsWith("media/famous1.mp4"));
    }

    @Test
    public void collectingAfterReversingTheListMarksThePlayingLesson() throws Exception {
        open(2, 802);
        waitForTitle("课程2：专注力训练");
        // The list is reversed before collecting, so the collect call is made against the reversed
        // order.
        player.findViewById(R.id.iv_list_grade).performClick();
        player.findViewById(R.id.layout_title).findViewById(R.id.btn_right1).performClick();
        assertEquals("收藏成功", waitForToast());

        row(R.id.recyclerView, 4).performClick(); // lesson 2, its row after the reverse
        assertEquals("课程2：专注力训练", text(R.id.tv_class_name));
        assertEquals(R.drawable.ic_collected, collectIcon());
        row(R.id.recyclerView, 1).performClick(); // lesson 5, the row lesson 2 had before
        assertEquals("课程5：记忆规律", text(R.id.tv_class_name));
        assertEquals(R.drawable.ic_uncollect, collectIcon());
    }

    @Test
    public void anUnknownLessonIsRefused() throws Exception {
        // The id 7777 matches no lesson, so loading fails with error message 23 and the header
        // stays empty.
        open(2, 7777);
        assertEquals(MyUtils.getErrorMsg(23), waitForToast());
        assertEquals("", text(R.id.tv_class_name));
    }

    @Test
    public void collectingTogglesAndIsSeenOnTheNextOpen() throws Exception {
        open(1, 903);
        waitForTitle("直播讲座3：亲子沟通");
        assertEquals(R.drawable.ic_uncollect, collectIcon());
        player.findViewById(R.id.layout_title).findViewById(R.id.btn_right1).performClick();
        assertEquals("收藏成功", waitForToast());
        assertEquals(R.drawable.ic_collected, collectIcon());

        // Reopening shows the collected state from stored data rather than from the earlier
        // screen.
        open(1, 903);
        waitForTitle("直播讲座3：亲子沟通");
        assertEquals(R.drawable.ic_collected, collectIcon());
        // Clears the earlier toast so the next read returns the one from the uncollect click.
        ShadowToast.reset();
        player.findViewById(R.id.layout_title).findViewById(R.id.btn_right1).performClick();
        assertEquals("取消收藏成功", waitForToast());
        assertEquals(R.drawable.ic_uncollect, collectIcon());
    }

    /** Writes the comment in the popup that the comment bar opens and taps send. */
    private void sendComment(String comment) {
        // The comment bar opens a PopupWindow; the shadow application hands back the newest one,
        // which is this popup as long as nothing opens another in between.
        player.findViewById(R.id.ll_comment).performClick();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.et_pop_comment)).setText(comment);
        popup.getContentView().findViewById(R.id.ll_pop_send).performClick();
    }

    @Test
    public void aCommentIsPostedShownAndDeleted() throws Exception {
        open(2, 801);
        waitForTitle("课程1：如何培养专注力");
        // An empty comment is refused at once, so its toast is read without waiting.
        sendComment("");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        sendComment("学到了");
        assertEquals("评论成功", waitForToast());
        // After posting, the header's coin image switches to the added-coin drawable; outsideLists
        // keeps the search off any list row.
        ImageView coin = (ImageView) outsideLists(player.getWindow().getDecorView(), R.id.iv_score);
        assertEquals(R.drawable.image_add_coin2, shadowOf(coin.getDrawable()).getCreatedFromResId());
        // Posting switches the lower area from the lesson list to the comment list.
        assertEquals(View.VISIBLE, player.findViewById(R.id.rv_course_comment).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.recyclerView).getVisibility());
        waitUntil("the new comment", () -> "评论(2)".equals(text(R.id.tv_comment_title)));
        // The new comment is row 0, above the one that was there before, and only the user's own
        // row shows a delete button.
        View mine = row(R.id.rv_course_comment, 0);
        assertEquals("学到了", text(mine, R.id.tv_comment_text));
        assertEquals(View.GONE, row(R.id.rv_course_comment, 1).findViewById(R.id.tv_comment_delete).getVisibility());

        ShadowToast.reset();
        mine.findViewById(R.id.tv_comment_delete).performClick();
        assertEquals("删除成功", waitForToast());
        assertEquals("评论(1)", text(R.id.tv_comment_title));
        // After the delete, the earlier comment is back at row 0.
        assertEquals("讲得好", text(row(R.id.rv_course_comment, 0), R.id.tv_comment_text));

        // The reopened screen loads the comment count of 1 from the server, so the delete was
        // stored.
        open(2, 801);
        waitForTitle("课程1：如何培养专注力");
        assertEquals("评论(1)", text(R.id.tv_comment_title));
    }

    @Test
    public void anOwnCommentOnAFamousCourseIsDeleted() throws Exception {
        // Comments on a famous course go through mode 4 with no course list extra.
        open(4, 2002);
        waitForTitle("三年级数学名师课2");
        sendComment("名师讲得透");
        assertEquals("评论成功", waitForToast());
        waitUntil("the new comment", () -> "名师讲得透".equals(text(row(R.id.rv_course_comment, 0), R.id.tv_comment_text)));

        ShadowToast.reset();
        row(R.id.rv_course_comment, 0).findViewById(R.id.tv_comment_delete).performClick();
        assertEquals("删除成功", waitForToast());
    }

    @Test
    public void shareCastListOrderAndBack() throws Exception {
        open(2, 801);
        waitForTitle("课程1：如何培养专注力");
        View title = player.findViewById(R.id.layout_title);

        // The second title button opens the share popup.
        title.findViewById(R.id.btn_right2).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_wx_share).performClick();
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());

        // Installing a package record under the WeChat package name in the shadow package manager
        // makes the WeChat check pass, so the next share goes through.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        title.findViewById(R.id.btn_right2).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_moment_share).performClick();
        // The shared link is the share base URL with the mode and course id, the same query that
        // the link test parses through its app scheme.
        assertEquals(HttpConstant.BASE_SHARE_URL + "audioShare.html?videoType=2&audioId=801",
                ShareAction.getLastShared().getMedia().getUrl());
        assertEquals("课程1：如何培养专注力", ShareAction.getLastShared().getMedia().getTitle());
        waitUntil("the share result", () -> "分享成功!".equals(ShadowToast.getTextOfLatestToast()));

        player.findViewById(R.id.iv_screen).performClick();
        assertEquals("没有搜索到可投屏设备！", ShadowToast.getTextOfLatestToast());

        // After reversing, row 0 is the last lesson, and its index label shows 6.
        player.findViewById(R.id.iv_list_grade).performClick();
        assertEquals("6", text(row(R.id.recyclerView, 0), R.id.tv_class_index));
        assertEquals("课程6：复习方法", text(row(R.id.recyclerView, 0), R.id.tv_class_name));

        // Back sets result code 1510 and finishes the screen.
        title.findViewById(R.id.btn_left).performClick();
        assertEquals(1510, shadowOf(player).getResultCode());
        assertTrue(player.isFinishing());
    }
}
