/*
 * Drives the accompany tab inside MainActivity, opened with in_type 1, for a signed-in parent
 * against the test backend. openTab waits until the six columns and at least one famous course are
 * bound. Taps then go to rows, or to their first clickable descendants, and tapAndNext takes the
 * started intent at once. A parent without the course membership gets the membership dialog or the
 * member screen instead of courses and notes. grantCourseMembership edits the backend's parent
 * list so that a second parent opens courses, notes and the full lists. Banner pages are found
 * through the adapter's getRealPosition rather than pager positions.
 */
package cn.elravan.happyfarm.ui.fragment.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonElement;
import com.youth.banner.Banner;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteDetailActivity;
import cn.elravan.happyfarm.ui.activity.accompany.note.NoteListActivity;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.accompany.search.SpecialSearchActivity;
import cn.elravan.happyfarm.ui.activity.accompany.special.SpecialColumnActivity;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.mine.member.MemberActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.LiveListActivity;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.TeacherCourseList;
import cn.elravan.happyfarm.widget.OpenMembershipDialog;

public class AccompanyFragmentTest extends AppTestCase {

    /** Parent 2 of the seed, given the course membership by this test alone (nothing else makes a member). */
    private static final String MEMBER_PHONE = "13800000002";

    /**
     * Sets course_member to true on each parent in the backend's state whose phone matches; an
     * unknown phone changes nothing. It runs before openTab so the tab's first load already sees a
     * member.
     */
    private static void grantCourseMembership(String phone) throws Exception {
        for (JsonElement parent : standInState().getAsJsonArray("parents")) {
            if (phone.equals(parent.getAsJsonObject().get("phone").getAsString())) {
                parent.getAsJsonObject().addProperty("course_member", true);
            }
        }
    }

    private MainActivity main;

    /** Views of the accompany tab (the home tab, also added, has views with the same ids). */
    private <T extends View> T find(int id) {
        // Only the AccompanyFragment's view is searched, so a lookup never lands on another tab's
        // view; the AssertionError means the fragment is not added yet.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof AccompanyFragment) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no accompany tab");
    }

    /**
     * Typed shortcut so the generic find infers RecyclerView.
     */
    private RecyclerView list(int id) {
        return find(id);
    }

    private void openTab(String phone) throws Exception {
        signIn(phone);
        // in_type 1 is the extra these tests use to land on the accompany tab; the wait below
        // fails on "the columns" if the lists never fill.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("in_type", 1)).setup().get();
        // Six column rows and at least one course row mean both first answers are bound; row()
        // needs bound holders because findViewHolderForAdapterPosition returns null for a position
        // without one.
        waitUntil("the columns", () -> list(R.id.rv_special_column).getChildCount() == 6
                && list(R.id.rv_teacher_course).getChildCount() > 0);
    }

