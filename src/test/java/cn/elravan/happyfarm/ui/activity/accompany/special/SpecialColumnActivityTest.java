/*
 * Opens the column screen for a block_id and checks its header, its lesson lists at three nesting
 * depths (parts with chapters, parts only, lessons only) and its advice tab. Because the lists are
 * nested, rows are found by the text they show after a layout on a very tall window, and tapRow
 * climbs from that text to the enclosing row and clicks it. The intent of each started activity is
 * then checked for the target screen and its extras.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.utils.MyUtils;

public class SpecialColumnActivityTest extends AppTestCase {

    private SpecialColumnActivity column;

    private void open(Intent intent) throws Exception {
        signIn(PARENT_PHONE);
        column = Robolectric.buildActivity(SpecialColumnActivity.class, intent).setup().get();
    }

    private String text(int id) {
        // Finds the view anywhere in the screen by id, lists included.
        return ((TextView) column.findViewById(id)).getText().toString();
    }

    /** Lays the screen out on a tall window so every row of the nested lists is bound. */
    private TextView shown(String text) {
        View root = column.getWindow().getDecorView();
        // Exact 1080 × 20000 specs give every nested list room for all its rows, so none is left
        // unbound off screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
        // Returns null while the text is not shown, which is what the waits poll for.
        return findText(root, text);
    }

    private static TextView findText(View v, String text) {
        // Matches the first TextView whose whole text equals the given text, in depth-first child
        // order.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The view itself or its first descendant that listens for clicks. */
    private static View clickable(View v) {
        // A leaf view is returned even without a listener; the loop below skips such results and
        // keeps looking.
        if (v.hasOnClickListeners() || !(v instanceof ViewGroup)) {
            return v;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c.hasOnClickListeners()) {
                return c;
            }
        }
        return v;
    }

    /** Taps the list row showing the text. */
    private Intent tapRow(String text) {
        View v = shown(text);
        // Climbs until v is the item view of the nearest enclosing RecyclerView, so in nested
        // lists the innermost row, the lesson, is clicked rather than its part.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        clickable(v).performClick();
        return waitForNextActivity(column);
    }

    /**
     * Every lesson opens the video player in mode 2 with the lesson's id.
     */
    private void assertLesson(Intent next, int lessonId) {
        assertEquals(CourseVideoPlayingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("video_type", 0));
        assertEquals(lessonId, next.getIntExtra("course_id", 0));
    }

    @Test
    public void aColumnWithPartsAndChaptersOpensTheTappedLesson() throws Exception {
        open(new Intent().putExtra("block_id", 4));
        waitUntil("the lessons", () -> shown("课程5：记忆规律") != null);
        assertEquals("学霸养成", text(R.id.tv_special_column_name));
        assertEquals("学霸养成：好习惯成就好成绩", text(R.id.tv_special_column_des));
        // The outer list holds the two parts; chapters and lessons are nested inside them.
        assertEquals(2, ((RecyclerView) column.findViewById(R.id.rv_special_class)).getAdapter().getItemCount());
        assertTrue(shown("第三章 记忆") != null);

        assertLesson(tapRow("课程4：阅读方法"), 804);
        assertLesson(tapRow("课程5：记忆规律"), 805);
    }

    @Test
    public void aColumnWithPartsButNoChaptersListsLessonsUnderTheirPart() throws Exception {
        open(new Intent().putExtra("block_id", 6));
        waitUntil("the lessons", () -> shown("课程12：沟通") != null);
        assertEquals(2, ((RecyclerView) column.findViewById(R.id.rv_special_class)).getAdapter().getItemCount());
        assertTrue(shown("第二部分 表达沟通") != null);
        assertLesson(tapRow("课程12：沟通"), 812);
        assertLesson(tapRow("课程11：合作"), 811);
    }

    @Test
    public void aColumnWithLessonsOnlyListsThemAndItsAdviceOpens() throws Exception {
        open(new Intent().putExtra("block_id", 5));
        waitUntil("the lessons", () -> shown("课程8：情绪管理") != null);
        // The description is read from the row that holds the title: the parent of the matched
        // title view.
        assertEquals("18分钟  |  108人观看",
                ((TextView) ((View) shown("课程9：情绪表达").getParent())
                        .findViewById(R.id.tv_course_des)).getText().toString());
        assertLesson(tapRow("课程8：情绪管理"), 808);

        // The advice header switches the page from the lesson area to the advice area.
        column.findViewById(R.id.ll_special_expert_title).performClick();
        assertEquals(View.VISIBLE, column.findViewById(R.id.ll_special_expert).getVisibility());
        assertEquals(View.GONE, column.findViewById(R.id.ll_special_class).getVisibility());
        RecyclerView advice = column.findViewById(R.id.rv_special_column_expert);
        waitUntil("the advice", () -> advice.getAdapter().getItemCount() == 2);
        // Tapping advice passes all the text it shows to the detail screen as extras, labels
        // included as a string list.
        Intent next = tapRow("专家支招8：孩子说谎");
        assertEquals(ExceptRecDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(608, next.getIntExtra("id", 0));
        assertEquals("专家支招8：孩子说谎", next.getStringExtra("question"));
        assertEquals("家长提问：孩子说谎怎么办？", next.getStringExtra("des"));
        assertEquals("专家回答：孩子说谎需要耐心引导。", next.getStringExtra("answer"));
        assertEquals("刘专家", next.getStringExtra("author"));
        assertEquals(Arrays.asList("成长", "亲子"), next.getStringArrayListExtra("label"));
    }

    @Test
    public void withoutAColumnIdTheLessonsAreRefusedAndAllAdviceShows() throws Exception {
        // Without block_id the lesson request fails with error message 23, while the advice list
        // still loads all 8 items and the name stays empty.
        open(new Intent());
        assertEquals(MyUtils.getErrorMsg(23), waitForToast());
        RecyclerView advice = column.findViewById(R.id.rv_special_column_expert);
        waitUntil("the advice", () -> advice.getAdapter().getItemCount() == 8);
        assertEquals("", text(R.id.tv_special_column_name));
    }
}
