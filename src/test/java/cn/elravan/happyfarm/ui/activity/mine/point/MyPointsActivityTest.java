/*
 * Follows the points flow from MainActivity opened on the mine tab. The parent's score is cached
 * in MMKV, and the points screen, opened for a result, shows it. Its button finishes with result
 * 1500, which MainActivity answers by showing the shopping fragment. The second test builds the
 * points screen without signing in and checks that it shows zero and returns 1000 on back.
 */
package cn.elravan.happyfarm.ui.activity.mine.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.fragment.shopping.ShoppingFragment;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class MyPointsActivityTest extends AppTestCase {

    /** The points screen, opened from the mine tab, shows the stored points; its button opens the shop tab. */
    @Test
    public void showsThePointsAndItsButtonOpensTheShopTab() throws Exception {
        signIn(PARENT_PHONE);
        // in_type 4 selects the mine tab, whose header holds the points entry clicked below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("in_type", 4)).setup().get();
        // The wait is on the cached score rather than on a view, because the points screen reads
        // the score from MMKV.
        waitUntil("the parent's points", () -> MMKVUtils.getInt("current_parent_score", 0) == 120);

        main.findViewById(R.id.ll_user_points).performClick();
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyPointsActivity.class.getName(), open.intent.getComponent().getClassName());
        // Robolectric only records the started intent. The points screen is therefore built by
        // hand from that same intent.
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class, open.intent).setup().get();
        assertEquals("120", ((TextView) points.findViewById(R.id.tv_user_points)).getText().toString());

        points.findViewById(R.id.btn_user_point).performClick();
        assertEquals(1500, shadowOf(points).getResultCode());
        assertTrue(points.isFinishing());

        // The result is handed back to MainActivity by hand with the original intent. A null data
        // intent is enough for code 1500.
        shadowOf(main).receiveResult(open.intent, 1500, null);
        Fragment shop = null;
        // The shopping fragment is found by type among the added fragments; if none is found, the
        // tab was never created.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingFragment) {
                shop = f;
            }
        }
        assertTrue("the shop tab was added", shop != null);
        assertFalse(shop.isHidden());
        RecyclerView grid = shop.getView().findViewById(R.id.recyclerView);
        waitUntil("the shop's goods", () -> grid.getAdapter().getItemCount() > 0);
    }

    @Test
    public void backGivesResult1000() {
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        // No parent signs in for this test, and the screen shows 0.
        assertEquals("0", ((TextView) points.findViewById(R.id.tv_user_points)).getText().toString());
        points.findViewById(R.id.btn_left).performClick();
        assertEquals(1000, shadowOf(points).getResultCode());
    }
}
