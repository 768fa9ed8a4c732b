/*
 * Tests the class news list as a signed-in parent. open destroys any earlier screen, starts a new
 * one with no extras and waits for the expected row count. list lays out the RecyclerView so that
 * row, text and comment can reach bound rows, and sendComment types into the comment popup and
 * sends it. Reopening after a like or a comment loads the rows again and so shows what the server
 * kept. The tests cover paging and caching, likes, comments, and opening photos and videos.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.class_dy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lusfold.androidkeyvaluestore.KVStore;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.browse_pic.BrowsePictureActivity;
import cn.elravan.happyfarm.server.BackendStandIn;
import cn.elravan.happyfarm.ui.fragment.schoolyard.VideoPlayActivity;

public class ClassDynamicActivityTest extends AppTestCase {

    private ActivityController<ClassDynamicActivity> controller;
    private ClassDynamicActivity news;

    @After
    public void close() {
        // close is also called by open, so a test can open the screen several times; the last
        // screen is destroyed here after the test.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the screen as the home block does (no extras) and waits for the rows. */
    private void open(int rows) {
        // Destroys the screen from an earlier open before the controller field is replaced.
        close();
        controller = Robolectric.buildActivity(ClassDynamicActivity.class,
                new Intent(app(), ClassDynamicActivity.class)).setup();
        news = controller.get();
        // The wait ends when the adapter holds exactly the given count; 10 is one full first page.
        waitUntil(rows + " rows", () -> rows() == rows);
    }

    private RecyclerView list() {
        RecyclerView rv = news.findViewById(R.id.rv_class_dynamic);
        // A 40000-pixel-tall layout leaves room for every row, so each position gets a bound view
        // holder; with a screen-sized height, later positions such as 12 would have none and row
        // would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 40000);
        return rv;
    }

    private int rows() {
        return list().getAdapter().getItemCount();
    }

    private View row(int i) {
        return list().findViewHolderForAdapterPosition(i).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private String comment(int position, int i) {
        // The comment list nested inside a row needs its own measure and layout before its rows
        // can be found.
        RecyclerView rv = row(position).findViewById(R.id.rv_comment);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_comment))
                .getText().toString();
    }

    private void sendComment(int position, String text) {
        // The comment button opens a popup; the text goes into its edit field and the send row
        // submits it, so the toast that follows reports the check result.
        row(position).findViewById(R.id.btn_msg_comment).performClick();
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_pop_comment)).setText(text);
        pop.getContentView().findViewById(R.id.ll_pop_send).performClick();
    }

    /** The first page of 10 is shown and cached; load-more appends the last 3 and then stops; back returns 1001. */
    @Test
    public void theNewsArePagedAndCached() throws Exception {
        signIn(PARENT_PHONE);
        open(10);
        // The newest item comes first. The first page holds items 13 down to 4, with a video in
        // row 0 and photos in row 1, and item 4 is the last one written to the class_dynamic
        // cache.
        assertEquals("李老师", text(0, R.id.tv_teacher_name));
        assertEquals("今天的班级活动13", text(0, R.id.tv_msg_content));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.fl_video_view).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.ll_photo_view).getVisibility());
        assertTrue(KVStore.getInstance().get("class_dynamic").contains("今天的班级活动4"));

        SmartRefreshLayout refresh = news.findViewById(R.id.smart_refresh_layout);
        // Load-more appends items 3 down to 1, giving 13 rows.
        refresh.autoLoadMore();
        waitUntil("the second page", () -> rows() == 13);
        assertEquals("今天的班级活动1", text(12, R.id.tv_msg_content));
        // another parent's like and comment on the oldest item
        assertEquals("小红爸爸", text(12, R.id.tv_msg_thumb));
        assertEquals("小红爸爸：老师辛苦了", comment(12, 0));
        // After two idle seconds, a further load-more finds no page after the last one, so the
        // count stays at 13.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("no page after the last", 13, rows());

        // Back goes through onKeyDown, which sets result code 1001 and finishes the screen.
        news.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1001, shadowOf(news).getResultCode());
        assertTrue(news.isFinishing());

    }

    /** A like shows the child's parent at once and is kept by the server; a liked item sends nothing more. */
    @Test
    public void aLikeIsShownAndKept() throws Exception {
        signIn(PARENT_PHONE);
        open(10);
        // The like appears at once, before any reload, with a name ending in the parent label and
        // a count of 1.
        row(1).findViewById(R.id.btn_msg_thumb).performClick();
        waitUntil("the like", () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(1, R.id.tv_msg_thumb).endsWith("家长"));
        assertEquals("1", text(1, R.id.tv_thumb_count));

        // After reopening, the like shows the parent's stored name. Tapping the liked item again
        // only toasts success, and a third open still counts one like, so no second like was sent.
        open(10);
        assertEquals("小明妈妈", text(1, R.id.tv_msg_thumb));
        ShadowToast.reset();
        row(1).findViewById(R.id.btn_msg_thumb).performClick();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        open(10);
        assertEquals("one like only", "1", text(1, R.id.tv_thumb_count));
    }

    /** Empty and too long comments are refused; a comment is shown at once and kept by the server. */
    @Test
    public void aCommentIsCheckedShownAndKept() throws Exception {
        signIn(PARENT_PHONE);
        open(10);
        // An empty comment is refused; 145 copies of one character exceed the 144-character limit
        // and are refused as well.
        sendComment(2, "");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        sendComment(2, new String(new char[145]).replace('\0', '好'));
        assertEquals("评论不能超过144个字", ShadowToast.getTextOfLatestToast());

        // A valid comment appears at once as the first comment of item 2, and after reopening it
        // carries the parent's name from the server.
        sendComment(2, "孩子很开心");
        waitUntil("the comment", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(comment(2, 0).endsWith("家长：孩子很开心"));

        open(10);
        assertEquals("小明妈妈：孩子很开心", comment(2, 0));
    }

    /** A photo opens the picture viewer at its index; a video opens the player with its first URL. */
    @Test
    public void photosAndVideosOpenTheirViewers() throws Exception {
        signIn(PARENT_PHONE);
        open(10);
        // The second photo of row 1 opens the picture viewer at index 1; the video of row 0 opens
        // the player with that item's first video URL on the server's base URL.
        row(1).findViewById(R.id.iv_photo2).performClick();
        Intent browse = waitForNextActivity(news);
        assertEquals(BrowsePictureActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(1, browse.getIntExtra(BrowsePictureActivity.PARAMS_INDEX, -1));

        row(0).findViewById(R.id.fl_video_view).performClick();
        Intent video = waitForNextActivity(news);
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(BackendStandIn.baseUrl() + "media/cls12.mp4", video.getStringExtra("video_url"));
        assertFalse(video.getStringExtra("video_url").isEmpty());
    }
}
