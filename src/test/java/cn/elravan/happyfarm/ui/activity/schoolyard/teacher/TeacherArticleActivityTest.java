/*
 * Tests TeacherArticleActivity, the screen for one teacher article with its read count, likes,
 * comments and sharing. open builds it with the extras the articles tab passes and waits until
 * tv_reading_count has text, which marks the detail as loaded. Opening the article again is how
 * the tests see what the server kept. comment drives the comment popup, and waitForNewToast clears
 * earlier toasts so that only a fresh one counts.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.server.BackendStandIn;

public class TeacherArticleActivityTest extends AppTestCase {

    /**
     * Used both as the question extra for id 971 and as the expected shown title and shared title.
     */
    private static final String TITLE = "名师文章1：如何陪孩子写作业";

    private TeacherArticleActivity open() {
        return open(971, TITLE);
    }

    /** Started as the articles tab starts it; returns once the detail is shown. */
    private TeacherArticleActivity open(int id, String title) {
        Intent intent = new Intent(app(), TeacherArticleActivity.class).putExtra("id", id).putExtra("question", title)
                .putExtra("answer", "文章摘要。").putExtra("author", "李老师").putExtra("author_title", "班主任");
        TeacherArticleActivity article = Robolectric.buildActivity(TeacherArticleActivity.class, intent).setup().get();
        // An empty reading count means the detail has not arrived yet, so every test starts from a
        // loaded screen.
        waitUntil("the article", () -> !screenText(article, R.id.tv_reading_count).isEmpty());
        return article;
    }

    private static String screenText(TeacherArticleActivity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Types into the comment popup and sends. */
    private void comment(TeacherArticleActivity article, String text) {
        article.findViewById(R.id.ll_comment).performClick();
        // The comment box lives in a PopupWindow outside the activity's view tree, so it is
        // reached through the application shadow's latest popup.
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.et_pop_comment)).setText(text);
        pop.findViewById(R.id.ll_pop_send).performClick();
    }

    @Test
    public void showsTheArticleAndCountsTheRead() throws Exception {
        signIn(PARENT_PHONE);
        TeacherArticleActivity article = open();
        assertEquals(TITLE, screenText(article, R.id.tv_notice_title));
        assertEquals("2026-11-20 10:00:00", screenText(article, R.id.tv_notice_time));
        assertEquals(View.VISIBLE, article.findViewById(R.id.ll_notice_detail).getVisibility());
        assertEquals("如何陪孩子写作业的全文。", text(row(article.findViewById(R.id.recyclerView), 0), R.id.tv_msg_text));
        // Each opening counts one read: the count is 6 after the first screen and 7 on a second
        // screen for the same article.
        assertEquals("6", screenText(article, R.id.tv_reading_count));
        assertEquals("7", screenText(open(), R.id.tv_reading_count));
    }

    @Test
    public void aWebArticleShowsItsPageAndSharesIt() throws Exception {
        signIn(PARENT_PHONE);
        TeacherArticleActivity article = open(974, "名师文章4：亲子阅读");
        String page = BackendStandIn.baseUrl() + "page/article974.html";
        // Article 974 comes with a page URL, so the native detail is hidden and the WebView loads
        // that page instead; sharing then uses this URL rather than the teacherArticle.html link
        // built for 971.
        assertEquals(View.GONE, article.findViewById(R.id.ll_notice_detail).getVisibility());
        assertEquals(View.VISIBLE, article.findViewById(R.id.web_notice).getVisibility());
        assertEquals(page, shadowOf((WebView) article.findViewById(R.id.web_notice)).getLastLoadedUrl());
        assertEquals("9", screenText(article, R.id.tv_reading_count));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        article.findViewById(R.id.iv_right1).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_wx_share).performClick();
        assertEquals(page, ShareAction.getLastShared().getMedia().getUrl());
    }

    @Test
    public void aLikeCountsOnceAndStays() throws Exception {
        signIn(PARENT_PHONE);
        TeacherArticleActivity article = open();
        assertEquals("0", screenText(article, R.id.tv_thumb_count));
        article.findViewById(R.id.ll_thumb_num).performClick();
        assertEquals("点赞成功", waitForToast());
        assertEquals("1", screenText(article, R.id.tv_thumb_count));

        // a liked article takes no second like
        ShadowToast.reset();
        article.findViewById(R.id.ll_thumb_num).performClick();
        // A condition that is always true is used here only to let pending work run once, so that
        // a toast would have had its chance to appear before the check that there is none.
        waitUntil("idle", () -> true);
        assertNull(ShadowToast.getLatestToast());
        // A fresh screen still shows 1, which shows the like was stored once and was not just
        // refused on this screen.
        assertEquals("1", screenText(open(), R.id.tv_thumb_count));
    }

    @Test
    public void aCommentIsAddedAndCanBeDeleted() throws Exception {
        signIn(PARENT_PHONE);
        TeacherArticleActivity article = open();
        RecyclerView comments = article.findViewById(R.id.rv_comment_list);
        comment(article, "");
        // Both checks answer synchronously, since the toast is read at once without waiting.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // new String(new char[145]) holds 145 NUL characters, each replaced by one character,
        // which is one over the 144 limit.
        comment(article, new String(new char[145]).replace('\0', '好'));
        assertEquals("评论不能超过144个字", ShadowToast.getTextOfLatestToast());

        comment(article, "写得真好");
        waitUntil("the new comment", () -> comments.getAdapter().getItemCount() == 1);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        View mine = row(comments, 0);
        assertEquals("写得真好", text(mine, R.id.tv_comment_text));
        assertEquals("小明妈妈", text(mine, R.id.tv_nick_name));

        // The second screen is opened while the comment still exists, so its list keeps the row
        // after the first screen deletes it.
        RecyclerView reopened = open().findViewById(R.id.rv_comment_list);
        assertEquals(1, reopened.getAdapter().getItemCount());
        row(comments, 0).findViewById(R.id.tv_comment_delete).performClick();
        waitUntil("the deletion", () -> comments.getAdapter().getItemCount() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        // the same comment, still listed on the other screen, is refused by now
        row(reopened, 0).findViewById(R.id.tv_comment_delete).performClick();
        assertEquals("评论不存在或已删除", waitForNewToast());
        assertEquals(0, open().<RecyclerView>findViewById(R.id.rv_comment_list).getAdapter().getItemCount());
    }

    /**
     * Clears the toast record first, because otherwise a toast from an earlier step would be
     * returned at once.
     */
    private static String waitForNewToast() {
        ShadowToast.reset();
        return waitForToast();
    }

    @Test
    public void sharesTheArticlePageToWeChat() throws Exception {
        signIn(PARENT_PHONE);
        TeacherArticleActivity article = open();
        article.findViewById(R.id.iv_right1).performClick();
        PopupWindow share = shadowOf(app()).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.ll_wx_share).performClick();
        // Without com.tencent.mm installed, the share stops at this toast.
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        article.findViewById(R.id.iv_right1).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_moment_share).performClick();
        ShareAction shared = ShareAction.getLastShared();
        // For an article without its own page, the shared link is HttpConstant.BASE_SHARE_URL plus
        // teacherArticle.html with articleId 971.
        assertEquals(HttpConstant.BASE_SHARE_URL + "teacherArticle.html?articleId=971", shared.getMedia().getUrl());
        assertEquals(TITLE, shared.getMedia().getTitle());
        assertEquals("学校通知", shared.getMedia().getDescription());
    }
}
