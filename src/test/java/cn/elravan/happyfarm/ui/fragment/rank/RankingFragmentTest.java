/*
 * Tests the ranking tab of MainActivity, reached by tapping ll_tab_3 as a user would, against the
 * test backend. Tests wait for both of today's class-ranking answers before asserting, then switch
 * the horizontal strip to the week and grade rankings. Some tests feed the fragment's success
 * callbacks a parsed ScoreRankBean.Data directly. One test holds network tasks through
 * RxJavaPlugins to deliver replies in reverse order. Lists are measured and laid out by hand so
 * their rows get view holders.
 */
package cn.elravan.happyfarm.ui.fragment.rank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.fragment.rank.bean.ScoreRankBean;
import cn.elravan.happyfarm.utils.AppUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;

public class RankingFragmentTest extends AppTestCase {

    private ActivityController<MainActivity> controller;
    private View rank;

    @After
    public void close() {
        // Tears the activity down after each test; skipped when the test failed before
        // openRankTab.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the tabs and taps the ranking tab, as the user does. */
    private void openRankTab() {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("in_type", 0)).setup();
        MainActivity main = controller.get();
        // The tap adds the fragment under the tag ranking, which the next line reads; it would be
        // null if the tap did nothing.
        main.findViewById(R.id.ll_tab_3).performClick();
        rank = main.getSupportFragmentManager().findFragmentByTag("ranking").getView();
    }

    /**
     * Opening the tab asks for today's ranking twice (the fragment's first view and the tab's
     * event); both answers land before the test goes on, so a late one can't overwrite the next.
     */
    private void openRankTabWithTodaysAnswers() {
        openRankTab();
        // One-element array used as a counter the anonymous observer can raise.
        int[] answers = {0};
        // onChanged fires for whole-list notifications only; the observer is registered after
        // openRankTab, so an answer bound before this line would not be counted and the wait for 2
        // would time out.
        list(R.id.rv_class_coin_rank).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        waitUntil("today's two answers", () -> answers[0] == 2);
    }

