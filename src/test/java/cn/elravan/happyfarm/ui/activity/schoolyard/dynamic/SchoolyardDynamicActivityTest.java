/*
 * Drives the school news list through Robolectric and checks its rows, the cache, the detail
 * intent, the back result, and the refusal for a child this parent does not have. Each test signs
 * in, then calls open() to build and start the activity, and close() tears the controller down
 * after every test. Row lookups go through rv(), which lays the list out first so that view
 * holders exist.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lusfold.androidkeyvaluestore.KVStore;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;

public class SchoolyardDynamicActivityTest extends AppTestCase {

    /**
     * Set by open(). It stays null when a test fails before opening, which close() checks for.
     */
    private ActivityController<SchoolyardDynamicActivity> controller;
    private SchoolyardDynamicActivity list;

    @After
    public void close() {
        if (controller != null) {
            // Walks the activity down through pause, stop and destroy so it does not outlive its
            // test.
            controller.pause().stop().destroy();
        }
    }

    /** Opens the list as the home block does (no extras). */
    private void open() {
        controller = Robolectric.buildActivity(SchoolyardDynamicActivity.class,
                new Intent(app(), SchoolyardDynamicActivity.class)).setup();
        list = controller.get();
    }

    private RecyclerView rv() {
        RecyclerView rv = list.findViewById(R.id.rv_school_dynamic);
        // Robolectric does not lay views out by itself, so without this measure and layout
        // findViewHolderForAdapterPosition finds no bound rows. At 1080 by 8000 pixels the list is
        // tall enough for all five rows the test reads.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    private String text(int position, int id) {
        // Relies on rv() laying the list out again on every call, so the holder is looked up after
        // the latest data arrived.
        return ((TextView) rv().findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The school's news, newest first, are shown and cached; a row opens its detail; back returns 1001. */
    @Test
    public void theNewsOfTheChildsSchoolOpenTheirDetail() throws Exception {
        signIn(PARENT_PHONE);
        open();
        // Five items mean the fetch finished and the adapter was filled, so the asserts below can
        // read it directly.
        waitUntil("the news", () -> rv().getAdapter().getItemCount() == 5);
        // Newest first: position 0 holds 校园动态4 and position 4 holds 校园动态0.
        assertEquals("校园动态4：家长开放日", text(0, R.id.tv_dynamic_title));
        assertEquals("2026-12-05 09:00:00", text(0, R.id.tv_dynamic_time));
        assertEquals("校园动态0：秋季运动会", text(4, R.id.tv_dynamic_title));
        assertEquals(View.GONE, list.findViewById(R.id.layout_no_data).getVisibility());
        // The fetched list is also written to KVStore under the school_dynamic_list key.
        assertTrue(KVStore.getInstance().get("school_dynamic_list").contains("校园动态4：家长开放日"));

        rv().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_dynamic_item).performClick();
        Intent detail = waitForNextActivity(list);
        assertEquals(SchoolyardDynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Position 1 is 校园动态3, whose id is 203, so the row passes its own id and title.
        assertEquals(203, detail.getIntExtra("news_id", 0));
        assertEquals("校园动态3：消防演练", detail.getStringExtra("title"));

        list.findViewById(R.id.btn_left).performClick();
        // btn_left sets result code 1001 before finishing.
        assertEquals(1001, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());
    }

    /** A child the parent does not have is refused with the error text; nothing is listed. */
    @Test
    public void aRefusedListShowsTheErrorText() throws Exception {
        signIn(PARENT_PHONE);
        // Switches the current child to 103 before the list is built, so the request goes out for
        // a child this parent does not have.
        MMKVUtils.putInt("current_children_id", 103);
        open();
        // The refusal arrives as a toast with the text of MyUtils.getErrorMsg(22), and polling the
        // latest toast waits for the response.
        waitUntil("the refusal", () -> MyUtils.getErrorMsg(22).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rv().getAdapter().getItemCount());
    }
}
