/*
 * Drives the collection screen under Robolectric for a signed-in parent. The tests wait for the
 * list to fill after setup, check the row texts, and check which screen and extras each row's
 * click starts. They also cover the list being read again on resume and the empty state. The
 * second test adds a collection through ModelUtils, outside the screen, before it runs the
 * pause/resume cycle, so the screen can only learn of it by reloading.
 */
package cn.elravan.happyfarm.ui.activity.mine.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.daily.DailyDetailActivity;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;

public class MyCollectActivityTest extends AppTestCase {

    /** The collected lesson and daily lesson are listed and each opens its own player. */
    @Test
    public void listsTheCollectionsAndOpensEachInItsScreen() throws Exception {
        signIn(PARENT_PHONE);
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = collect.findViewById(R.id.rv_collect_list);
        // The adapter is filled after setup returns, so the test waits for the count instead of
        // reading it at once. The two rows are the lesson and the daily lesson that PARENT_PHONE
        // already holds.
        waitUntil("the collections", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, collect.findViewById(R.id.layout_no_data).getVisibility());

        View lesson = row(list, 0);
        assertEquals("课程1：如何培养专注力", text(lesson, R.id.tv_name));
        assertEquals("陈老师  家庭教育指导师", text(lesson, R.id.tv_descrpition));
        // On a lesson row the time text joins the duration and the viewer count with " | ". The
        // daily row below shows only the viewer count.
        assertEquals("10分钟 | 100人观看", text(lesson, R.id.tv_time));
        assertEquals("51人观看", text(row(list, 1), R.id.tv_time));

        row(list, 0).performClick();
        // getNextStartedActivity removes the recorded intent from the queue, so the click on row 1
        // below reads its own intent and not this one.
        Intent play = shadowOf(collect).getNextStartedActivity();
        assertEquals(CourseVideoPlayingActivity.class.getName(), play.getComponent().getClassName());
        // A lesson row sends video_type 2. The famous-teacher row in the next test sends 4 to the
        // same player.
        assertEquals(2, play.getIntExtra("video_type", 0));
        assertEquals(801, play.getIntExtra("course_id", 0));

        row(list, 1).performClick();
        Intent daily = shadowOf(collect).getNextStartedActivity();
        assertEquals(DailyDetailActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals(702, daily.getIntExtra("course_id", 0));
    }

    /** A famous-teacher course is opened with a one-item course list; the list is re-read on resume. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFamousCourseCollectedElsewhereShowsOnResumeAndOpensWithItsList() throws Exception {
        signIn(PARENT_PHONE);
        ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class).setup();
        MyCollectActivity collect = controller.get();
        RecyclerView list = collect.findViewById(R.id.rv_collect_list);
        waitUntil("the collections", () -> list.getAdapter().getItemCount() == 2);

        // blockingFirst waits for the upload to finish, and close releases the returned response.
        // The activity is not told about this change.
        ModelUtils.uploadCourseLessonCollect(2001, 5).blockingFirst().close();
        // Only the pause/resume cycle makes the activity read the list again, which is why the
        // count goes from 2 to 3. The new item becomes the third row.
        controller.pause().resume();
        waitUntil("the new collection", () -> list.getAdapter().getItemCount() == 3);

        row(list, 2).performClick();
        Intent play = shadowOf(collect).getNextStartedActivity();
        assertEquals(4, play.getIntExtra("video_type", 0));
        assertEquals(2001, play.getIntExtra("course_id", 0));
        // course_list comes back as a serialized ArrayList, hence the unchecked cast. It holds
        // only the collected course, which is marked selected.
        ArrayList<TeacherCourseList> courses = (ArrayList<TeacherCourseList>) play.getSerializableExtra("course_list");
        assertEquals(1, courses.size());
        assertEquals(2001, courses.get(0).getId());
        assertEquals("三年级语文名师课1", courses.get(0).getName());
        assertTrue(courses.get(0).isSelected());
    }

    /** A parent without collections sees the no-data view. */
    @Test
    public void noCollectionsShowTheNoDataView() throws Exception {
        signIn("13800000002");
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        // This parent has no collections. The test waits on the list hiding, which can only follow
        // the reply, and then checks the no-data view.
        waitUntil("the list to hide", () -> collect.findViewById(R.id.rv_collect_list).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.layout_no_data).getVisibility());
    }
}
