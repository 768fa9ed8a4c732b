/*
 * Checks the footprint screen for the parent account: the places of one day, stepping a day back
 * or forward, the limits of the window from today to seven days back, and the highlight of a
 * tapped row. open() signs in, builds the activity and keeps its list; rows() reads the adapter
 * count and address(row) waits until that row is laid out. The list loads asynchronously after
 * every day change, so each test waits on the row count before reading.
 */
package cn.elravan.happyfarm.ui.activity.device;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MyUtils;

/** A tall screen, so every row of the lists is laid out. */
@Config(qualifiers = "h2000dp")
public class FootPrintActivityTest extends AppTestCase {

    /**
     * The screen and its list from the latest open(); each test calls open() before using them.
     */
    private FootPrintActivity footPrint;
    private RecyclerView list;

    private void open() throws Exception {
        signIn(PARENT_PHONE);
        footPrint = Robolectric.buildActivity(FootPrintActivity.class).setup().get();
        list = footPrint.findViewById(R.id.rv_location_list);
    }

    /**
     * Waits inside because rows are bound only after the day's data arrives, and reading too early
     * would find no view holder.
     */
    private TextView address(int row) {
        waitUntil("row " + row, () -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_address);
    }

    /**
     * Assumes the adapter is already set; before that it throws NullPointerException.
     */
    private int rows() {
        return list.getAdapter().getItemCount();
    }

    /** Today's footprints are listed; the day before is asked for; the window ends at today. */
    @Test
    public void listsTheFootprintsOfADay() throws Exception {
        open();
        // Expected dates are derived from this instant: today through getTodayDate(now) and the
        // previous day through now minus 86,400,000 ms, which is 24 hours.
        long now = System.currentTimeMillis();
        // Today has three footprints and the day before has two, so the count shows which day is
        // loaded.
        waitUntil("today's footprints", () -> rows() == 3);
        assertEquals(MyUtils.getTodayDate(now), ((TextView) footPrint.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("真源大道66号", address(0).getText().toString());
        assertEquals("紫气广场", address(2).getText().toString());

        footPrint.findViewById(R.id.iv_previous_day).performClick();
        waitUntil("yesterday's footprints", () -> rows() == 2);
        assertEquals(MyUtils.getTodayDate(now - 86_400_000L),
                ((TextView) footPrint.findViewById(R.id.tv_date)).getText().toString());

        footPrint.findViewById(R.id.iv_next_day).performClick();
        waitUntil("today's footprints again", () -> rows() == 3);
        // Back at today, another step forward is refused with the out-of-range toast.
        footPrint.findViewById(R.id.iv_next_day).performClick();
        assertEquals("超过查询期限", ShadowToast.getTextOfLatestToast());
    }

    /** The window reaches seven days back and no further. */
    @Test
    public void goesBackSevenDaysAtMost() throws Exception {
        open();
        // Seven steps back reach the seventh day before today, the last day the window allows.
        for (int i = 0; i < 7; i++) {
            footPrint.findViewById(R.id.iv_previous_day).performClick();
        }
        // That day has no footprints, so the wait is for an empty list.
        waitUntil("an empty day", () -> rows() == 0);
        // No toast has been shown yet, so all seven steps were accepted.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        // An eighth step back is refused with the same out-of-range toast.
        footPrint.findViewById(R.id.iv_previous_day).performClick();
        assertEquals("超过查询期限", ShadowToast.getTextOfLatestToast());
    }

    /** A tapped row takes the highlight. */
    @Test
    public void tappedRowIsHighlighted() throws Exception {
        open();
        waitUntil("today's footprints", () -> rows() == 3);
        // Row 0 starts highlighted in the orange color.
        int orange = footPrint.getResources().getColor(R.color.color_FFB43E);
        assertEquals(orange, address(0).getCurrentTextColor());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // After row 2 is tapped it takes the orange, and row 0 returns to the normal text color.
        waitUntil("the highlight on row 2", () -> address(2).getCurrentTextColor() == orange);
        assertEquals(footPrint.getResources().getColor(R.color.color_333333), address(0).getCurrentTextColor());
    }
}
