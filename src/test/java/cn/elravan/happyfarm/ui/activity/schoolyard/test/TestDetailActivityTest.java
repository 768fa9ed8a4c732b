/*
 * Tests TestDetailActivity, a three-question quiz that can be submitted once a day. open starts it
 * without extras and waits until tv_question_count reads like /3; choose taps option rows by
 * index; answerAll gives answers that score 2 right and 1 wrong. The tests cover the button's
 * states as answers are chosen and confirmed, the result handed to TestResultActivity, the refusal
 * of a second submission on the same day, leaving without saving, and a fast double tap on an
 * option.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class TestDetailActivityTest extends AppTestCase {

    /** Started from the home page's quiz entry, without extras; returns once the first question shows. */
    private TestDetailActivity open() {
        TestDetailActivity quiz = Robolectric.buildActivity(TestDetailActivity.class).setup().get();
        // Waiting for the /N form, not just any text, makes sure the question count, and with it
        // the questions, has loaded.
        waitUntil("the questions", () -> !screen(quiz, R.id.tv_question_count).isEmpty()
                && screen(quiz, R.id.tv_question_count).startsWith("/"));
        return quiz;
    }

    private static String screen(TestDetailActivity quiz, int id) {
        return text(quiz.getWindow().getDecorView(), id);
    }

    private static void choose(TestDetailActivity quiz, int... options) {
        RecyclerView rv = quiz.findViewById(R.id.rv_option);
        for (int option : options) {
            row(rv, option).performClick();
        }
    }

    /** Answers all three questions: the first and the last right, the second (multiple choice) half. */
    private static void answerAll(TestDetailActivity quiz) {
        // Each question takes two clicks of btn_next: the first confirms the choice and the second
        // moves on. The last question gets only the confirm here, which leaves the final submit to
        // the caller.
        View next = quiz.findViewById(R.id.btn_next);
        // single choice: a second tap replaces the first
        choose(quiz, 1, 0);
        next.performClick();
        next.performClick();
        choose(quiz, 0);
        next.performClick();
        next.performClick();
        choose(quiz, 1);
        next.performClick();
    }

    @Test
    public void answersTheQuizAndSubmitsTheScore() throws Exception {
        signIn(PARENT_PHONE);
        TestDetailActivity quiz = open();
        assertEquals("下列哪个是水果？", screen(quiz, R.id.tv_question));
        assertEquals("1", screen(quiz, R.id.tv_question_index));
        assertEquals("/3", screen(quiz, R.id.tv_question_count));
        assertEquals("单选题", screen(quiz, R.id.tv_question_type));
        RecyclerView options = quiz.findViewById(R.id.rv_option);
        assertEquals(3, options.getAdapter().getItemCount());
        assertEquals("苹果", text(row(options, 0), R.id.tv_option));
        View next = quiz.findViewById(R.id.btn_next);
        // btn_next stays hidden until an option is chosen.
        assertEquals(View.GONE, next.getVisibility());

        choose(quiz, 1, 0);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        // After a confirm the button shows the move-on label; on the last question it shows the
        // finish label instead.
        assertEquals("下一题", screen(quiz, R.id.btn_next));
        next.performClick();
        assertEquals("2", screen(quiz, R.id.tv_question_index));
        assertEquals("多选题", screen(quiz, R.id.tv_question_type));
        assertEquals(4, options.getAdapter().getItemCount());
        choose(quiz, 0);
        next.performClick();
        next.performClick();
        // Choosing only option 0 on the multiple-choice question counts as wrong, which gives the
        // result of 2 right and 1 wrong checked below.
        choose(quiz, 1);
        next.performClick();
        assertEquals("完成", screen(quiz, R.id.btn_next));
        next.performClick();

        Intent result = waitForNextActivity(quiz);
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("in_type", -1));
        assertTrue(quiz.isFinishing());
        // TestResultActivity is built from the captured intent, and the test then waits until the
        // loaded counts appear.
        TestResultActivity shown = Robolectric.buildActivity(TestResultActivity.class, result).setup().get();
        waitUntil("the result", () -> text(shown.getWindow().getDecorView(), R.id.tv_right_count).equals("2"));
        assertEquals("错题数：1", text(shown.getWindow().getDecorView(), R.id.tv_wrong_count));

        // one quiz a day: a second round is refused
        TestDetailActivity again = open();
        answerAll(again);
        again.findViewById(R.id.btn_next).performClick();
        // A second submission on the same day is refused with a toast, and the quiz stays open.
        assertEquals("请勿重复操作", waitForToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void leavingAsksFirstAndSavesNothing() throws Exception {
        signIn(PARENT_PHONE);
        TestDetailActivity quiz = open();
        choose(quiz, 0);
        // The back key asks for confirmation first: btn_handle_right keeps the quiz, while
        // btn_handle_left on the dialog from btn_left closes it.
        quiz.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出答题？\n退出后作答历史将不会保存", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        dialog.findViewById(R.id.btn_handle_right).performClick();
        assertFalse(quiz.isFinishing());

        quiz.findViewById(R.id.btn_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_left).performClick();
        assertTrue(quiz.isFinishing());
        // nothing was submitted today
        Robolectric.buildActivity(TestResultActivity.class).setup();
        // With no submission made, the result lookup ends in this toast.
        assertEquals("内容不存在或已下架", waitForToast());
    }

    @Test
    public void aQuickDoubleTapOnAnOptionSelectsItOnce() throws Exception {
        signIn(PARENT_PHONE);
        TestDetailActivity quiz = open();
        View apple = row(quiz.findViewById(R.id.rv_option), 0);
        // the second tap lands before any layout, while the refreshed row has no position
        apple.performClick();
        // The second tap on the same row view must not clear or double the selection; the button
        // showing the confirm label shows that exactly one option is held.
        apple.performClick();
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.btn_next).getVisibility());
        assertEquals("确定", screen(quiz, R.id.btn_next));
    }
}
