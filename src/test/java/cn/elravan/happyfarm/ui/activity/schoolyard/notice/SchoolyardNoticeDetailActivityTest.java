/*
 * Tests the notice detail screen as a push of type 2 opens it. open closes any previous
 * controller, builds a new one with notice_id and is_read_school_dynamic, and uses the expected
 * read count as its load signal. That count differs between opens of the same notice, so each call
 * passes the value the screen should now show. Helpers lay out the content and comment lists and
 * post comments through the popup window. The tests cover native and web notices and an unknown
 * id, likes including a double tap, the comment length limit, posting and deletion, and sharing to
 * two targets read back through ShareAction.getLastShared.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.server.BackendStandIn;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;

public class SchoolyardNoticeDetailActivityTest extends AppTestCase {

    private ActivityController<SchoolyardNoticeDetailActivity> controller;
    private SchoolyardNoticeDetailActivity detail;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the detail as a push of type 2 does (notice_id, is_read_school_dynamic) and waits for the read count. */
    private void open(int noticeId, String readCount) {
        // Tearing the previous screen down first keeps two detail activities from living at once,
        // so detail and controller always refer to the same one.
        close();
        Intent intent = new Intent(app(), SchoolyardNoticeDetailActivity.class).putExtra("notice_id", noticeId)
                .putExtra("is_read_school_dynamic", false);
        controller = Robolectric.buildActivity(SchoolyardNoticeDetailActivity.class, intent).setup();
        detail = controller.get();
        // null skips the wait for a notice that never loads, such as an unknown id, where the
        // caller waits for the error toast instead.
        if (readCount != null) {
            waitUntil("the detail", () -> text(R.id.tv_reading_count).equals(readCount));
        }
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Measured and laid out on every call so holders exist; it serves both the content list and
     * the comment list.
     */
    private RecyclerView list(int id) {
        RecyclerView rv = detail.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    private View commentRow(int i) {
        return list(R.id.rv_comment_list).findViewHolderForAdapterPosition(i).itemView;
    }

    private int comments() {
        return list(R.id.rv_comment_list).getAdapter().getItemCount();
    }

    /**
     * The comment box lives in a popup, so the input and the send button are found through the
     * latest popup window rather than the activity.
     */
    private void sendComment(String text) {
        detail.findViewById(R.id.ll_comment).performClick();
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_pop_comment)).setText(text);
        pop.getContentView().findViewById(R.id.ll_pop_send).performClick();
    }

    /** A native notice shows its title and text; a web notice loads its page; an unknown one is refused. */
    @Test
    public void theNoticeIsShownNativelyOrAsAPage() throws Exception {
        signIn(PARENT_PHONE);
        // 305 is a native notice: a read count of 6, a title, a time, a first text block and a
        // like count of 0.
        open(305, "6");
        assertEquals("校园通知6", text(R.id.tv_notice_title));
        assertEquals("2026-11-06 08:00:00", text(R.id.tv_notice_time));
        assertEquals("通知全文6。", ((TextView) list(R.id.recyclerView).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_msg_text)).getText().toString());
        assertEquals("0", text(R.id.tv_thumb_count));

        open(300, "1");
        WebView web = detail.findViewById(R.id.web_notice);
        assertEquals(View.VISIBLE, web.getVisibility());
        // 300 is a web notice: the WebView becomes visible and loads BackendStandIn.baseUrl plus
        // the notice's page path.
        assertEquals(BackendStandIn.baseUrl() + "page/notice1.html", shadowOf(web).getLastLoadedUrl());

        open(399, null);
        // The toast is compared with the text MyUtils.getErrorMsg gives for 23, not with a
        // literal.
        waitUntil("the refusal", () -> MyUtils.getErrorMsg(23).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A like counts at once and on the next read; a liked notice sends no second like. */
    @Test
    public void aLikeIsCountedOnce() throws Exception {
        signIn(PARENT_PHONE);
        open(306, "7");
        detail.findViewById(R.id.ll_thumb_num).performClick();
        assertEquals("点赞成功", waitForToast());
        assertEquals("1", text(R.id.tv_thumb_count));

        // The reopen reads a fresh load, so a count of 1 there shows the like was stored and not
        // only counted on screen.
        open(306, "8");
        assertEquals("1", text(R.id.tv_thumb_count));
        ShadowToast.reset();
        detail.findViewById(R.id.ll_thumb_num).performClick();
        // Idling the main looper runs pending callbacks; a null toast afterwards means the tap on
        // a liked notice produced no answer.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }

    /** A second tap while the like is on its way sends no second like. */
    @Test
    public void aQuickDoubleTapLikesOnce() throws Exception {
        signIn(PARENT_PHONE);
        open(306, "7");
        detail.findViewById(R.id.ll_thumb_num).performClick();
        // Both taps come before the first answer, so the second must be held back while the like
        // is in flight.
        detail.findViewById(R.id.ll_thumb_num).performClick();
        assertEquals("点赞成功", waitForToast());
        parentProfile(); // a later round trip: the stand-in answers in order, so a second like is answered by now
        shadowOf(Looper.getMainLooper()).idle();
        // After the later round trip any second like would have been answered, so a count still at
        // 1 proves only one was sent.
        assertEquals("1", text(R.id.tv_thumb_count));
    }

    /** A comment is posted and refetched; the own comment is deleted, also for the next read. */
    @Test
    public void aCommentIsPostedAndDeleted() throws Exception {
        signIn(PARENT_PHONE);
        open(307, "8");
        // new char[145] is all '\0', and replace turns each into the same character, giving 145
        // characters. One over the 144 limit, it is refused at once with no wait.
        sendComment(new String(new char[145]).replace('\0', '好'));
        assertEquals("评论不能超过144个字", ShadowToast.getTextOfLatestToast());
        sendComment("收到，谢谢老师");
        // Both the success toast and the refetched list holding one comment are required, since
        // the two may arrive at different times.
        waitUntil("the refetched comments", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()) && comments() == 1);
        assertEquals("收到，谢谢老师", ((TextView) commentRow(0).findViewById(R.id.tv_comment_text)).getText().toString());
        // The delete control shows because the comment belongs to the signed-in parent.
        assertEquals(View.VISIBLE, commentRow(0).findViewById(R.id.tv_comment_delete).getVisibility());

        commentRow(0).findViewById(R.id.tv_comment_delete).performClick();
        waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, comments());
        // Reopening 307 still shows no comments, so the delete reached the stored data and not
        // only the screen.
        open(307, "10");
        assertEquals(0, comments());
    }

    /** A native notice shares the built notice page, a web notice its own page. */
    @Test
    public void sharingSendsTheNoticePage() throws Exception {
        signIn(PARENT_PHONE);
        MMKVUtils.putString("school_name", "鹿邑第一实验小学"); // stored by the home page
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);

        open(305, "6");
        detail.findViewById(R.id.iv_right1).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_wx_share).performClick();
        ShareAction shared = ShareAction.getLastShared();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // A native notice has no page of its own. Its shared URL is therefore BASE_SHARE_URL with
        // detailType=1 and the notice id 305, and the description begins with the stored school
        // name.
        assertEquals(HttpConstant.BASE_SHARE_URL + "campusNotice.html?detailType=1&detailId=305", shared.getMedia().getUrl());
        assertEquals("校园通知6", shared.getMedia().getTitle());
        assertEquals("鹿邑第一实验小学邀请您给校园动态点赞评论", shared.getMedia().getDescription());

        open(300, "1");
        detail.findViewById(R.id.iv_right1).performClick();
        // The second target is the popup's moment entry, which maps to WEIXIN_CIRCLE.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_moment_share).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastShared().getPlatform());
        // A web notice shares the same URL its WebView loaded.
        assertEquals(BackendStandIn.baseUrl() + "page/notice1.html", ShareAction.getLastShared().getMedia().getUrl());
    }
}
