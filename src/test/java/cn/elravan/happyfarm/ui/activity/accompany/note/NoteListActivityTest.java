/*
 * Tests the teacher course and note list screen against the seeded backend, signed in as the
 * seed's parent. open signs in, then starts the screen with an in_type extra. rows, waitForRows
 * and rowName read the RecyclerView, idling the main looper until the network answer arrives. The
 * tests cover paging and refresh on both tabs, the dropping of replies overtaken by a tab switch,
 * the grade and course filter dialog, and what a tapped course or note opens. tap scrolls to a row
 * and clicks the first view under it that has a click listener.
 */
package cn.elravan.happyfarm.ui.activity.accompany.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;

public class NoteListActivityTest extends AppTestCase {

    private NoteListActivity notes;

    private void open(int inType) throws Exception {
        // Sign-in comes first, so the screen starts with a stored session and the child the
        // backend selected.
        signIn(PARENT_PHONE);
        notes = Robolectric.buildActivity(NoteListActivity.class, new Intent().putExtra("in_type", inType)).setup().get();
    }

    private RecyclerView rows() {
        return notes.findViewById(R.id.rv_teacher_course);
    }

    private void waitForRows(int count) {
        waitUntil(count + " rows", () -> rows().getAdapter() != null && rows().getAdapter().getItemCount() == count);
    }

    private String rowName(int position) {
        waitUntil("row " + position, () -> rows().findViewHolderForAdapterPosition(position) != null);
        View row = rows().findViewHolderForAdapterPosition(position).itemView;
        TextView name = row.findViewById(R.id.tv_course_name);
        // Course rows show tv_course_name and note rows show tv_note_name, so when the first id is
        // missing the second is read.
        return (name != null ? name : (TextView) row.findViewById(R.id.tv_note_name)).getText().toString();
    }

    private String title() {
        return ((TextView) notes.findViewById(R.id.tv_title_name)).getText().toString();
    }

    /** The view itself or its first descendant that listens for clicks. */
    private static View clickable(View v) {
        // A view with its own listener, or a leaf, is returned as it is; otherwise the search goes
        // depth first and takes the first listening descendant, falling back to the view itself.
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) {
            return v;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) {
                return c;
            }
        }
        return v;
    }

    private static void tap(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView bind the row, and the wait lets layout run on the
        // main looper until a holder exists.
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    @Test
    public void theChildsGradeCoursesArePagedAndRefreshed() throws Exception {
        open(1);
        // The first page holds 10 rows; one load more brings the count to 12, the seed's total for
        // the grade.
        waitForRows(10);
        // The title pairs the child's grade with 全部 because no course has been chosen yet.
        assertEquals("三年级·全部", title());
        assertEquals("三年级语文名师课1", rowName(0));

        SmartRefreshLayout refresh = notes.findViewById(R.id.smart_refresh_layout);
        refresh.autoLoadMore();
        waitForRows(12);

        // Switching to the note tab starts again from that tab's first page of 10.
        notes.findViewById(R.id.ll_teacher_note).performClick();
        waitForRows(10);
        assertEquals("三年级语文名师笔记1", rowName(0));
        // A refresh installs a new adapter, so a change of adapter instance marks the arrival of
        // the refreshed first page.
        RecyclerView.Adapter<?> before = rows().getAdapter();
        refresh.autoRefresh();
        waitUntil("the first page again", () -> rows().getAdapter() != before);
        assertEquals(10, rows().getAdapter().getItemCount());
        refresh.autoLoadMore();
        waitForRows(12);
    }

    /** The replies to a load more and to a tab left before they came are dropped: the list shows the last tab's first page. */
    @Test
    public void repliesToRequestsOvertakenByATabSwitchAreDropped() throws Exception {
        open(1);
        waitForRows(10);
        // Each request is answered before the next is sent; the replies wait on the main thread.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Both the new-thread and io hooks are set, so the requests run inline whichever of the
        // two schedulers they subscribe on; the finally restores the defaults for later tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            SmartRefreshLayout refresh = notes.findViewById(R.id.smart_refresh_layout);
            // onLoadMore is called directly so the request is sent inside this block, while the
            // trampoline is in force.
            notes.onLoadMore(refresh);
            notes.findViewById(R.id.ll_teacher_note).performClick();
            notes.findViewById(R.id.ll_teacher_course).performClick();
        } finally {
            RxJavaPlugins.reset();
        }
        // Idling delivers the three queued replies in order; the assertions below show that only
        // the course tab's first page was applied.
        shadowOf(Looper.getMainLooper()).idle();
        // A count of 10 rather than 12, with a course name in row 0, shows that the load-more
        // reply and the note reply were ignored.
        assertEquals(10, rows().getAdapter().getItemCount());
        assertEquals("三年级语文名师课1", rowName(0));
    }

    @Test
    public void aGradeAndCourseChosenInTheDialogFilterBothTabs() throws Exception {
        open(1);
        waitForRows(10);
        // The grade list comes by its own request; a dialog opened before it has no grades.
        waitUntil("a dialog with the grades", () -> {
            // Each try clicks the title to open the dialog, and dismisses it if the grade list has
            // no adapter yet, so the next try opens a fresh dialog.
            notes.findViewById(R.id.ll_title).performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            if (((RecyclerView) shown.findViewById(R.id.rv_class_list)).getAdapter() != null) {
                return true;
            }
            shown.dismiss();
            return false;
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Position 1 in each list picks the second grade and the second course; the seed holds one
        // course and one note for that pair.
        tap(dialog.findViewById(R.id.rv_class_list), 1);
        tap(dialog.findViewById(R.id.rv_course_list), 1);
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Confirm closes the dialog and applies both choices to the title and to the current tab.
        assertFalse(dialog.isShowing());

        assertEquals("五年级·数学", title());
        waitForRows(1);
        assertEquals("五年级数学名师课2", rowName(0));
        notes.findViewById(R.id.ll_teacher_note).performClick();
        // The note tab keeps the filter: its first row becomes the chosen grade's note and the
        // title does not change.
        waitUntil("the grade's notes", () -> rowName(0).equals("五年级数学名师笔记2"));
        assertEquals(1, rows().getAdapter().getItemCount());
        assertEquals("五年级·数学", title());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCourseOpensThePlayerWithTheListAndANoteItsReader() throws Exception {
        open(1);
        waitForRows(10);
        // Row 2 is the third course; its id 2003 and the whole page of 10 go to the player, with
        // only that entry marked as selected.
        tap(rows(), 2);
        Intent course = waitForNextActivity(notes);
        assertEquals(CourseVideoPlayingActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(4, course.getIntExtra("video_type", 0));
        assertEquals(2003, course.getIntExtra("course_id", 0));
        ArrayList<TeacherCourseList> list = (ArrayList<TeacherCourseList>) course.getSerializableExtra("course_list");
        assertEquals(10, list.size());
        assertTrue(list.get(2).isSelected());
        assertFalse(list.get(0).isSelected());

        notes.findViewById(R.id.ll_teacher_note).performClick();
        waitUntil("the notes", () -> rowName(0).equals("三年级语文名师笔记1"));
        tap(rows(), 0);
        Intent note = waitForNextActivity(notes);
        assertEquals(NoteDetailActivity.class.getName(), note.getComponent().getClassName());
        assertEquals("三年级语文名师笔记1", note.getStringExtra("note_name"));
        // The note's address travels as note_url; only its .pdf ending is checked.
        assertTrue(note.getStringExtra("note_url").endsWith(".pdf"));
    }
}