    private View row(int listId, int position) {
        // Throws a NullPointerException for a position with no laid-out holder, so it is only used
        // on rows the wait has shown.
        return list(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row itself or its first descendant that listens for clicks. */
    private static View clickable(View v) {
        // A view with a listener, or a leaf, is returned as it is. Otherwise the children are
        // searched depth-first and the first one with a listener wins. If none has a listener, the
        // original view comes back and performClick then hits a view without one. Example: a row
        // whose only listener sits on a button inside its second child returns that button.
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

    /**
     * Taps and takes the started screen at once: the tab loads its lists twice on the first open
     * (resume and tab event), and a late answer must not refill the list handed to the screen.
     */
    private Intent tapAndNext(View v) {
        clickable(v).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // A tap that shows a dialog or toast instead of a screen fails here, so gated taps use
        // performClick directly.
        assertNotNull(next);
        return next;
    }

    private int iconOf(int id) {
        // getCreatedFromResId gives the drawable resource the ImageView was set from, which tells
        // the vip icon from the non-vip one.
        return shadowOf(((ImageView) find(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsColumnsAndFamousCoursesAndOpensAColumn() throws Exception {
        openTab(PARENT_PHONE);
        View first = row(R.id.rv_special_column, 0);
        assertEquals("学霸养成", text(first, R.id.tv_spacial_column_name));
        assertEquals("好习惯成就好成绩", text(first, R.id.tv_spacial_column_des));
        assertEquals("1148人正在学习", text(first, R.id.tv_spacial_column_num));
        // Counts the adapter's items, independent of how many rows are laid out.
        assertEquals(4, list(R.id.rv_teacher_course).getAdapter().getItemCount());
        View course = row(R.id.rv_teacher_course, 0);
        assertEquals("三年级语文名师课1", text(course, R.id.tv_course_name));
        assertEquals("杨老师    特级教师", text(course, R.id.tv_course_author));
        assertEquals("20分钟  |  60人观看", text(course, R.id.tv_course_des));
        assertTrue(list(R.id.rv_rv_teacher_note).getAdapter().getItemCount() > 0);
        // A non-member sees the not-vip icon on the course header.
        assertEquals(R.drawable.ic_is_not_vip, iconOf(R.id.iv_teacher_course));

        // Position 5 carries block_id 9, so the extra comes from the column's data, not its
        // position.
        Intent next = tapAndNext(row(R.id.rv_special_column, 5));
        assertEquals(SpecialColumnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("block_id", 0));
    }

    private Intent tapBanner(Banner<?, ?> banner, int realPosition) {
        // One-element array so the lambda can hand out the found page; a lambda captures only
        // effectively final locals.
        View[] page = new View[1];
        waitUntil("banner page " + realPosition, () -> {
            // ViewPager2 keeps its pages in an inner RecyclerView, its first child; only attached
            // pages are searched, so the wait retries until the wanted one is bound.
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            for (int i = 0; i < pages.getChildCount(); i++) {
                // A holder being removed reports -1 (NO_POSITION), which is skipped before mapping
                // to the real banner index.
                int position = pages.getChildViewHolder(pages.getChildAt(i)).getBindingAdapterPosition();
                if (position >= 0 && banner.getAdapter().getRealPosition(position) == realPosition) {
                    page[0] = pages.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return tapAndNext(page[0]);
    }

    @Test
    public void bannersOpenALessonOrAnAdvice() throws Exception {
        openTab(PARENT_PHONE);
        Banner<?, ?> banner = find(R.id.bannerView);
        // getRealCount counts banner items rather than pager pages.
        waitUntil("the banners", () -> banner.getRealCount() == 2);

        // Banner 0 opens a lesson: video_type 2, course 801.
        Intent lesson = tapBanner(banner, 0);
        assertEquals(CourseVideoPlayingActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals(2, lesson.getIntExtra("video_type", 0));
        assertEquals(801, lesson.getIntExtra("course_id", 0));

        // Banner 1 opens advice 601 with an empty question and no label list.
        Intent advice = tapBanner(banner, 1);
        assertEquals(ExceptRecDetailActivity.class.getName(), advice.getComponent().getClassName());
        assertEquals(601, advice.getIntExtra("id", 0));
        assertEquals("", advice.getStringExtra("question"));
        assertNull(advice.getStringArrayListExtra("label"));
    }

    @Test
    public void withoutMembershipTheMemberPartsOfferTheMembership() throws Exception {
        openTab(PARENT_PHONE);
        // Tapped through clickable rather than tapAndNext, since a non-member's tap shows a dialog
        // and starts nothing.
        clickable(row(R.id.rv_teacher_course, 0)).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OpenMembershipDialog);
        // The dialog comes instead of a course screen, not as well as one.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(MemberActivity.class.getName(),
                tapAndNext(dialog.findViewById(R.id.btn_handle_right)).getComponent().getClassName());

        // Both more links show the same gate; the left button dismisses it, so each loop turn
        // starts with no dialog showing.
        for (int id : new int[]{R.id.ll_teacher_course_more, R.id.ll_teacher_note_more}) {
            find(id).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_left).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // A non-member's note row starts nothing.
        clickable(row(R.id.rv_rv_teacher_note, 0)).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // The note header icon still leads to MemberActivity; search and the live entry are not
        // gated.
        assertEquals(MemberActivity.class.getName(),
                tapAndNext(find(R.id.iv_teacher_note)).getComponent().getClassName());
        Intent search = tapAndNext(find(R.id.tv_input_content));
        assertEquals(SpecialSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(LiveListActivity.class.getName(),
                tapAndNext(find(R.id.ll_clear_live)).getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aMemberOpensCoursesNotesAndTheFullLists() throws Exception {
        grantCourseMembership(MEMBER_PHONE);
        openTab(MEMBER_PHONE);
        assertEquals(R.drawable.ic_is_vip, iconOf(R.id.iv_teacher_note));

        // Row 1 opens course 2002 as video_type 4 and passes all 4 courses, with only the tapped
        // one selected.
        Intent course = tapAndNext(row(R.id.rv_teacher_course, 1));
        assertEquals(CourseVideoPlayingActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(4, course.getIntExtra("video_type", 0));
        assertEquals(2002, course.getIntExtra("course_id", 0));
        // Unchecked cast of the Serializable ArrayList extra, the reason for the method's
        // SuppressWarnings.
        ArrayList<TeacherCourseList> courses = (ArrayList<TeacherCourseList>) course.getSerializableExtra("course_list");
        assertEquals(4, courses.size());
        assertFalse(courses.get(0).isSelected());
        assertTrue(courses.get(1).isSelected());

        Intent note = tapAndNext(row(R.id.rv_rv_teacher_note, 0));
        assertEquals(NoteDetailActivity.class.getName(), note.getComponent().getClassName());
        // The note name must equal the tapped row's text, and the URL must end in .pdf.
        assertEquals(text(row(R.id.rv_rv_teacher_note, 0), R.id.tv_note_name), note.getStringExtra("note_name"));
        assertNotNull(note.getStringExtra("note_url"));
        assertTrue(note.getStringExtra("note_url").endsWith(".pdf"));

        // Both more links open NoteListActivity and differ only by in_type: 1 for courses, 2 for
        // notes.
        Intent courses1 = tapAndNext(find(R.id.ll_teacher_course_more));
        assertEquals(NoteListActivity.class.getName(), courses1.getComponent().getClassName());
        assertEquals(1, courses1.getIntExtra("in_type", 0));
        assertEquals(2, tapAndNext(find(R.id.ll_teacher_note_more)).getIntExtra("in_type", 0));
    }
}
