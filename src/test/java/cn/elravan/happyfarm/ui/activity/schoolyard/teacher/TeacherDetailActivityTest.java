/*
 * Tests TeacherDetailActivity for teacher_id 2: it waits until the name has loaded and then checks
 * the intro, course, years, honor and info fields, expecting the same honor text in both
 * tv_teacher_honor and tv_headmaster_honor.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class TeacherDetailActivityTest extends AppTestCase {

    @Test
    public void showsTheTeacher() throws Exception {
        signIn(PARENT_PHONE);
        View screen = Robolectric.buildActivity(TeacherDetailActivity.class,
                new Intent(app(), TeacherDetailActivity.class).putExtra("teacher_id", 2)).setup().get()
                .getWindow().getDecorView();
        // The name appears only once the teacher has loaded, so it is the wait condition for all
        // the fields checked after it.
        waitUntil("the teacher", () -> text(screen, R.id.tv_headmaster_name).equals("李老师"));
        assertEquals("教书育人，静待花开", text(screen, R.id.tv_headmaster_intro));
        assertEquals("语文", text(screen, R.id.tv_teacher_course));
        assertEquals("12", text(screen, R.id.tv_teacher_year));
        assertEquals("市级优秀班主任", text(screen, R.id.tv_teacher_honor));
        assertEquals("市级优秀班主任", text(screen, R.id.tv_headmaster_honor));
        assertEquals("三年级(1)班班主任", text(screen, R.id.tv_teacher_info));
    }
}
