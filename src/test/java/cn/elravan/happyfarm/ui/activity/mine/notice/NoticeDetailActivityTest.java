/*
 * Opens the notice detail screen with a notice id in its intent. One test checks that a report
 * card fills the student, both score lists, teacher and headmaster fields, and that its two
 * buttons start the video player and the membership screen. The other checks that an unknown id
 * produces a refusal toast. open keeps the built activity in the screen field, so the lambdas and
 * the later asserts all read the same instance.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.server.BackendStandIn;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.fragment.schoolyard.VideoPlayActivity;

public class NoticeDetailActivityTest extends AppTestCase {

    private NoticeDetailActivity screen;

    /**
     * Builds the activity and runs its full lifecycle setup, with notice_id passed as an int
     * extra. The content arrives after setup, so callers wait before asserting.
     */
    private NoticeDetailActivity open(int noticeId) {
        screen = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent(app(), NoticeDetailActivity.class).putExtra("notice_id", noticeId)).setup().get();
        return screen;
    }

    @Test
    public void theReportCardShowsScoresTeacherAndHeadmaster() throws Exception {
        signIn(PARENT_PHONE);
        open(1501);
        // Only the student name is awaited. The asserts that follow assume the rest of the card is
        // bound once the name is.
        waitUntil("the report card", () -> text(screen.getWindow().getDecorView(), R.id.tv_student_name).equals("张小明"));
        View root = screen.getWindow().getDecorView();

        assertEquals("鹿邑第一实验小学三年级(1)班", text(root, R.id.tv_student_class));
        RecyclerView scores = screen.findViewById(R.id.rv_test_score);
        // A RecyclerView creates no view holders until it is measured and laid out, so it gets an
        // exact 1080x1920 box. Without this, findViewHolderForAdapterPosition returns null.
        scores.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        scores.layout(0, 0, 1080, 1920);
        assertEquals(2, scores.getAdapter().getItemCount());
        View first = scores.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("语文", text(first, R.id.tv_course_name));
        assertEquals("优", text(first, R.id.tv_course_score));
        // With one special score row, the title image of that section is expected to be visible.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_special_test_score)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_special_test_score_title).getVisibility());
        assertEquals("王校长", text(root, R.id.tv_president_name));
        assertEquals("李老师", text(root, R.id.tv_teacher_name));
        assertEquals("该生学习认真，乐于助人。", text(root, R.id.tv_teacher_said_content));

        screen.findViewById(R.id.rl_xz_sp).performClick();
        Intent video = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        // The expected video URL is the backend base URL followed by the relative media path.
        assertEquals(BackendStandIn.baseUrl() + "media/master.mp4", video.getStringExtra("video_url"));
        screen.findViewById(R.id.btn_goto_member).performClick();
        assertEquals(MemberActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnknownNoticeIsRefused() throws Exception {
        signIn(PARENT_PHONE);
        open(9999);
        // No notice has id 9999, so no fields are checked, only the toast text.
        assertEquals("内容不存在或已下架", waitForToast());
    }
}
