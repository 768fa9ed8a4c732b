/*
 * Drives the search screen opened with in_type 1: picking a hot word, typing text, moving between
 * result tabs and clearing the input. Opening a result is checked through the intent of the
 * activity it starts. Each open signs in first, the helpers always read the search field set by
 * the latest open, and every list read waits until the adapter or row is bound.
 */
package cn.elravan.happyfarm.ui.activity.accompany.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import com.zhy.view.flowlayout.TagFlowLayout;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.accompany.play.CourseVideoPlayingActivity;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.ExceptRecDetailActivity;

public class SpecialSearchActivityTest extends AppTestCase {

    private SpecialSearchActivity search;

    private void open() throws Exception {
        signIn(PARENT_PHONE);
        // in_type is the only extra this screen is given here.
        search = Robolectric.buildActivity(SpecialSearchActivity.class, new Intent().putExtra("in_type", 1)).setup().get();
    }

    private RecyclerView results() {
        return search.findViewById(R.id.rv_search_result);
    }

    private void waitForResults(int count) {
        // The adapter may still be null before the first search, so that is checked before the
        // count.
        waitUntil(count + " results", () -> results().getAdapter() != null && results().getAdapter().getItemCount() == count);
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
        // With no listening descendant, the view itself is clicked.
        return v;
    }

    private Intent tap(RecyclerView list, int position) {
        waitUntil("the row", () -> list.findViewHolderForAdapterPosition(position) != null);
        clickable(list.findViewHolderForAdapterPosition(position).itemView).performClick();
        // Returns the intent of the activity started by the click, which lets the test read its
        // target and extras.
        return waitForNextActivity(search);
    }

    private void showTab(int position) {
        // Tabs are a RecyclerView of their own, so a tab is scrolled into view and bound before
        // its clickable view is tapped.
        RecyclerView tabs = search.findViewById(R.id.rv_search_result_type);
        tabs.scrollToPosition(position);
        waitUntil("the tab", () -> tabs.findViewHolderForAdapterPosition(position) != null);
        clickable(tabs.findViewHolderForAdapterPosition(position).itemView).performClick();
    }

    @Test
    public void aHotWordIsSearchedAndALessonOpens() throws Exception {
        open();
        TagFlowLayout words = search.findViewById(R.id.tfl_hot_words);
        // Four hot words load; the second one, 阅读, is used below.
        waitUntil("the hot words", () -> words.getChildCount() == 4);
        assertEquals("阅读", ((TextView) words.getChildAt(1)).getText().toString());

        // Tapping a word copies it into the input, hides the hot-word area and searches it.
        words.getChildAt(1).performClick();
        assertEquals("阅读", ((EditText) search.findViewById(R.id.et_input_content)).getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_hot_words).getVisibility());
        waitForResults(1);
        Intent next = tap(results(), 0);
        assertEquals(CourseVideoPlayingActivity.class.getName(), next.getComponent().getClassName());
        // A lesson result opens the video player in mode 2 with lesson 804.
        assertEquals(2, next.getIntExtra("video_type", 0));
        assertEquals(804, next.getIntExtra("course_id", 0));
    }

    @Test
    public void typedTextFindsAdviceAndLivesOnTheirTabs() throws Exception {
        open();
        EditText input = search.findViewById(R.id.et_input_content);
        input.setText("说谎");
        assertEquals(View.VISIBLE, search.findViewById(R.id.rv_search_result_type).getVisibility());
        // Typing shows the tab row; the first tab has no match for this word, while tab 1 holds
        // the advice match.
        waitForResults(0);
        showTab(1);
        waitForResults(1);
        Intent advice = tap(results(), 0);
        assertEquals(ExceptRecDetailActivity.class.getName(), advice.getComponent().getClassName());
        assertEquals(608, advice.getIntExtra("id", 0));
        assertEquals("专家支招8：孩子说谎", advice.getStringExtra("question"));
        assertEquals("刘专家", advice.getStringExtra("author"));

        // New text searches again on the current tab, which is empty here; tab 2 holds the live
        // match, which opens the player in mode 1.
        input.setText("亲子");
        waitForResults(0);
        showTab(2);
        waitForResults(1);
        Intent live = tap(results(), 0);
        assertEquals(CourseVideoPlayingActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(1, live.getIntExtra("video_type", 0));
        assertEquals(903, live.getIntExtra("course_id", 0));
        // Going back to tab 0 shows one result for this text.
        showTab(0);
        waitForResults(1);
    }

    @Test
    public void clearingTheTextBringsBackTheHotWordsAndThenCloses() throws Exception {
        open();
        EditText input = search.findViewById(R.id.et_input_content);
        input.setText("没有这个词");
        waitForResults(0);
        // While there is text, the clear button only empties the input, brings back the hot words
        // and hides the results.
        search.findViewById(R.id.ll_clear_input).performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_hot_words).getVisibility());
        assertEquals(View.GONE, results().getVisibility());
        assertTrue(!search.isFinishing());
        // With the input already empty, the same button finishes the screen.
        search.findViewById(R.id.ll_clear_input).performClick();
        assertTrue(search.isFinishing());
    }
}
