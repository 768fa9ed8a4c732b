/*
 * Checks the child-switching screen: the list of bound children, which row is marked current and
 * what is cached in MMKV. It also covers the confirmation dialog that stores a new current child,
 * and the screens opened by a row, the add button, the next button and back. open builds the
 * activity and waits for at least one row. list measures and lays out the RecyclerView on every
 * call, so row can fetch a bound view holder for any position.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class ChangeStudentActivityTest extends AppTestCase {

    private ChangeStudentActivity screen;

    /**
     * Waits only for a non-empty list, so a caller that expects a particular count must assert it
     * itself.
     */
    private void open() {
        screen = Robolectric.buildActivity(ChangeStudentActivity.class).setup().get();
        waitUntil("the children", () -> list().getAdapter().getItemCount() > 0);
    }

    private RecyclerView list() {
        RecyclerView rv = screen.findViewById(R.id.rv_student_list);
        // Without an exact measure and layout, no view holders are created and
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private View row(int position) {
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theListMarksTheStoredChildAndStoresIt() throws Exception {
        signIn(PARENT_PHONE);
        // The second child is made current before the screen opens. The screen then hides that
        // row's switch button, shows its check mark, and caches its name and current_class_sex.
        MMKVUtils.putInt("current_children_id", 102);
        open();

        assertEquals(2, list().getAdapter().getItemCount());
        assertEquals("张小明", text(row(0), R.id.tv_name));
        // School and class are joined with four spaces.
        assertEquals("鹿邑第一实验小学    三年级(1)班", text(row(0), R.id.tv_school));
        assertEquals(View.GONE, row(1).findViewById(R.id.tv_change).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.iv_checked).getVisibility());
        assertEquals("张小红", MMKVUtils.getString("current_children_name", ""));
        assertEquals(2, MMKVUtils.getInt("current_class_sex", 0));
    }

    @Test
    public void withoutAListedChildTheFirstBecomesCurrentAndPendingOnesSaySo() throws Exception {
        signIn(PARENT_PHONE);
        // a newly bound child waits for the head teacher
        ModelUtils.uploadCreateStudent("王小新", "411628201608080086", 12, "", Arrays.asList(PARENT_PHONE, "", "", "", "", "", ""),
                "411628201608080086").blockingFirst().close();
        // An id of 0 matches no listed child, so the screen falls back to the first child and
        // writes that child's id back to MMKV.
        MMKVUtils.putInt("current_children_id", 0);
        open();

        assertEquals(3, list().getAdapter().getItemCount());
        // The pending child added above is the third row, and its school line shows the waiting
        // text instead of school and class.
        assertEquals("待班主任审核", text(row(2), R.id.tv_school));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_checked).getVisibility());
        assertEquals(101, MMKVUtils.getInt("current_children_id", 0));
    }

    @Test
    public void switchingChildStoresItAfterConfirmation() throws Exception {
        signIn(PARENT_PHONE);
        // This test stores no child id, and row 0 is treated as the current child below.
        open();
        // the current child's switch does nothing
        row(0).findViewById(R.id.ll_change).performClick();
        // A click on the current child's switch records no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        row(1).findViewById(R.id.ll_change).performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_layout);
        assertEquals("是否切换为张小红小朋友？", ((TextView) dialog.findViewById(R.id.tv_dialog_sub_title)).getText().toString());
        // The flag is set to true just before confirming, so reading false afterwards shows that
        // the switch cleared it.
        MMKVUtils.putBoolean("device_binding", true);
        dialog.findViewById(R.id.btn_handle_right).performClick();

        // The checks follow the confirm click at once, with no wait: the screen is finishing and
        // MMKV already holds the new child.
        assertTrue(screen.isFinishing());
        assertEquals(102, MMKVUtils.getInt("current_children_id", 0));
        assertEquals("张小红", MMKVUtils.getString("current_children_name", ""));
        assertFalse(MMKVUtils.getBoolean("device_binding", true));
    }

    @Test
    public void rowsAndButtonsOpenTheirScreens() throws Exception {
        signIn(PARENT_PHONE);
        open();
        // A row click opens that child in edit mode, with in_type 1 and the child's id.
        row(1).performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddChildrenActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("in_type", 0));
        assertEquals(102, edit.getIntExtra("id", 0));

        screen.findViewById(R.id.ll_add_kid).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddChildrenActivity.class.getName(), add.getComponent().getClassName());
        // The add button starts the form with no in_type, which gives the add mode.
        assertFalse(add.hasExtra("in_type"));

        screen.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("in_type", -1));

        screen.findViewById(R.id.btn_left).performClick();
        // Back finishes the screen with result 1001 for the caller.
        assertEquals(1001, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
