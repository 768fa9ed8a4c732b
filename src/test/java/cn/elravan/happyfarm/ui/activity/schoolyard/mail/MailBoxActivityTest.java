/*
 * Tests the headmaster mailbox form. An empty submit is refused; a filled one is sent, clears the
 * input and finishes the screen. The new mail then appears first in the mail list, read through
 * MailListActivityTest's static helpers. A second test sets the stored child id to 0 and expects
 * an error toast while the screen stays open.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class MailBoxActivityTest extends AppTestCase {

    /** An empty box is refused; a question is sent, the screen closes and the list shows it unanswered. */
    @Test
    public void sendsAQuestionToTheHeadmaster() throws Exception {
        signIn(PARENT_PHONE);
        MailBoxActivity box = Robolectric.buildActivity(MailBoxActivity.class).setup().get();
        box.findViewById(R.id.btn_commit).performClick();
        // The empty-box message is read straight after the click with no wait.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        EditText input = box.findViewById(R.id.et_user_advise);
        input.setText("希望增加课外活动");
        box.findViewById(R.id.btn_commit).performClick();
        waitUntil("the thanks", () -> "感谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        // The input is checked empty after the thanks toast, so clearing it belongs to the success
        // path.
        assertEquals("", input.getText().toString());
        assertTrue(box.isFinishing());

        // Three mails are expected: the two the list held before plus the one just sent.
        MailListActivity list = MailListActivityTest.openList(3);
        View newest = MailListActivityTest.row(list, 0);
        assertEquals("希望增加课外活动", MailListActivityTest.text(newest, R.id.tv_item_mail_name));
        assertEquals("未回复", MailListActivityTest.text(newest, R.id.tv_mail_status));
    }

    /** Without a child the question is refused with the error text and the screen stays. */
    @Test
    public void aQuestionWithoutAChildIsRefused() throws Exception {
        signIn(PARENT_PHONE);
        // Written before the activity is built, so the screen starts with a child id of 0.
        MMKVUtils.putInt("current_children_id", 0);
        MailBoxActivity box = Robolectric.buildActivity(MailBoxActivity.class).setup().get();
        ((EditText) box.findViewById(R.id.et_user_advise)).setText("希望增加课外活动");
        box.findViewById(R.id.btn_commit).performClick();
        assertEquals("请先添加孩子", waitForToast());
        assertFalse(box.isFinishing());
    }
}
