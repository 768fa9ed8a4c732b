/*
 * Tests TeacherListActivity, whose tab strip swaps the adapter of one list, rv_teacher_list,
 * between the faculty groups, the interviews and the articles. open signs in and starts the screen
 * without extras, which shows the faculty tab. tab lays out the tab strip by hand and clicks one
 * tab, and each test waits for the adapter type to change before it reads rows. Row clicks start
 * TeacherDetailActivity, CourseVideoPlayingActivity or TeacherArticleActivity with the extras
 * checked here.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.adapter.TeacherArticleAdapter;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.adapter.TeacherInterviewAdapter;

public class TeacherListActivityTest extends AppTestCase {

    /** Started from the home block "教师介绍", without extras. */
    private TeacherListActivity open() throws Exception {
        signIn(PARENT_PHONE);
        return Robolectric.buildActivity(TeacherListActivity.class).setup().get();
    }

    private static void tab(TeacherListActivity list, int position) {
        RecyclerView tabs = list.findViewById(R.id.rv_teacher_title);
        // the tabs lie side by side
        tabs.scrollToPosition(position);
        // Measuring and laying out the strip by hand, 20000 px wide, puts the chosen tab in place,
        // so findViewByPosition returns its view rather than null.
        tabs.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 20000, 200);
        tabs.getLayoutManager().findViewByPosition(position).performClick();
    }

    @Test
    public void facultyShowsTheHeadmasterAndTheGroupsAndOpensATeacher() throws Exception {
        TeacherListActivity list = open();
        waitUntil("the faculty", () -> text(list.getWindow().getDecorView(), R.id.tv_headmaster_name).equals("王校长"));
        assertEquals("让每个孩子都被看见", text(list.getWindow().getDecorView(), R.id.tv_headmaster_intro));

        RecyclerView groups = list.findViewById(R.id.rv_teacher_list);
        // The list has two groups, and each group row holds its own rv_manager list of teachers.
        assertEquals(2, groups.getAdapter().getItemCount());
        View headTeachers = row(groups, 0);
        assertEquals("班主任", text(headTeachers, R.id.tv_leader_group));
        View second = row(headTeachers.findViewById(R.id.rv_manager), 1);
        assertEquals("赵老师", text(second, R.id.tv_teacher_name));
        assertEquals("班主任", text(second, R.id.tv_teacher_title));
        second.performClick();
        Intent teacher = shadowOf(list).getNextStartedActivity();
        assertEquals(TeacherDetailActivity.class.getName(), teacher.getComponent().getClassName());
        // The second teacher of the first group has id 3, and the headmaster block ll_master opens
        // id 1.
        assertEquals(3, teacher.getIntExtra("teacher_id", 0));

        list.findViewById(R.id.ll_master).performClick();
        assertEquals(1, shadowOf(list).getNextStartedActivity().getIntExtra("teacher_id", 0));
    }

    @Test
    public void interviewsOpenInThePlayer() throws Exception {
        TeacherListActivity list = open();
        RecyclerView rv = list.findViewById(R.id.rv_teacher_list);
        waitUntil("the faculty", () -> rv.getAdapter().getItemCount() == 2);
        tab(list, 1);
        // The list view is reused across tabs, so the class of its adapter, not the item count,
        // shows that the tab has switched.
        waitUntil("the interviews", () -> rv.getAdapter() instanceof TeacherInterviewAdapter);
        assertEquals(3, rv.getAdapter().getItemCount());

        View second = row(rv, 1);
        assertEquals("名师访谈2", text(second, R.id.tv_course_name));
        assertEquals("李老师    班主任", text(second, R.id.tv_course_author));
        // The description joins the duration and the view count with a spaced bar: 15 minutes and
        // 41 viewers.
        assertEquals("15分钟  |  41人观看", text(second, R.id.tv_course_des));
        second.findViewById(R.id.ll_growth_column).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseVideoPlayingActivity.class.getName(), play.getComponent().getClassName());
        // video_type 3 marks an interview; course_id is the interview id 952, and position carries
        // the row index 1.
        assertEquals(3, play.getIntExtra("video_type", 0));
        assertEquals(952, play.getIntExtra("course_id", 0));
        assertEquals(1, play.getIntExtra("position", -1));
    }

    @Test
    public void articlesOpenTheArticle() throws Exception {
        TeacherListActivity list = open();
        RecyclerView rv = list.findViewById(R.id.rv_teacher_list);
        waitUntil("the faculty", () -> rv.getAdapter().getItemCount() == 2);
        tab(list, 2);
        waitUntil("the articles", () -> rv.getAdapter() instanceof TeacherArticleAdapter);
        assertEquals(4, rv.getAdapter().getItemCount());

        View first = row(rv, 0);
        assertEquals("名师文章1：如何陪孩子写作业", text(first, R.id.tv_article_name));
        assertEquals("李老师 班主任", text(first, R.id.tv_teacher_name));
        // The summary shown in the row is passed on unchanged as the answer extra.
        assertEquals("如何陪孩子写作业。文章摘要。", text(first, R.id.tv_article_des));
        first.performClick();
        Intent article = shadowOf(list).getNextStartedActivity();
        assertEquals(TeacherArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(971, article.getIntExtra("id", 0));
        assertEquals("名师文章1：如何陪孩子写作业", article.getStringExtra("question"));
        assertEquals("如何陪孩子写作业。文章摘要。", article.getStringExtra("answer"));
        assertEquals("李老师", article.getStringExtra("author"));
        assertEquals("班主任", article.getStringExtra("author_title"));
    }
}
