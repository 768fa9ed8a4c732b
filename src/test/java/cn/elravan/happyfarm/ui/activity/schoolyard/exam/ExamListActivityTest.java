/*
 * Opens the exam list for the signed-in parent and checks the child's two exams and the first
 * row's name, date and student. It then checks that tapping the second row starts
 * ExamDetailActivity with that exam's test id and both aliases.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.exam;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class ExamListActivityTest extends AppTestCase {

    /** The child's exams are listed; a row opens the detail with the exam's ids. */
    @Test
    public void listsTheChildsExamsAndOpensOne() throws Exception {
        signIn(PARENT_PHONE);
        ExamListActivity list = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_exam_list);
        // Two items mean the list response arrived.
        waitUntil("the exam list", () -> rv.getAdapter().getItemCount() == 2);

        View first = row(rv, 0);
        assertEquals("期中考试", text(first, R.id.tv_item_name));
        assertEquals("2026-11-10", text(first, R.id.tv_item_time));
        assertEquals("张小明", text(first, R.id.tv_item_content));

        // Row 1 is exam 1102 with alias E2, the pairing that ExamDetailActivityTest mismatches for
        // its refusal case.
        row(rv, 1).performClick();
        Intent next = waitForNextActivity(list);
        assertEquals(ExamDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1102, next.getIntExtra("test_id", 0));
        assertEquals("S101", next.getStringExtra("alias_student_id"));
        assertEquals("E2", next.getStringExtra("alias_exam_id"));
    }
}
