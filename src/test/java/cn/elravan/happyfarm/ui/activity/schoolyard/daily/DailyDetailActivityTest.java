/*
 * Tests the daily lesson screen as a signed-in parent. open destroys any earlier screen, registers
 * the five lesson audio files with Robolectric's media player, starts the screen with a course_id
 * extra and waits until the count label shows five lessons. text, list, rowText, sendComment and
 * collectIcon then read labels, lay out lists, send comments through the popup and read the
 * collect icon's drawable. close stops both the screen and the shared media player. The tests
 * cover listing and playing, the next button, the five-minute study points, collecting, comments
 * and sharing.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.daily;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.server.BackendStandIn;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.PlayMediaUtils;

public class DailyDetailActivityTest extends AppTestCase {

    private ActivityController<DailyDetailActivity> controller;
    private DailyDetailActivity daily;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The player comes from a shared instance, so it is stopped here to keep one screen's
        // playback out of the next open or test.
        PlayMediaUtils.getInstance().MediaStop();
    }

    /** Opens the lesson as the home page's daily item does (extra course_id) and waits for the list. */
    private void open(int courseId) {
        close();
        for (int i = 0; i < 5; i++) { // the player here needs to be told the lessons' audio
            // Robolectric's ShadowMediaPlayer needs info registered for a data source before a
            // player can use it. Each of daily0 to daily4 gets a length of 300000 ms, five
            // minutes, and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(BackendStandIn.baseUrl() + "media/daily" + i + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(300_000, 0));
        }
        controller = Robolectric.buildActivity(DailyDetailActivity.class,
                new Intent(app(), DailyDetailActivity.class).putExtra("course_id", courseId)).setup();
        daily = controller.get();
        waitUntil("the lessons", () -> text(R.id.tv_course_count).equals("5节课"));
    }

    private String text(int id) {
        return ((TextView) daily.findViewById(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        RecyclerView rv = daily.findViewById(id);
        // A 5000-pixel height gives every lesson row and comment row a bound view holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    private String rowText(int listId, int position, int id) {
        return ((TextView) list(listId).findViewHolderForAdapterPosition(position).itemView.findViewById(id))
                .getText().toString();
    }

    private void sendComment(String text) {
        daily.findViewById(R.id.ll_comment).performClick();
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_pop_comment)).setText(text);
        pop.getContentView().findViewById(R.id.ll_pop_send).performClick();
    }

    private int collectIcon() {
        // Reads which drawable resource the collect icon was created from, so the tests can
        // compare it with ic_collected and ic_uncollect.
        return shadowOf(((ImageView) daily.findViewById(R.id.iv_right1)).getDrawable()).getCreatedFromResId();
    }

    /** All lessons are listed with the opened one playing; prev/next stop at the ends; a missing lesson is refused. */
    @Test
    public void theLessonIsListedAndPlayed() throws Exception {
        signIn(PARENT_PHONE);
        open(702);
        // Lesson 702 is second in the list: its title is shown, and its row is numbered 2 with a
        // 05:30 length. Its study count reaches 52 once its start is counted.
        assertEquals("每日一课2：好好吃饭", text(R.id.tv_course_detail_title));
        assertEquals("2", rowText(R.id.rv_course_list, 1, R.id.tv_serial_num));
        assertEquals("05:30", rowText(R.id.rv_course_list, 1, R.id.tv_period));
        waitUntil("the counted study", () -> rowText(R.id.rv_course_list, 1, R.id.tv_count_num).equals("52次学习"));
        // Lesson 702 has no comments, so the title carries no count, while lesson 701 shows one.
        assertEquals("评论", text(R.id.tv_comment_title));

        // Prev from lesson 2 goes to lesson 1, and prev again only toasts that this is the first
        // lesson. Tapping row 4 plays lesson 5, after which next toasts that it is the last.
        daily.findViewById(R.id.exo_prev).performClick();
        assertEquals("每日一课1：早睡早起", text(R.id.tv_course_detail_title));
        daily.findViewById(R.id.exo_prev).performClick();
        assertEquals("这是第一课", ShadowToast.getTextOfLatestToast());
        list(R.id.rv_course_list).findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals("每日一课5：独立思考", text(R.id.tv_course_detail_title));
        daily.findViewById(R.id.exo_next).performClick();
        assertEquals("已经是最后一课", ShadowToast.getTextOfLatestToast());

        open(701);
        assertEquals("评论(1)", text(R.id.tv_comment_title));

        // Course 799 is not in the list; the screen is started directly, without waiting for
        // lessons, and the test waits for the toast carrying the app's message for error code 23.
        close();
        ShadowToast.reset();
        controller = Robolectric.buildActivity(DailyDetailActivity.class,
                new Intent(app(), DailyDetailActivity.class).putExtra("course_id", 799)).setup();
        waitUntil("the refusal", () -> MyUtils.getErrorMsg(23).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Next counts the study on the lesson it starts, and after the list is reversed goes on from the playing lesson. */
    @Test
    public void nextStartsTheFollowingLessonInTheShownOrder() throws Exception {
        signIn(PARENT_PHONE);
        open(702);
        waitUntil("the counted study", () -> rowText(R.id.rv_course_list, 1, R.id.tv_count_num).equals("52次学习"));
        // Next plays lesson 3 and counts a study on it, raising its count to 53, while lesson 2
        // keeps 52.
        daily.findViewById(R.id.exo_next).performClick();
        assertEquals("每日一课3：整理书包", text(R.id.tv_course_detail_title));
        waitUntil("the next lesson's study", () -> rowText(R.id.rv_course_list, 2, R.id.tv_count_num).equals("53次学习"));
        assertEquals("52次学习", rowText(R.id.rv_course_list, 1, R.id.tv_count_num));

        open(701);
        daily.findViewById(R.id.iv_list_grade).performClick(); // lesson 1 is now the last row
        // From lesson 1 in the reversed list, next follows the shown order, finds no later row and
        // keeps lesson 1 playing.
        daily.findViewById(R.id.exo_next).performClick();
        assertEquals("已经是最后一课", ShadowToast.getTextOfLatestToast());
        assertEquals("每日一课1：早睡早起", text(R.id.tv_course_detail_title));
    }

    /** Five minutes of listening to a lesson send the valid study, which gives the parent 2 points. */
    @Test
    public void fiveMinutesOfListeningAreAValidStudy() throws Exception {
        signIn(PARENT_PHONE);
        open(702);
        // Reporting progress every second up to 301 seconds passes 300 seconds, the five minutes;
        // 122 is the parent's score after the 2 points of that valid study.
        for (int second = 1; second <= 301; second++) {
            daily.onUpdateProgress(second * 1000); // what the player reports each second while it plays
        }
        waitUntil("the valid study's points", () -> parentProfile().getParent_score() == 122);
    }

    /** Collecting toggles, and the next visit shows the lesson collected. */
    @Test
    public void collectingToggles() throws Exception {
        signIn(PARENT_PHONE);
        open(703);
        // Lesson 703 starts uncollected. The right button collects it and the icon switches; after
        // reopening it shows as collected, and the same button uncollects it.
        assertEquals(R.drawable.ic_uncollect, collectIcon());
        daily.findViewById(R.id.btn_right1).performClick();
        waitUntil("the collect", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_collected, collectIcon());

        open(703);
        assertEquals(R.drawable.ic_collected, collectIcon());
        daily.findViewById(R.id.btn_right1).performClick();
        waitUntil("the uncollect", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_uncollect, collectIcon());
    }

    /** A comment is posted and the comment tab shows it; only the own comment is deleted. */
    @Test
    public void aCommentIsPostedAndDeleted() throws Exception {
        signIn(PARENT_PHONE);
        open(701);
        // An empty comment is refused. A posted comment makes the screen refetch its comments,
        // raising the title count from 1 to 2, and switches from the lesson list to the comment
        // list with the new comment first.
        sendComment("");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        sendComment("每天听一课");
        waitUntil("the refetched comments", () -> text(R.id.tv_comment_title).equals("评论(2)"));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, daily.findViewById(R.id.rv_course_comment).getVisibility());
        assertEquals(View.GONE, daily.findViewById(R.id.rv_course_list).getVisibility());
        assertEquals("每天听一课", rowText(R.id.rv_course_comment, 0, R.id.tv_comment_text));
        RecyclerView comments = list(R.id.rv_course_comment);
        // The delete control is hidden on the older comment at position 1, which is not the
        // parent's own.
        assertEquals(View.GONE, comments.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_comment_delete).getVisibility());

        // Deleting the own comment drops the count back to 1, and after reopening, the remaining
        // comment is the earlier one.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_comment_delete).performClick();
        waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("评论(1)", text(R.id.tv_comment_title));
        open(701);
        assertEquals("评论(1)", text(R.id.tv_comment_title));
        assertEquals("每天都听", rowText(R.id.rv_course_comment, 0, R.id.tv_comment_text));
    }

    /** The share sends the audio page of the lesson with its name. */
    @Test
    public void sharingSendsTheAudioPage() throws Exception {
        signIn(PARENT_PHONE);
        // A package with the WeChat name is installed so the WeChat share option can be used. The
        // share of lesson 704 carries the audio page URL with audioType 1 and audioId 704, the
        // lesson title, and the course name as its description.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        open(704);
        daily.findViewById(R.id.btn_right2).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_wx_share).performClick();
        ShareAction shared = ShareAction.getLastShared();
        assertEquals(HttpConstant.BASE_SHARE_URL + "audioShare.html?audioType=1&audioId=704", shared.getMedia().getUrl());
        assertEquals("每日一课4：学会感恩", shared.getMedia().getTitle());
        assertEquals("每日一课", shared.getMedia().getDescription());
    }
}
