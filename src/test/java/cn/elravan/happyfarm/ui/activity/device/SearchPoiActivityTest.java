/*
 * Checks place search without signing in. Text typed into the search field lists matching places;
 * tapping one finishes the screen with result code 1001 and the place's name, address and
 * coordinates as extras. Clearing the words to blanks empties the list at once, and leaving
 * through the left button finishes with 1000 and no choice.
 */
package cn.elravan.happyfarm.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class SearchPoiActivityTest extends AppTestCase {

    /** Typed words list matching places; a tapped one goes back with code 1001 and its coordinates. */
    @Test
    public void returnsTheTappedPlace() throws Exception {
        SearchPoiActivity search = Robolectric.buildActivity(SearchPoiActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView results = search.findViewById(R.id.rv_poi_search);
        // Setting the text is enough to start a search; no submit action is needed.
        keyword.setText("公园");
        // Three places match; the second row must be bound before it is tapped.
        waitUntil("the places", () -> results.getAdapter().getItemCount() == 3
                && results.findViewHolderForAdapterPosition(1) != null);
        View row = results.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("天坛公园", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("东城区天坛东里甲1号", ((TextView) row.findViewById(R.id.tv_address)).getText().toString());

        // Tapping the second row chooses 奥林匹克森林公园, and the screen finishes at once.
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(search.isFinishing());
        assertEquals(1001, shadowOf(search).getResultCode());
        // getResultIntent returns the intent passed to setResult, which carries the chosen place.
        Intent place = shadowOf(search).getResultIntent();
        assertEquals("奥林匹克森林公园", place.getStringExtra("name"));
        assertEquals("朝阳区科荟路33号", place.getStringExtra("address"));
        // The coordinates travel as doubles, so they are compared within 1e-6.
        assertEquals(40.017148, place.getDoubleExtra("lat", 0), 1e-6);
        assertEquals(116.389458, place.getDoubleExtra("lon", 0), 1e-6);
    }

    /** Clearing the words empties the list; leaving without a choice answers 1000. */
    @Test
    public void clearingAndLeavingWithoutChoice() throws Exception {
        SearchPoiActivity search = Robolectric.buildActivity(SearchPoiActivity.class).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);
        RecyclerView results = search.findViewById(R.id.rv_poi_search);
        keyword.setText("北京");
        waitUntil("the places", () -> results.getAdapter().getItemCount() > 0);
        // Text made only of spaces counts as empty, so the list is cleared without waiting for a
        // request.
        keyword.setText("  ");
        assertEquals(0, results.getAdapter().getItemCount());

        // Leaving without a choice answers 1000, which tells the caller nothing was picked.
        search.findViewById(R.id.btn_left).performClick();
        assertTrue(search.isFinishing());
        assertEquals(1000, shadowOf(search).getResultCode());
    }
}
