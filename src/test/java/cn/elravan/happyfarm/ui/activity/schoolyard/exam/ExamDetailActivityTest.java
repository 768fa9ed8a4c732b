/*
 * Checks the exam detail screen: the scores and the rank toggle for members, the membership dialog
 * for non-members, and the refusal when the exam alias does not match the test id. open() builds
 * the activity with test_id, the fixed student alias S101 and the given exam alias. Each test
 * waits for the student name before asserting, since that shows the detail has loaded. The
 * is_member flag in MMKV decides which path the rank button takes.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class ExamDetailActivityTest extends AppTestCase {

    private ExamDetailActivity open(int testId, String aliasExamId) {
        Intent intent = new Intent(app(), ExamDetailActivity.class)
                .putExtra("test_id", testId)
                .putExtra("alias_student_id", "S101")
                .putExtra("alias_exam_id", aliasExamId);
        // setup() brings the activity to the resumed state; the detail arrives later, which is why
        // the tests wait.
        return Robolectric.buildActivity(ExamDetailActivity.class, intent).setup().get();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Scores show; a member flips the ranks on and off. */
    @Test
    public void showsTheScoresAndAMemberTogglesTheRanks() throws Exception {
        signIn(PARENT_PHONE);
        // Set before opening so the rank button takes the member path.
        MMKVUtils.putBoolean("is_member", true);
        ExamDetailActivity detail = open(1101, "E1");
        waitUntil("the detail", () -> "张小明".equals(text(detail, R.id.tv_stu_name)));

        RecyclerView rv = detail.findViewById(R.id.rv_score_list);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Row 1 is the second subject, 数学, with a score of 95 and its full score shown as /100.
        android.view.View math = ExamListActivityTest.row(rv, 1);
        assertEquals("数学", ExamListActivityTest.text(math, R.id.tv_course_name));
        assertEquals("95", ExamListActivityTest.text(math, R.id.tv_score));
        assertEquals("/100", ExamListActivityTest.text(math, R.id.tv_full_score));
        // Ranks start hidden as -- until the toggle is pressed.
        assertEquals("--", text(detail, R.id.tv_class_rank));

        detail.findViewById(R.id.ll_exam_screen).performClick();
        // The first press shows class rank 3 and grade rank 15, and the second press hides both
        // again.
        assertEquals("3", text(detail, R.id.tv_class_rank));
        assertEquals("15", text(detail, R.id.tv_grade_rank));
        detail.findViewById(R.id.ll_exam_screen).performClick();
        assertEquals("--", text(detail, R.id.tv_class_rank));
        assertEquals("--", text(detail, R.id.tv_grade_rank));
    }

    /** A non-member gets the member gate instead of the ranks. */
    @Test
    public void aNonMemberIsOfferedTheMembership() throws Exception {
        signIn(PARENT_PHONE);
        ExamDetailActivity detail = open(1101, "E1");
        waitUntil("the detail", () -> "张小明".equals(text(detail, R.id.tv_stu_name)));

        // Without is_member the rank stays hidden and a dialog opens instead.
        detail.findViewById(R.id.ll_exam_screen).performClick();
        assertEquals("--", text(detail, R.id.tv_class_rank));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertEquals("查看排名为会员尊享功能，开通陪伴年度会员立即查看",
                ((TextView) gate.findViewById(R.id.tv_dialog_title)).getText().toString());
        gate.findViewById(R.id.btn_handle_right).performClick();
        // Idling the main looper lets the work from the dialog button run before the started
        // activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(MemberActivity.class.getName(), next.intent.getComponent().getClassName());
        // The member screen is started for a result with request code 1002.
        assertEquals(1002, next.requestCode);
    }

    /** A refused detail request (another exam's alias) shows the error text. */
    @Test
    public void aRefusedDetailShowsTheErrorText() throws Exception {
        signIn(PARENT_PHONE);
        // E2 is the alias of exam 1102, not 1101, so the server refuses this pairing.
        open(1101, "E2");
        assertEquals("内容不存在或已下架", waitForToast());
    }
}