    private RecyclerView list(int id) {
        RecyclerView rv = rank.findViewById(id);
        // Laying out at 1080 by 1920 gives the visible rows holders for
        // findViewHolderForAdapterPosition.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private View row(int listId, int position) {
        return list(listId).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The tab strip is horizontal and a tab is as wide as the strip: scroll to it, then tap it. */
    private void tapTab(int position) {
        ((RecyclerView) rank.findViewById(R.id.rv_tabs)).scrollToPosition(position);
        // list() lays the strip out again after the scroll, so the scrolled-to tab has a holder to
        // click.
        list(R.id.rv_tabs).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void todaysClassRankingWithMyChildsCard() throws Exception {
        signIn(PARENT_PHONE);
        openRankTabWithTodaysAnswers();
        assertEquals(4, list(R.id.rv_class_coin_rank).getAdapter().getItemCount());
        assertEquals("今日本班积分排名", text(rank, R.id.tv_rank_title));
        assertEquals("王小丽", text(row(R.id.rv_class_coin_rank, 0), R.id.tv_stu_name));
        assertEquals("30分", text(row(R.id.rv_class_coin_rank, 0), R.id.tv_stu_score));
        // Row 0 shows its rank as an image; row 3 shows it as the text 4.
        assertEquals(View.VISIBLE, row(R.id.rv_class_coin_rank, 0).findViewById(R.id.iv_rank).getVisibility());
        View fourth = row(R.id.rv_class_coin_rank, 3);
        assertEquals(View.VISIBLE, fourth.findViewById(R.id.tv_rank).getVisibility());
        assertEquals("4", text(fourth, R.id.tv_rank));

        // The current child's card shows the rank image and hides the number, like the top row.
        View card = rank.findViewById(R.id.layout_rank);
        assertEquals("张小明", text(card, R.id.tv_stu_name));
        assertEquals("18分", text(card, R.id.tv_stu_score));
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_rank).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tv_rank).getVisibility());
    }

    @Test
    public void theWeekTabRanksByTheWeeksScores() throws Exception {
        signIn(PARENT_PHONE);
        openRankTabWithTodaysAnswers();
        assertEquals(4, list(R.id.rv_class_coin_rank).getAdapter().getItemCount());
        // The title changes at once; the card's score changes only when the week's answer arrives,
        // hence the wait.
        tapTab(1);
        assertEquals("本周本班积分排名", text(rank, R.id.tv_rank_title));
        View card = rank.findViewById(R.id.layout_rank);
        waitUntil("the week's ranking", () -> text(card, R.id.tv_stu_score).equals("96分"));
        assertEquals("张小明", text(row(R.id.rv_class_coin_rank, 0), R.id.tv_stu_name));
        assertEquals("陈小雨", text(row(R.id.rv_class_coin_rank, 3), R.id.tv_stu_name));
        assertEquals("40分", text(row(R.id.rv_class_coin_rank, 3), R.id.tv_stu_score));
    }

    /** A ranking without my child (daily or weekly) hides the card instead of keeping the last child's figures. */
    @Test
    public void aRankingWithoutMyChildHidesTheCard() throws Exception {
        signIn(PARENT_PHONE);
        openRankTabWithTodaysAnswers();
        // ll_rank_score is the wrapper whose visibility follows whether the child appears in the
        // ranking.
        View card = rank.findViewById(R.id.ll_rank_score);
        assertEquals(View.VISIBLE, card.getVisibility());
        RankingFragment fragment = (RankingFragment) controller.get().getSupportFragmentManager().findFragmentByTag("ranking");
        // student_rank has no score or rank, and score_rank lists only another student, so the
        // child is unranked.
        ScoreRankBean.Data without = new Gson().fromJson("{\"student_rank\":{\"student_id\":101,\"name\":\"张小明\"},"
                + "\"score_rank\":[{\"student_id\":103,\"name\":\"王小丽\",\"score\":30,\"rank\":1}]}", ScoreRankBean.Data.class);
        // Called directly on the main thread, outside any request, to hand the fragment an answer.
        fragment.todayScoreRankSuccess(without);
        assertEquals(View.GONE, card.getVisibility());
        // The list now holds only the single row of the given answer.
        assertEquals(1, list(R.id.rv_class_coin_rank).getAdapter().getItemCount());

        tapTab(1);
        // The week's own answer brings the card back first, so the GONE after the next call comes
        // from that call.
        waitUntil("the week's card", () -> card.getVisibility() == View.VISIBLE);
        fragment.weeklyScoreRankSuccess(without);
        assertEquals(View.GONE, card.getVisibility());
    }

    /** Today's answer that comes after the user went on to the week tab is dropped. */
    @Test
    public void aLateAnswerForTheTabLeftIsDropped() throws Exception {
        signIn(PARENT_PHONE);
        openRankTabWithTodaysAnswers();
        // The requests are held, then sent newest first; their replies wait on the main thread.
        List<Runnable> held = new ArrayList<>();
        // Tasks on the new-thread scheduler are added to held instead of running; io tasks run at
        // once on the calling thread.
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.from(held::add));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            // The coin event asks for today's ranking while the day tab is still chosen; the tab
            // tap then asks for the week's.
            AppUtils.getInstance().sendUpdateDataEvent(AppUtils.EVENT_UPDATE_COIN_MSG);
            tapTab(1);
            // Running from the end sends the newest request first, so today's reply is the later
            // one and has to be dropped.
            for (int i = held.size() - 1; i >= 0; i--) {
                held.get(i).run();
            }
        } finally {
            // Resetting in finally restores the default schedulers even if a step throws, so later
            // tests use real threads.
            RxJavaPlugins.reset();
        }
        // Replies posted to the main thread are processed here, after the reset.
        shadowOf(Looper.getMainLooper()).idle();
        // The week title, the week's 96 and the week's first row all show that today's late reply
        // changed nothing.
        assertEquals("本周本班积分排名", text(rank, R.id.tv_rank_title));
        assertEquals("96分", text(rank.findViewById(R.id.layout_rank), R.id.tv_stu_score));
        assertEquals("张小明", text(row(R.id.rv_class_coin_rank, 0), R.id.tv_stu_name));
    }

    @Test
    public void theGradeTabListsTheGradesClassesByActivity() throws Exception {
        signIn(PARENT_PHONE);
        openRankTab();
        // The grade tab is opened without waiting for today's answers.
        tapTab(2);
        assertEquals("昨日年级活跃排名", text(rank, R.id.tv_rank_title));
        // Both the class card and the class list are hidden on the grade tab.
        assertEquals(View.GONE, rank.findViewById(R.id.cv_rank).getVisibility());
        assertEquals(View.GONE, rank.findViewById(R.id.rv_class_coin_rank).getVisibility());
        waitUntil("the grade's classes", () -> list(R.id.rv_grade_coin_rank).getAdapter().getItemCount() == 2);
        assertEquals("三年级", text(rank, R.id.tv_grade_name));
        View first = row(R.id.rv_grade_coin_rank, 0);
        assertEquals("三年级(1)班", text(first, R.id.tv_class_name));
        assertEquals("活跃率92%", text(first, R.id.tv_class_active));
        assertEquals("活跃率88%", text(row(R.id.rv_grade_coin_rank, 1), R.id.tv_class_active));
    }

    @Test
    public void comingBackToTheTabAfterSwitchingChildShowsTheOtherClass() throws Exception {
        signIn(PARENT_PHONE);
        openRankTabWithTodaysAnswers();
        assertEquals(4, list(R.id.rv_class_coin_rank).getAdapter().getItemCount());

        // Stores another child, then leaves for tab 5 and returns; two rows and the new card show
        // that the class was reloaded for child 102.
        MMKVUtils.putInt("current_children_id", 102);
        MainActivity main = controller.get();
        main.findViewById(R.id.ll_tab_5).performClick();
        main.findViewById(R.id.ll_tab_3).performClick();
        waitUntil("the other class", () -> list(R.id.rv_class_coin_rank).getAdapter().getItemCount() == 2);
        View card = rank.findViewById(R.id.layout_rank);
        assertEquals("张小红", text(card, R.id.tv_stu_name));
        assertEquals("25分", text(card, R.id.tv_stu_score));
    }

    @Test
    public void aChildNotBoundToTheParentIsRefused() throws Exception {
        signIn(PARENT_PHONE);
        // Child 105 is stored as current though it is not bound to this parent.
        MMKVUtils.putInt("current_children_id", 105);
        openRankTab();
        // The expected toast is the text MyUtils gives for error code 22, and the list stays
        // empty.
        String refusal = MyUtils.getErrorMsg(22);
        waitUntil("the refusal", () -> refusal.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list(R.id.rv_class_coin_rank).getAdapter().getItemCount());
    }
}
