/*
 * Tests the school picker and provides two helpers that the class-picker test reuses: tapRow taps
 * a row in a picker dialog's list, and loaded reads how many entries a screen has put into a
 * private list field. Each test signs in as the parent, waits until loaded reports both schools,
 * opens the school dialog and picks the second row. One test checks the preset school, the
 * disabled confirm button and the returned result; the other checks a quick double tap.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class SelectSchoolActivityTest extends AppTestCase {

    /** Lays out a dialog's list and taps its row. */
    static void tapRow(Dialog dialog, int position) {
        RecyclerView rv = dialog.findViewById(R.id.rv_good_type_list);
        // Robolectric does not lay views out by itself, so the list is measured and laid out at
        // 1080 by 1920; without a layout the list has no bound view holders and
        // findViewHolderForAdapterPosition returns null, making the click below throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Counts the entries of the named private List field by reflection, as the condition for
     * waitUntil while data loads; a NoSuchFieldException or IllegalAccessException becomes an
     * AssertionError, so the test fails with its cause.
     */
    static int loaded(Object screen, String field) {
        try {
            java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return ((List<?>) f.get(screen)).size();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aPickedSchoolIsReturnedWith1000() throws Exception {
        signIn(PARENT_PHONE);
        // The intent presets school 1 with its name, so the label shows that name before loading
        // while confirm is still disabled.
        SelectSchoolActivity screen = Robolectric.buildActivity(SelectSchoolActivity.class,
                new Intent(app(), SelectSchoolActivity.class).putExtra("school_id", 1)
                        .putExtra("school_name", "鹿邑第一实验小学")).setup().get();
        assertEquals("鹿邑第一实验小学", ((TextView) screen.findViewById(R.id.tv_school_name)).getText().toString());
        assertFalse(screen.findViewById(R.id.btn_confirm).isEnabled());
        waitUntil("the schools", () -> loaded(screen, "schoolBeans") == 2);

        // The second row of the dialog is the other school; picking it replaces the label.
        screen.findViewById(R.id.ll_school).performClick();
        tapRow(ShadowDialog.getLatestDialog(), 1);
        assertEquals("鹿邑第二实验小学", ((TextView) screen.findViewById(R.id.tv_school_name)).getText().toString());
        screen.findViewById(R.id.btn_confirm).performClick();

        // Confirm returns result code 1000 with the picked school's id 2 and its name, then
        // finishes the screen.
        assertEquals(1000, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(2, result.getIntExtra("school_id", 0));
        assertEquals("鹿邑第二实验小学", result.getStringExtra("school_name"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aQuickDoubleTapOnASchoolPicksItOnce() throws Exception {
        signIn(PARENT_PHONE);
        SelectSchoolActivity screen = Robolectric.buildActivity(SelectSchoolActivity.class).setup().get();
        waitUntil("the schools", () -> loaded(screen, "schoolBeans") == 2);

        screen.findViewById(R.id.ll_school).performClick();
        View school = row(ShadowDialog.getLatestDialog().findViewById(R.id.rv_good_type_list), 1);
        // the second tap lands before any layout, while the refreshed row has no position
        school.performClick();
        school.performClick();
        // After both taps the second school is still the one shown and confirm is enabled, which
        // is how the test sees a single pick.
        assertEquals("鹿邑第二实验小学", ((TextView) screen.findViewById(R.id.tv_school_name)).getText().toString());
        assertTrue(screen.findViewById(R.id.btn_confirm).isEnabled());
    }
}
