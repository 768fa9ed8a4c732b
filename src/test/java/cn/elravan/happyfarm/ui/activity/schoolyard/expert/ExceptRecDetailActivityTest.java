/*
 * Covers the expert advice detail: the fetched question and answer, the read count, likes,
 * comments and sharing, plus the refusal for id 0. open() passes the fixed extras Q, D, A and ANS
 * beside the id and stores the new activity in the detail field, so text(), commentRow() and
 * sendComment() work on the latest one. The read count rises with each read on the server, so the
 * awaited numbers (31, 32, 34) follow the order of opens.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.HttpConstant;

public class ExceptRecDetailActivityTest extends AppTestCase {

    private ExceptRecDetailActivity detail;

    /**
     * The shown title and texts come from the server response, not from these extras. The share
     * title, however, is the question extra, Q.
     */
    private ExceptRecDetailActivity open(int id) {
        Intent intent = new Intent(app(), ExceptRecDetailActivity.class).putExtra("id", id).putExtra("question", "Q")
                .putExtra("des", "D").putExtra("author", "A").putExtra("answer", "ANS");
        detail = Robolectric.buildActivity(ExceptRecDetailActivity.class, intent).setup().get();
        return detail;
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Lays the list out at 1080 by 5000 on each call so Robolectric binds the row that is asked
     * for.
     */
    private View commentRow(int i) {
        RecyclerView rv = detail.findViewById(R.id.rv_comment_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private int comments() {
        // Reading the item count needs no layout, so this helper skips it.
        return ((RecyclerView) detail.findViewById(R.id.rv_comment_list)).getAdapter().getItemCount();
    }

    private void sendComment(String text) {
        detail.findViewById(R.id.ll_comment).performClick();
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_pop_comment)).setText(text);
        pop.getContentView().findViewById(R.id.ll_pop_send).performClick();
    }

    /** The detail shows; a like counts and is seen on the next read. */
    @Test
    public void showsTheDetailAndALikeIsKept() throws Exception {
        signIn(PARENT_PHONE);
        open(601);
        // Waiting on the fetched title shows the detail response was applied.
        waitUntil("the detail", () -> text(R.id.tv_expert_detail_title).equals("专家支招1：孩子写作业拖拉"));
        assertEquals("家长提问：孩子写作业拖拉怎么办？", text(R.id.tv_expert_detail_content));
        // Author and answer are shown with their labels put in front.
        assertEquals("回答专家：刘专家", text(R.id.tv_mail_detail_headmaster_name));
        assertEquals("专家回答：孩子写作业拖拉需要耐心引导。", text(R.id.tv_mail_detail_content));
        assertEquals("31", text(R.id.tv_reading_count));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_mail_detail_content)).getAdapter().getItemCount());
        assertEquals("0", text(R.id.tv_thumb_count));

        // The like toast and the count going from 0 to 1 appear without a reopen.
        detail.findViewById(R.id.ll_thumb_num).performClick();
        assertEquals("点赞成功", waitForToast());
        assertEquals("1", text(R.id.tv_thumb_count));

        open(601);
        // The second read raises the count from 31 to 32, and the server reports the like back.
        waitUntil("the second read", () -> text(R.id.tv_reading_count).equals("32"));
        assertEquals("1", text(R.id.tv_thumb_count));
        // Cleared so that assertNull below checks only this tap.
        ShadowToast.reset();
        detail.findViewById(R.id.ll_thumb_num).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull("no second like is sent", ShadowToast.getLatestToast());
    }

    /** A comment is posted and listed, then deleted and gone on the next read. */
    @Test
    public void aCommentIsPostedAndDeleted() throws Exception {
        signIn(PARENT_PHONE);
        open(602);
        // Advice 602 starts at 32 reads.
        waitUntil("the detail", () -> text(R.id.tv_reading_count).equals("32"));

        sendComment("");
        // The empty text is refused synchronously, so the toast is read without waiting.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        sendComment("很有帮助");
        waitUntil("the comment", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // the comment shows at once, then the refetch replaces it with the stored one (under the parent's nickname)
        waitUntil("the refetched comments", () -> comments() == 1
                && ((TextView) commentRow(0).findViewById(R.id.tv_nick_name)).getText().toString().equals("小明妈妈"));
        assertEquals("很有帮助", ((TextView) commentRow(0).findViewById(R.id.tv_comment_text)).getText().toString());
        // The parent's own comment shows its delete link.
        assertEquals(View.VISIBLE, commentRow(0).findViewById(R.id.tv_comment_delete).getVisibility());

        commentRow(0).findViewById(R.id.tv_comment_delete).performClick();
        waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The delete removes the row without a reopen.
        assertEquals(0, comments());
        open(602);
        // the read after the comment counted too
        waitUntil("the next read", () -> text(R.id.tv_reading_count).equals("34"));
        assertEquals(0, comments());
    }

    /** Sharing to WeChat sends the advice's page with the question as title. */
    @Test
    public void sharesTheAdvicePage() throws Exception {
        signIn(PARENT_PHONE);
        // The share is tried without waiting for the detail, since its title and link come from
        // the extras and the id.
        open(603);
        detail.findViewById(R.id.iv_right1).performClick();
        PopupWindow sheet = shadowOf(app()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.ll_wx_share).performClick();
        // No com.tencent.mm package is installed yet, so WeChat is reported missing.
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing the package lets the same activity detect WeChat on the next tap.
        shadowOf(app().getPackageManager()).installPackage(wechat);
        detail.findViewById(R.id.iv_right1).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_moment_share).performClick();
        // The success toast is posted later, so the test polls for it.
        waitUntil("the share result", () -> "分享成功!".equals(ShadowToast.getTextOfLatestToast()));
        ShareAction shared = ShareAction.getLastShared();
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, shared.getPlatform());
        // The link is BASE_SHARE_URL plus professionAdviceShare.html, with adviceId set to the
        // opened id, 603.
        assertEquals(HttpConstant.BASE_SHARE_URL + "professionAdviceShare.html?adviceId=603", shared.getMedia().getUrl());
        assertEquals("Q", shared.getMedia().getTitle());
        assertEquals("专家支招", shared.getMedia().getDescription());
    }

    /** A detail the server refuses shows the error text. */
    @Test
    public void aMissingAdviceShowsTheErrorText() throws Exception {
        signIn(PARENT_PHONE);
        // With id 0 the server refuses and returns its not-found text.
        open(0);
        assertEquals("内容不存在或已下架", waitForToast());
    }
}
