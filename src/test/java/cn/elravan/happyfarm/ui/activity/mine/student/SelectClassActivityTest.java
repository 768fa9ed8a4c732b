/*
 * Drives the class picker as a signed-in parent: it waits for the grade list, checks that a class
 * can be neither picked nor confirmed too early, then picks a grade and a class through their
 * dialogs. It ends by reading back the result the screen returns.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class SelectClassActivityTest extends AppTestCase {

    @Test
    public void aGradeThenAClassIsReturnedWith1001() throws Exception {
        signIn(PARENT_PHONE);
        // school_id 1 decides whose grades load, and the refusals below show that class_id 0
        // leaves the class unchosen.
        SelectClassActivity screen = Robolectric.buildActivity(SelectClassActivity.class,
                new Intent(app(), SelectClassActivity.class).putExtra("school_id", 1).putExtra("class_id", 0)).setup().get();
        // The grades arrive asynchronously, so the test polls the screen's private gradeBeans list
        // until both grades are there.
        waitUntil("the grades", () -> SelectSchoolActivityTest.loaded(screen, "gradeBeans") == 2);

        // Tapping the class row before any grade is chosen only raises a toast asking for the
        // grade first.
        screen.findViewById(R.id.ll_class).performClick();
        assertEquals("请先选择年级", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.ll_grade).performClick();
        // Row index 1 is the second grade, whose name the grade label then shows.
        SelectSchoolActivityTest.tapRow(ShadowDialog.getLatestDialog(), 1);
        assertEquals("五年级", ((TextView) screen.findViewById(R.id.tv_grade_name)).getText().toString());
        // With a grade but no class, confirm is refused with a toast and the screen stays open.
        screen.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请选择所在班级", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.ll_class).performClick();
        SelectSchoolActivityTest.tapRow(ShadowDialog.getLatestDialog(), 1);
        screen.findViewById(R.id.btn_confirm).performClick();

        // Picking the second class returns result code 1001 with class id 14, the grade name and
        // the class name "2" in the result intent, and the screen finishes.
        assertEquals(1001, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(14, result.getIntExtra("class_id", 0));
        assertEquals("五年级", result.getStringExtra("grade_name"));
        assertEquals("2", result.getStringExtra("class_name"));
        assertTrue(screen.isFinishing());
    }
}
