/*
 * Drives the quiz result screen as the home page opens it, after one right answer of three. It
 * waits for the counts to load, then checks the advice and course lists. Tapping an advice item
 * and a course starts their screens. Feeding back each screen's result code raises the shown
 * reading or viewer count by one. Finally the rank button opens the ranking screen, so
 * TestRankingActivityTest reuses answeredWithOneRight for the same data.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;

public class TestResultActivityTest extends AppTestCase {

    /** Signs in and submits today's quiz of child 101 with one right answer of three (rank 3 of its class). */
    static void answeredWithOneRight() throws Exception {
        signIn(PARENT_PHONE);
        // The response body is closed at once because only the result stored on the server matters
        // to callers.
        ModelUtils.uploadDailyQuestionResult(1).blockingFirst().close();
    }

    @Test
    public void showsTodaysResultAndOpensItsAdviceCoursesAndRanking() throws Exception {
        answeredWithOneRight();
        // the home page opens the result with in_type 1 once the quiz is done
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class,
                new Intent(app(), TestResultActivity.class).putExtra("in_type", 1)).setup().get();
        View screen = result.getWindow().getDecorView();
        // The result arrives asynchronously, so the test waits on the right-count text. One right
        // of three answers gives the 33% and the two wrong answers below.
        waitUntil("the result", () -> text(screen, R.id.tv_right_count).equals("1"));
        assertEquals("正确率：33%", text(screen, R.id.tv_accuracy));
        assertEquals("错题数：2", text(screen, R.id.tv_wrong_count));
        assertEquals("积分：+1", text(screen, R.id.tv_point));
        assertEquals("班级排名：3", text(screen, R.id.tv_rank));

        RecyclerView advice = result.findViewById(R.id.rv_advice);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_advice).getVisibility());
        assertEquals("30阅读", text(row(advice, 0), R.id.tv_reading_count));
        // Tapping the row starts ExceptRecDetailActivity with the article id 601 as the "id"
        // extra.
        row(advice, 0).performClick();
        Intent detail = shadowOf(result).getNextStartedActivity();
        assertEquals(ExceptRecDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(601, detail.getIntExtra("id", 0));
        // Result code 1511 from the detail screen makes the list show 31 reads where it showed 30.
        shadowOf(result).receiveResult(detail, 1511, null);
        assertEquals("31阅读", text(row(advice, 0), R.id.tv_reading_count));

        RecyclerView courses = result.findViewById(R.id.rv_course);
        View second = row(courses, 1);
        assertEquals("11分钟  |  201人观看", text(second, R.id.tv_course_des));
        // The tap target is the row's ll_growth_column, not the row itself.
        second.findViewById(R.id.ll_growth_column).performClick();
        Intent play = shadowOf(result).getNextStartedActivity();
        assertEquals(CourseVideoPlayingActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(2, play.getIntExtra("video_type", 0));
        assertEquals(802, play.getIntExtra("course_id", 0));
        // Result code 1510 from the player raises the second course's viewer count from 201 to
        // 202.
        shadowOf(result).receiveResult(play, 1510, null);
        assertEquals("11分钟  |  202人观看", text(row(courses, 1), R.id.tv_course_des));

        result.findViewById(R.id.btn_rank).performClick();
        assertEquals(TestRankingActivity.class.getName(),
                shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
