/*
 * Exercises the leave-note list screen through Robolectric. openList builds the activity and waits
 * until its adapter holds exactly the expected number of notes. row lays the RecyclerView out in a
 * fixed 1080 by 8000 window so that a view holder exists for the requested position. The first
 * test reads both rows and follows the revise and title buttons into the request form. The second
 * test cancels the pending note on one screen, then presses cancel on a screen that was opened
 * before the cancel and never reloaded.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean.LeaveNoteListBean;

public class LeaveNoteActivityTest extends AppTestCase {

    /**
     * A view holder exists only for a laid-out position, so the list is measured and laid out
     * before the lookup. A position below the 8000-pixel height would have no holder, and itemView
     * would then be read from null.
     */
    static View row(LeaveNoteActivity list, int i) {
        RecyclerView rv = list.findViewById(R.id.rv_leave_note);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * The adapter is null until the screen sets it, so the condition checks for null before
     * counting. The wait ends only when the count equals notes exactly; a list holding more or
     * fewer notes does not satisfy it.
     */
    static LeaveNoteActivity openList(int notes) {
        LeaveNoteActivity list = Robolectric.buildActivity(LeaveNoteActivity.class).setup().get();
        waitUntil("the leave notes", () -> {
            RecyclerView.Adapter<?> a = ((RecyclerView) list.findViewById(R.id.rv_leave_note)).getAdapter();
            return a != null && a.getItemCount() == notes;
        });
        return list;
    }

    /** The child's notes show newest first; a pending one can be revised or cancelled; the title button opens a new request. */
    @Test
    public void listsTheNotesAndOpensTheForms() throws Exception {
        signIn(PARENT_PHONE);
        LeaveNoteActivity list = openList(2);

        View pending = row(list, 0);
        assertEquals("张小明", text(pending, R.id.tv_leave_user_name));
        assertEquals("三年级(1)班", text(pending, R.id.tv_leave_user_class));
        assertEquals("李老师", text(pending, R.id.tv_leave_user_teacher));
        assertEquals("2026-12-20 08:00:00 - 2026-12-20 12:00:00", text(pending, R.id.tv_leave_time));
        assertEquals("其他人", text(pending, R.id.tv_leave_tran_mode));
        assertEquals("事假", text(pending, R.id.tv_leave_type));
        assertEquals("家中有事", text(pending, R.id.tv_leave_reason));
        assertEquals("审批状态：审批中", text(pending, R.id.tv_leave_status));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.btn_revise).getVisibility());
        View done = row(list, 1);
        assertEquals("本人", text(done, R.id.tv_leave_tran_mode));
        assertEquals("病假", text(done, R.id.tv_leave_type));
        assertEquals("审批状态：已通过", text(done, R.id.tv_leave_status));
        assertEquals(View.GONE, done.findViewById(R.id.btn_cancel).getVisibility());

        pending.findViewById(R.id.btn_revise).performClick();
        Intent edit = waitForNextActivity(list);
        assertEquals(AskForLeaveActivity.class.getName(), edit.getComponent().getClassName());
        // The revise click passes the pending note's id, 2102, together with the whole row bean,
        // which is checked here through its reason.
        assertEquals(2102, edit.getIntExtra("leave_id", 0));
        assertEquals("家中有事", ((LeaveNoteListBean.Data.LeaveList) edit.getSerializableExtra("leave_info")).getLeave_reason());

        list.findViewById(R.id.tv_right).performClick();
        Intent create = waitForNextActivity(list);
        assertEquals(AskForLeaveActivity.class.getName(), create.getComponent().getClassName());
        // A new request carries -1 as leave_id. The default of 0 passed to getIntExtra would not
        // match if the extra were missing.
        assertEquals(-1, create.getIntExtra("leave_id", 0));
    }

    /** Cancelling reloads the list with the note cancelled; cancelling it again from a stale list is refused. */
    @Test
    public void cancelsAPendingNote() throws Exception {
        signIn(PARENT_PHONE);
        // stale is opened first and never reloaded, so its row 0 still shows the note as pending
        // and its cancel button can still be pressed after list has cancelled it.
        LeaveNoteActivity stale = openList(2);
        LeaveNoteActivity list = openList(2);

        row(list, 0).findViewById(R.id.btn_cancel).performClick();
        // The row is looked up again on each check because the reload rebinds the list, and a
        // holder taken before the cancel would show old text.
        waitUntil("the reload", () -> text(row(list, 0), R.id.tv_leave_status).equals("审批状态：已取消"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.btn_revise).getVisibility());

        row(stale, 0).findViewById(R.id.btn_cancel).performClick();
        assertEquals("该请假条不可撤销", waitForToast());
    }
}
