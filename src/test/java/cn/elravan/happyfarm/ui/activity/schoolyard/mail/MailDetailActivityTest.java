/*
 * Opens MailDetailActivity with a mail_id extra and reads its fields once the title has loaded. It
 * checks that mail 1001 shows its reply block and mail 1002 hides it. It also checks that
 * switching the current child to 102 turns the same request for 1001 into a refusal toast.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class MailDetailActivityTest extends AppTestCase {

    private MailDetailActivity detail;

    /**
     * Each call builds a new activity and replaces the field, so text always reads the most
     * recently opened detail.
     */
    private void open(int mailId) {
        detail = Robolectric.buildActivity(MailDetailActivity.class, new Intent().putExtra("mail_id", mailId)).setup().get();
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /** An answered mail shows the headmaster's reply; an unanswered one hides the reply block. */
    @Test
    public void showsTheQuestionAndTheReply() throws Exception {
        signIn(PARENT_PHONE);
        open(1001);
        // The title is the load signal; the other fields are read only after it matches.
        waitUntil("the detail", () -> text(R.id.tv_mail_detail_name).equals("学校午餐可以增加水果吗？"));
        assertEquals("2026-11-20 12:00:00", text(R.id.tv_mail_detail_time));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_mail_detail_content).getVisibility());
        assertEquals("校长回复：王校长", text(R.id.tv_mail_detail_headmaster_name));
        assertEquals("已经安排，每周三次水果。", text(R.id.tv_mail_detail_content));

        open(1002);
        waitUntil("the detail", () -> text(R.id.tv_mail_detail_name).equals("放学时间能否推迟？"));
        // Only visibility is checked for 1002, since a hidden reply block has no text the user
        // sees.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_mail_detail_content).getVisibility());
    }

    /** Another child's mail is refused with the error text. */
    @Test
    public void anotherChildsMailIsRefused() throws Exception {
        signIn(PARENT_PHONE);
        MMKVUtils.putInt("current_children_id", 102);
        open(1001);
        assertEquals("内容不存在或已下架", waitForToast());
    }
}
