/*
 * Tests the paged school-notice list. open builds the activity through a kept ActivityController
 * so the test can later pause and resume it. rv lays the list out in a window only 300 pixels
 * tall, so reaching later rows takes a scroll. The main test reads the first page of ten, scrolls
 * to fetch the remaining three, opens a detail, and runs that detail to mark the notice read. It
 * then resumes the list and checks that the first row lost its unread dot. After each test, close
 * pauses, stops and destroys the list if one was opened.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class SchoolyardNoticeActivityTest extends AppTestCase {

    private ActivityController<SchoolyardNoticeActivity> controller;
    private SchoolyardNoticeActivity list;

    /**
     * Runs only when a test opened the list; both tests go through open, so both screens are torn
     * down.
     */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the list as the home block 校园通知 does (no extras). */
    private void open() {
        controller = Robolectric.buildActivity(SchoolyardNoticeActivity.class,
                new Intent(app(), SchoolyardNoticeActivity.class)).setup();
        list = controller.get();
    }

    /** Lays the list out in a short window, so that only a scroll reaches its end. */
    private RecyclerView rv() {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        return rv;
    }

    /**
     * Each count goes through rv, so the list is laid out again before the adapter is read.
     */
    private int rows() {
        return rv().getAdapter().getItemCount();
    }

    /**
     * With the 300-pixel window only the top rows have holders, so the list scrolls first. rv is
     * called again afterwards so the scroll is applied in a fresh layout pass before the lookup.
     */
    private View row(int i) {
        rv().scrollToPosition(i);
        return rv().findViewHolderForAdapterPosition(i).itemView;
    }

    private String text(int i, int id) {
        return ((TextView) row(i).findViewById(id)).getText().toString();
    }

    /** Newest first with the unread dot; scrolling to the end asks the next offset; a row opens its detail. */
    @Test
    public void theNoticesArePagedAndOpenTheirDetail() throws Exception {
        signIn(PARENT_PHONE);
        open();
        waitUntil("the first page", () -> rows() == 10);
        assertEquals("校园通知", ((TextView) list.findViewById(R.id.tv_title_name)).getText().toString());
        assertEquals("校园通知13", text(0, R.id.tv_item_name));
        assertEquals("2026-11-13 08:00:00", text(0, R.id.tv_item_time));
        assertEquals("通知内容13：请家长按时接送孩子。", text(0, R.id.tv_item_content));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.view_unread_show).getVisibility());

        // A scroll far past the end reaches the last row, which asks for the next offset. The ten
        // loaded rows plus the three left give 13.
        rv().scrollBy(0, 100000);
        waitUntil("the next page", () -> rows() == 13);
        assertEquals("校园通知1", text(12, R.id.tv_item_name));

        row(0).performClick();
        Intent detail = waitForNextActivity(list);
        assertEquals(SchoolyardNoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The newest notice, the first row, has id 312 and passes its name as the title extra.
        assertEquals(312, detail.getIntExtra("notice_id", 0));
        assertEquals("校园通知13", detail.getStringExtra("title"));

        // the detail reads the notice; back on the list the first page is loaded again without its dot
        ActivityController<SchoolyardNoticeDetailActivity> read =
                Robolectric.buildActivity(SchoolyardNoticeDetailActivity.class, detail).setup();
        waitUntil("the detail", () -> ((TextView) read.get().findViewById(R.id.tv_notice_title)).getText().toString()
                .equals("校园通知13"));
        read.pause().stop().destroy();
        // Pause then resume sends the list through its resume path. The wait needs both the count
        // back at 10 and the first dot gone, since rows read before the reload lands still show
        // the old state.
        controller.pause().resume();
        waitUntil("the read mark", () -> rows() == 10 && row(0).findViewById(R.id.view_unread_show).getVisibility() == View.GONE);
        // Row 1 keeps its dot, so only the notice that was opened is marked read.
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.view_unread_show).getVisibility());

        list.findViewById(R.id.btn_left).performClick();
        assertEquals("back makes the home page reload", 1001, shadowOf(list).getResultCode());
    }

    /** A parent whose children are in no school gets the no-data view. */
    @Test
    public void noNoticesShowTheNoDataView() throws Exception {
        signIn("13800000003");
        open();
        // The list is also checked hidden, so the empty answer must switch both views.
        waitUntil("the empty answer", () -> list.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.recyclerView).getVisibility());
    }
}
