/*
 * Drives the leave request form for new and revised notes and reads the results back through
 * LeaveNoteActivityTest's list helpers. For a new note the form preloads the student, teacher and
 * class and sets is_member to false, which the tests use as the sign that preloading ended.
 * submit() clears toasts and then taps submit, so each check can be read in the order the form
 * runs them: type, reason, start time and end time, then pickup name and phone when someone else
 * picks up. A revision starts from the intent that the list's revise button sends, and a note
 * cancelled in the meantime is refused.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ViewUtil;

public class AskForLeaveActivityTest extends AppTestCase {

    private AskForLeaveActivity form;

    private String text(int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    private String submit() {
        // Reset first, so a null result means the tap showed no check message.
        ShadowToast.reset();
        form.findViewById(R.id.btn_leave_submit).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a type in the type dialog, as the user taps its row and the sure button. */
    private void pickType(int row) {
        form.findViewById(R.id.ll_ask_leave_type).performClick();
        // Idling lets the dialog fragment attach before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The type dialog is taken as the first fragment in the support fragment manager.
        Fragment dialog = form.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = dialog.getView().findViewById(R.id.id_dialog_rv);
        // Laid out so that the type rows get bound view holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        // Tapping a row's name selects that row; the sure button then writes the type into the
        // form.
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.select_student_name_tv).performClick();
        dialog.getView().findViewById(R.id.id_dialog_sure_btn).performClick();
        // Idled again so the dismissal and the new type text are in place before the caller reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a time row and confirms the picker at the time it opens with. */
    private void pickTime(int row) throws Exception {
        // the rows drop taps within a second of the last one; let that second pass
        java.lang.reflect.Field last = ViewUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so null is passed as the receiver. Setting 0 makes the last tap
        // look long past.
        last.setLong(null, 0L);
        form.findViewById(row).performClick();
        // tv_select confirms the picker without moving it, so the time stays the one it opened at.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
    }

    /** The form is preloaded, checked in order, and the new note is listed afterwards. */
    @Test
    public void filesANewRequest() throws Exception {
        signIn(PARENT_PHONE);
        // Set to true so that a later false proves the preload overwrote it.
        MMKVUtils.putBoolean("is_member", true);
        // the picker opens at the minute the form was made: read the clock before that
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        form = Robolectric.buildActivity(AskForLeaveActivity.class, new Intent().putExtra("leave_id", -1)).setup().get();
        waitUntil("the preload", () -> text(R.id.tv_leave_student_name).equals("张小明"));
        assertEquals("李老师", text(R.id.tv_leave_teacher_name));
        assertEquals("三年级(1)班", text(R.id.tv_leave_class_name));
        // The preload stored false; with the default of true a missing value would read as true
        // and fail here.
        assertFalse(MMKVUtils.getBoolean("is_member", true));

        assertEquals("请选择请假类型", submit());
        pickType(1);
        // Row 1 of the type dialog is 病假.
        assertEquals("病假", text(R.id.tv_leave_type));
        assertEquals("请假事由不能为空", submit());
        ((EditText) form.findViewById(R.id.et_ask_for_leave_content)).setText("看牙医");
        assertEquals("请选择开始时间", submit());
        pickTime(R.id.ll_star_time);
        String start = text(R.id.tv_leave_start_time);
        // The picked time gets :00 seconds appended. Comparing strings works because both are
        // zero-padded in the same field order: a start of 08:00:00 is not less than a now of
        // 08:00, because the shorter equal prefix sorts first.
        assertTrue(start, start.endsWith(":00") && start.compareTo(now) >= 0);
        assertEquals("请选择结束时间", submit());
        pickTime(R.id.ll_end_time);
        // Both pickers open at the minute the form was made, so the end time equals the start
        // time.
        assertEquals(start, text(R.id.tv_leave_end_time));
        form.findViewById(R.id.rb_leave_js_way_other).performClick();
        // Choosing someone else as the pickup shows the guardian fields, which then become
        // required.
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_leave_guardian_message).getVisibility());
        assertEquals("请填写接送人姓名", submit());
        ((EditText) form.findViewById(R.id.et_leave_guardian_name)).setText("张奶奶");
        assertEquals("请填写接送人电话", submit());
        ((EditText) form.findViewById(R.id.et_leave_guardian_phone)).setText("13800000012");

        // Null means every check passed and the request went out; its success toast comes later.
        assertNull(submit());
        assertEquals("请假成功", waitForToast());
        assertTrue(form.isFinishing());

        // The new note is at row 0 of the list, with the chosen type, reason, pickup, time span
        // and pending status.
        LeaveNoteActivity list = LeaveNoteActivityTest.openList(3);
        View note = LeaveNoteActivityTest.row(list, 0);
        assertEquals("病假", LeaveNoteActivityTest.text(note, R.id.tv_leave_type));
        assertEquals("看牙医", LeaveNoteActivityTest.text(note, R.id.tv_leave_reason));
        assertEquals("其他人", LeaveNoteActivityTest.text(note, R.id.tv_leave_tran_mode));
        assertEquals(start + " - " + start, LeaveNoteActivityTest.text(note, R.id.tv_leave_time));
        assertEquals("审批状态：审批中", LeaveNoteActivityTest.text(note, R.id.tv_leave_status));
    }

    /** The revise form is filled from the note; the edit keeps its type and is listed; a note cancelled meanwhile is refused. */
    @Test
    public void editsAPendingNote() throws Exception {
        signIn(PARENT_PHONE);
        LeaveNoteActivity list = LeaveNoteActivityTest.openList(2);
        // The first note's revise button starts the form with that note's data.
        LeaveNoteActivityTest.row(list, 0).findViewById(R.id.btn_revise).performClick();
        Intent edit = waitForNextActivity(list);
        form = Robolectric.buildActivity(AskForLeaveActivity.class, edit).setup().get();
        // The form is filled from the note: type 事假, its start time and guardian 张爸爸, so the
        // guardian block is visible.
        assertEquals("事假", text(R.id.tv_leave_type));
        assertEquals("2026-12-20 08:00:00", text(R.id.tv_leave_start_time));
        assertEquals("张爸爸", text(R.id.et_leave_guardian_name));
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_leave_guardian_message).getVisibility());

        ((EditText) form.findViewById(R.id.et_ask_for_leave_content)).setText("家中有事，改为上午");
        // Switching the pickup to the parent removes the guardian requirement before submitting.
        form.findViewById(R.id.rb_leave_js_way_my_self).performClick();
        form.findViewById(R.id.btn_leave_submit).performClick();
        assertEquals("请假成功", waitForToast());

        LeaveNoteActivity after = LeaveNoteActivityTest.openList(2);
        View note = LeaveNoteActivityTest.row(after, 0);
        assertEquals("家中有事，改为上午", LeaveNoteActivityTest.text(note, R.id.tv_leave_reason));
        // The type stays 事假 although no type was picked again.
        assertEquals("事假", LeaveNoteActivityTest.text(note, R.id.tv_leave_type));
        assertEquals("本人", LeaveNoteActivityTest.text(note, R.id.tv_leave_tran_mode));

        // A second form from the same intent, opened before the note is cancelled from the list.
        form = Robolectric.buildActivity(AskForLeaveActivity.class, edit).setup().get();
        LeaveNoteActivityTest.row(after, 0).findViewById(R.id.btn_cancel).performClick();
        // The list row shows the cancelled status once the server confirms it.
        waitUntil("the cancel", () -> LeaveNoteActivityTest.text(LeaveNoteActivityTest.row(after, 0), R.id.tv_leave_status)
                .equals("审批状态：已取消"));
        ShadowToast.reset();
        form.findViewById(R.id.btn_leave_submit).performClick();
        // Submitting the now outdated form is refused with the server's message, and the form
        // stays open.
        assertEquals("该请假条不可撤销", waitForToast());
        assertFalse(form.isFinishing());
    }

    /** An edit that leaves the pickup alone sends the note's own pickup (其他人), as the form shows it. */
    @Test
    public void anEditKeepsTheNotesPickup() throws Exception {
        signIn(PARENT_PHONE);
        LeaveNoteActivity list = LeaveNoteActivityTest.openList(2);
        LeaveNoteActivityTest.row(list, 0).findViewById(R.id.btn_revise).performClick();
        form = Robolectric.buildActivity(AskForLeaveActivity.class, waitForNextActivity(list)).setup().get();
        ((EditText) form.findViewById(R.id.et_ask_for_leave_content)).setText("家中有事，改为下午");
        // No pickup option is tapped, so the form sends the note's own pickup.
        form.findViewById(R.id.btn_leave_submit).performClick();
        assertEquals("请假成功", waitForToast());

        View note = LeaveNoteActivityTest.row(LeaveNoteActivityTest.openList(2), 0);
        assertEquals("家中有事，改为下午", LeaveNoteActivityTest.text(note, R.id.tv_leave_reason));
        // The pickup stays 其他人, as loaded from the note.
        assertEquals("其他人", LeaveNoteActivityTest.text(note, R.id.tv_leave_tran_mode));
    }

    /** A parent without a child has no one to ask leave for. */
    @Test
    public void noRequestWithoutAChild() throws Exception {
        // This phone number signs in a parent with no child.
        signIn("13800000003");
        MMKVUtils.putBoolean("is_member", true);
        form = Robolectric.buildActivity(AskForLeaveActivity.class, new Intent().putExtra("leave_id", -1)).setup().get();
        // is_member turning false marks the end of the preload, since no student name appears to
        // wait on.
        waitUntil("the preload", () -> !MMKVUtils.getBoolean("is_member", true));
        // With no student filled in, the requester check fires first, ahead of the type check seen
        // in filesANewRequest.
        assertEquals("请假人不能为空", submit());
    }
}
