/*
 * Checks the goods search screen. The hot words appear as tag views; a tapped word fills the input
 * and runs a search, and typed text searches again on each change. The clear control empties the
 * input on its first tap and closes the screen on the next one. A tapped result carries its goods
 * id and block type into the intent for the detail screen.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class ShoppingGoodsSearchActivityTest extends AppTestCase {

    /** The goods hot words are shown; a hot word searches, and a result opens its detail. */
    @Test
    public void aHotWordFindsGoodsThatOpenTheirDetail() throws Exception {
        signIn(PARENT_PHONE);
        ShoppingGoodsSearchActivity search = Robolectric.buildActivity(ShoppingGoodsSearchActivity.class).setup().get();
        ViewGroup words = search.findViewById(R.id.tfl_hot_words);
        // The words are direct children of the tag layout, one view per word, so the child count
        // is the number of words.
        waitUntil("the hot words", () -> words.getChildCount() == 3);
        assertEquals("书包", ((TextView) words.getChildAt(0)).getText().toString());

        words.getChildAt(0).performClick();
        // A tapped word is copied into the input, and that change starts the search.
        assertEquals("书包", ((EditText) search.findViewById(R.id.et_input_content)).getText().toString());
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        waitUntil("the results", () -> results.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals("护脊书包", ((TextView) row(results, 0).findViewById(R.id.tv_goods_name)).getText().toString());

        row(results, 0).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ShoppingGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // These extras are the ones the detail screen reads when it opens, with 1702 as delivered
        // goods of block type 2.
        assertEquals(1702, detail.getIntExtra("goods_id", 0));
        assertEquals(2, detail.getIntExtra("block_type", 0));
    }

    /** Each keystroke searches anew; clearing brings the hint back, and a second tap closes the page. */
    @Test
    public void typingSearchesAndTheClearButtonClearsThenCloses() throws Exception {
        signIn(PARENT_PHONE);
        ShoppingGoodsSearchActivity search = Robolectric.buildActivity(ShoppingGoodsSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_input_content);
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        input.setText("亲子");
        waitUntil("the results", () -> results.getAdapter().getItemCount() == 1);
        assertEquals("亲子烘焙体验课", ((TextView) row(results, 0).findViewById(R.id.tv_goods_name)).getText().toString());
        input.setText("亲子游");
        // The longer text matches nothing, so the list has to be replaced by the new answer rather
        // than added to.
        waitUntil("no results", () -> results.getAdapter().getItemCount() == 0);

        search.findViewById(R.id.ll_clear_input).performClick();
        // On the first tap the input is emptied, the hint comes back and the results list is
        // hidden, but the screen stays open.
        assertEquals("", input.getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_search_hint).getVisibility());
        assertEquals(View.GONE, results.getVisibility());
        assertFalse(search.isFinishing());
        search.findViewById(R.id.ll_clear_input).performClick();
        // With the input already empty, the same control finishes the activity.
        assertTrue(search.isFinishing());
    }
}
