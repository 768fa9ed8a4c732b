/*
 * Tests the mail list and provides the static openList and row helpers that MailBoxActivityTest
 * reuses to check a freshly sent mail. openList waits for an exact row count. row lays the list
 * out in a 1080 by 5000 window so holders exist for the rows it reads. The test checks the order
 * and reply state of two mails and follows a row and the title button to their screens.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.mail;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class MailListActivityTest extends AppTestCase {

    static MailListActivity openList(int mails) {
        MailListActivity list = Robolectric.buildActivity(MailListActivity.class).setup().get();
        // The count must match exactly, so callers pass the number expected after their own sends,
        // such as 3 after one new mail.
        waitUntil("the mails", () -> ((RecyclerView) list.findViewById(R.id.rv_mail_list)).getAdapter().getItemCount() == mails);
        return list;
    }

    static View row(MailListActivity list, int i) {
        RecyclerView rv = list.findViewById(R.id.rv_mail_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The child's mails show newest first with their reply state; a row opens its detail, the title button the mailbox. */
    @Test
    public void listsTheMailsAndOpensThem() throws Exception {
        signIn(PARENT_PHONE);
        MailListActivity list = openList(2);
        View newest = row(list, 0);
        assertEquals("放学时间能否推迟？", text(newest, R.id.tv_item_mail_name));
        assertEquals("2026-11-28 12:00:00", text(newest, R.id.tv_mail_edit_time));
        assertEquals("未回复", text(newest, R.id.tv_mail_status));
        assertEquals("已回复", text(row(list, 1), R.id.tv_mail_status));

        // Row 1 is the older, answered mail, and its detail opens with id 1001.
        row(list, 1).performClick();
        Intent detail = waitForNextActivity(list);
        assertEquals(MailDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1001, detail.getIntExtra("mail_id", 0));

        // The title bar's right button opens the mailbox form; only the target class is checked,
        // not any extras.
        list.findViewById(R.id.tv_right).performClick();
        assertEquals(MailBoxActivity.class.getName(), waitForNextActivity(list).getComponent().getClassName());
    }
}
