/*
 * Drives the shop tab of MainActivity under Robolectric for a signed-in parent and checks what the
 * tab shows and which screens its views start. Each test must call openShop first, since it fills
 * the main and shop fields that the tests read. openShop returns the goods grid only once its
 * first block is shown. The tests then click grid rows, a title, the banner and the search box,
 * and read each started intent from the activity's shadow in click order.
 */
package cn.elravan.happyfarm.ui.fragment.shopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsSearchActivity;

public class ShoppingFragmentTest extends AppTestCase {

    private MainActivity main;
    private View shop;

    /** Opens the shop tab as MainActivity does (in_type 3), which posts the event 6 that loads it. */
    private RecyclerView openShop() throws Exception {
        signIn(PARENT_PHONE);
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("in_type", 3)).setup().get();
        // If several ShoppingFragments are attached, the last one's view is kept; if none is, shop
        // stays null and the findViewById below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShoppingFragment) {
                shop = f.getView();
            }
        }
        RecyclerView grid = shop.findViewById(R.id.recyclerView);
        // Two rows is the size of the first block, so the grid is returned only after the adapter
        // count reaches it.
        waitUntil("the goods", () -> grid.getAdapter().getItemCount() == 2);
        return grid;
    }

    /** The first block's goods with split prices; a title tab shows its own block. */
    @Test
    public void showsTheFirstBlockAndSwitchesBlocksByTitle() throws Exception {
        RecyclerView grid = openShop();
        RecyclerView titles = shop.findViewById(R.id.rv_activity_type);
        // Two title rows stand for two blocks, and clicking row 1 below selects the second one.
        assertEquals(2, titles.getAdapter().getItemCount());
        View first = row(grid, 0);
        assertEquals("亲子烘焙体验课", text(first, R.id.tv_goods_name));
        // The test expects the price split over two views, with the whole part 49 in one and the
        // fraction .90 in the next.
        assertEquals("49", text(first, R.id.tv_goods_price));
        assertEquals(".90", text(first, R.id.tv_goods_price1));
        assertEquals(" 20积分", text(first, R.id.tv_goods_points));
        // Points keep a leading space, and the old price keeps the ￥ sign with one decimal, not
        // two.
        assertEquals("￥99.0", text(first, R.id.tv_goods_old_price));
        // Even a price with no fraction shows two digits here, ".00".
        assertEquals(".00", text(row(grid, 1), R.id.tv_goods_price1));

        // Both blocks hold two goods, so the names, not the count, show that the grid switched.
        row(titles, 1).performClick();
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("护脊书包", text(row(grid, 0), R.id.tv_goods_name));
        assertEquals("文具礼盒", text(row(grid, 1), R.id.tv_goods_name));
    }

    /** Goods, banner and search box open their screens with the extras the detail screen reads. */
    @Test
    public void goodsBannerAndSearchBoxOpenTheirScreens() throws Exception {
        RecyclerView grid = openShop();
        row(grid, 1).performClick();
        // getNextStartedActivity hands out the oldest unread intent, so each read matches the
        // click just before it.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoppingGoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1704, detail.getIntExtra("goods_id", 0));
        assertEquals(1, detail.getIntExtra("block_type", 0));

        Banner banner = shop.findViewById(R.id.bannerView);
        // ViewPager2's first child is its inner RecyclerView, and the row at the banner's current
        // item is the page on screen.
        row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem()).performClick();
        Intent fromBanner = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoppingGoodsDetailActivity.class.getName(), fromBanner.getComponent().getClassName());
        // banner type 1 is a goods page (block_type 2)
        assertEquals(1702, fromBanner.getIntExtra("goods_id", 0));
        assertEquals(2, fromBanner.getIntExtra("block_type", 0));

        shop.findViewById(R.id.tv_input_content).performClick();
        assertEquals(ShoppingGoodsSearchActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
