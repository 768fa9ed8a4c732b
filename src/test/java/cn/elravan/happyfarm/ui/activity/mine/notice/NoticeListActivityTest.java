/*
 * Checks the notice list for a signed-in parent: each row shows a notice title, and its
 * description names the current child read from MMKV. Tapping a row opens the detail screen with
 * the notice id. A parent with no child gets a toast instead of a list.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class NoticeListActivityTest extends AppTestCase {

    @Test
    public void theChildsReportCardsAreListedAndOpen() throws Exception {
        signIn(PARENT_PHONE);
        // The row description inserts this stored name, so it has to be written before the
        // activity is built.
        MMKVUtils.putString("current_children_name", "张小明");
        NoticeListActivity screen = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_notice_list);
        waitUntil("the notices", () -> rv.getAdapter().getItemCount() == 1);
        // The list is measured and laid out at an exact size so that the view holder for position
        // 0 exists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;

        assertEquals("2026学年第一学期期末通知书", ((TextView) row.findViewById(R.id.tv_school_department)).getText().toString());
        assertEquals("点击查看张小明的通知书", ((TextView) row.findViewById(R.id.tv_notice_des)).getText().toString());
        row.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1501, detail.getIntExtra("notice_id", 0));
    }

    @Test
    public void withoutAChildTheRefusalIsShown() throws Exception {
        // This account has no bound child, and the refusal appears as a toast straight after
        // setup.
        signIn("13800000003");
        Robolectric.buildActivity(NoticeListActivity.class).setup();
        assertEquals("请先添加孩子", waitForToast());
    }
}
