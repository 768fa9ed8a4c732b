/*
 * Tests the child picker shown after login. When the parent has children, the current one is
 * stored in MMKV, and tapping a row stores another child and starts MainActivity on tab 0. When
 * there are none, the screen offers to go on or to add a child, and back returns result 1001. The
 * list loads asynchronously, so each test first waits on a side effect, either a stored child id
 * or a logged children_list request, before reading views.
 */
package cn.elravan.happyfarm.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.student.AddChildrenActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class SelectStudentActivityTest extends AppTestCase {

    /** Started as LoginActivity does when the login names no selected child. */
    private SelectStudentActivity open() {
        return Robolectric.buildActivity(SelectStudentActivity.class,
                new Intent(app(), SelectStudentActivity.class).putExtra("in_type", 0)).setup().get();
    }

    /**
     * Without a measure and layout pass the RecyclerView binds no rows, so
     * findViewHolderForAdapterPosition would return null; 1080 by 1920 pixels gives both rows room
     * to be bound.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void theActiveChildIsStoredAndATapOpensTheTabsWithAnother() throws Exception {
        signIn(PARENT_PHONE);
        // Clearing the child id gives the wait below meaning: it passes only once the screen has
        // loaded the list and stored a child.
        MMKVUtils.putInt("current_children_id", 0);
        SelectStudentActivity screen = open();
        waitUntil("the children", () -> MMKVUtils.getInt("current_children_id", 0) != 0);
        // Child 101 and its name are the active child the backend returns for PARENT_PHONE; the
        // screen stores them without any tap.
        assertEquals(101, MMKVUtils.getInt("current_children_id", 0));
        assertEquals("张小明", MMKVUtils.getString("current_children_name", ""));
        // With children present, both the continue row and the add-child row stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_next).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_add_kid).getVisibility());

        RecyclerView list = laidOut(screen.findViewById(R.id.rv_student_list));
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second child; tapping it replaces every current_children_* value,
        // including class sex and avatar.
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("张小红", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        second.performClick();

        assertEquals(102, MMKVUtils.getInt("current_children_id", 0));
        assertEquals(2, MMKVUtils.getInt("current_class_sex", 0));
        assertEquals("张小红", MMKVUtils.getString("current_children_name", ""));
        // Only the end of the avatar is checked, so any prefix stored before the image path does
        // not matter.
        assertTrue(MMKVUtils.getString("current_children_avatar", "").endsWith("img/stu102.png"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("in_type", -1));
    }

    @Test
    public void aParentWithoutChildrenGoesOnOrAddsOneAndBackReturns1001() throws Exception {
        signIn("13800000003");
        SelectStudentActivity screen = open();
        // No child id is stored for this parent, so the wait watches the RetrofitClient log for
        // the children_list call instead.
        waitUntil("the empty list", () -> ShadowLog.getLogsForTag("RetrofitClient").stream()
                .anyMatch(l -> l.msg.contains("children_list")));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rv_student_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_next).getVisibility());
        assertEquals(0, MMKVUtils.getInt("current_children_id", 0));

        // tv_next lets a parent without children go on to the tabs; it starts MainActivity with
        // in_type 0.
        screen.findViewById(R.id.tv_next).performClick();
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("in_type", -1));
        screen.findViewById(R.id.ll_add_kid).performClick();
        assertEquals(AddChildrenActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Back is sent through onKeyDown, after which the screen has set result 1001 and is
        // finishing.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1001, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
