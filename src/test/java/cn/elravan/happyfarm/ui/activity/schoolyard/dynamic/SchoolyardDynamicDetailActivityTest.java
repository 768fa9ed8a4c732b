/*
 * Exercises the school news detail: native or web rendering of the body, likes, comments posted
 * and deleted through the comment popup, and WeChat sharing. open() first closes any earlier
 * controller, so a test can reopen the same news or another one in sequence. It then waits for the
 * read count, which rises with each read on the server, so the counts asserted (12, 13, 14, 15,
 * 17) depend on the order of opens. list() lays a RecyclerView out so its rows can be found, and
 * sendComment() drives the popup that the comment bar opens.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic;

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

public class SchoolyardDynamicDetailActivityTest extends AppTestCase {

    private ActivityController<SchoolyardDynamicDetailActivity> controller;
    private SchoolyardDynamicDetailActivity detail;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the detail as the news list does and waits for the read count. */
    private void open(int newsId, String title, String readCount) {
        // Closing here lets a test call open() several times; the @After close() then tears down
        // only the last controller.
        close();
        Intent intent = new Intent(app(), SchoolyardDynamicDetailActivity.class).putExtra("news_id", newsId)
                .putExtra("title", title).putExtra("is_read_school_dynamic", false);
        controller = Robolectric.buildActivity(SchoolyardDynamicDetailActivity.class, intent).setup();
        detail = controller.get();
        // A null readCount skips the wait. This is used for a news the server refuses, where no
        // count ever arrives.
        if (readCount != null) {
            // Waiting on the read count shows the detail response was applied before the asserts
            // read the other fields.
            waitUntil("the detail", () -> text(R.id.tv_reading_count).equals(readCount));
        }
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private RecyclerView list(int id) {
        RecyclerView rv = detail.findViewById(id);
        // Lays the list out at 1080 by 5000 so Robolectric binds its view holders. It runs on
        // every call, so each lookup sees fresh data.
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

    private void sendComment(String text) {
        detail.findViewById(R.id.ll_comment).performClick();
        // The comment bar opens a PopupWindow, and the latest popup the shadow application
        // recorded is that one.
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_pop_comment)).setText(text);
        // Pressing send with the typed text runs the empty check and, if it passes, posts the
        // comment.
        pop.getContentView().findViewById(R.id.ll_pop_send).performClick();
    }

    /** Type 0 is shown natively, another type loads its page; another school's news is refused. */
    @Test
    public void theDetailIsShownNativelyOrAsAPage() throws Exception {
        signIn(PARENT_PHONE);
        // News 201 renders natively: its body is a list of two parts, and the first part is text.
        open(201, "校园动态1：读书节开幕", "12");
        assertEquals("校园动态1：读书节开幕", text(R.id.tv_notice_title));
        assertEquals("2026-12-02 09:00:00", text(R.id.tv_notice_time));
        assertEquals(2, list(R.id.recyclerView).getAdapter().getItemCount());
        assertEquals("读书节开幕的详细报道。", ((TextView) list(R.id.recyclerView).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_msg_text)).getText().toString());
        assertEquals("0", text(R.id.tv_thumb_count));
        assertEquals(0, comments());

        // News 200 is shown as a web page: the WebView loads page/news0.html from the backend's
        // base URL and the native block is hidden.
        open(200, "校园动态0：秋季运动会", "11");
        WebView web = detail.findViewById(R.id.web_notice);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_notice_detail).getVisibility());
        assertEquals(BackendStandIn.baseUrl() + "page/news0.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("1", text(R.id.tv_thumb_count));
        assertEquals(1, comments());
        assertEquals("孩子很喜欢运动会", ((TextView) commentRow(0).findViewById(R.id.tv_comment_text)).getText().toString());
        // The delete link stays hidden on this comment, unlike on the comment the parent posts in
        // aCommentIsPostedAndDeleted.
        assertEquals(View.GONE, commentRow(0).findViewById(R.id.tv_comment_delete).getVisibility());

        // 210 is another school's news. No read count arrives, so the test waits for the toast
        // with the text of MyUtils.getErrorMsg(23) instead.
        open(210, "", null);
        waitUntil("the refusal", () -> MyUtils.getErrorMsg(23).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A like counts at once and on the next read; a liked news sends no second like. */
    @Test
    public void aLikeIsCountedOnce() throws Exception {
        signIn(PARENT_PHONE);
        open(202, "校园动态2：科技节", "13");
        detail.findViewById(R.id.ll_thumb_num).performClick();
        // The like toast and the count rising from 0 to 1 both appear before any reopen.
        assertEquals("点赞成功", waitForToast());
        assertEquals("1", text(R.id.tv_thumb_count));

        // Reopening reads again (13 to 14) and the server reports the like, so the count stays 1.
        open(202, "校园动态2：科技节", "14");
        assertEquals("1", text(R.id.tv_thumb_count));
        // Clearing toasts first makes assertNull below mean that the second tap showed nothing.
        ShadowToast.reset();
        detail.findViewById(R.id.ll_thumb_num).performClick();
        // Idling the main looper runs anything the tap posted. If there is still no toast, no
        // second like was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }

    /** A comment is checked, posted and refetched; the own comment is deleted, also for the next read. */
    @Test
    public void aCommentIsPostedAndDeleted() throws Exception {
        signIn(PARENT_PHONE);
        open(204, "校园动态4：家长开放日", "15");
        // An empty comment is refused synchronously, so the toast is read without waiting.
        sendComment("");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        sendComment("开放日很精彩");
        // The success toast and one listed row together show that the comment was posted and the
        // comments were fetched again.
        waitUntil("the refetched comments", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()) && comments() == 1);
        assertEquals("开放日很精彩", ((TextView) commentRow(0).findViewById(R.id.tv_comment_text)).getText().toString());
        assertEquals("小明妈妈", ((TextView) commentRow(0).findViewById(R.id.tv_nick_name)).getText().toString());
        // Posting fetches only the comments again, so the shown read count stays at 15.
        assertEquals("the body is not read again", "15", text(R.id.tv_reading_count));

        commentRow(0).findViewById(R.id.tv_comment_delete).performClick();
        waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, comments());
        // The reopen shows 17, not 16: the server counted one more read since the first open while
        // the screen kept showing 15. The deleted comment stays gone.
        open(204, "校园动态4：家长开放日", "17");
        assertEquals(0, comments());
    }

    /** A native news shares the built page, a web news its own page, with the school's invitation. */
    @Test
    public void sharingSendsTheNewsPage() throws Exception {
        signIn(PARENT_PHONE);
        MMKVUtils.putString("school_name", "鹿邑第一实验小学"); // stored by the home page
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package named com.tencent.mm in the shadow package manager makes the
        // activity detect WeChat.
        shadowOf(app().getPackageManager()).installPackage(wechat);
        open(201, "校园动态1：读书节开幕", "12");
        detail.findViewById(R.id.iv_right1).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_wx_share).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the share reports back on the main thread
        assertEquals("分享成功!", ShadowToast.getTextOfLatestToast());
        ShareAction shared = ShareAction.getLastShared();
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // Native news 201 shares the campusNotice.html page under BASE_SHARE_URL, with
        // detailType=2 and detailId set to its id.
        assertEquals(HttpConstant.BASE_SHARE_URL + "campusNotice.html?detailType=2&detailId=201", shared.getMedia().getUrl());
        assertEquals("校园动态1：读书节开幕", shared.getMedia().getTitle());
        // The description joins the stored school_name with the invitation text.
        assertEquals("鹿邑第一实验小学邀请您给校园动态点赞评论", shared.getMedia().getDescription());

        open(203, "校园动态3：消防演练", "14");
        detail.findViewById(R.id.iv_right1).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_moment_share).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastShared().getPlatform());
        // News 203 is a web-page news, so the moment share sends its own page, page/news3.html.
        assertEquals(BackendStandIn.baseUrl() + "page/news3.html", ShareAction.getLastShared().getMedia().getUrl());

        // With the package removed, the same activity now reports WeChat as missing instead of
        // sharing.
        shadowOf(app().getPackageManager()).deletePackage("com.tencent.mm");
        detail.findViewById(R.id.iv_right1).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_wx_share).performClick();
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());
    }
}
