/*
 * Walks the order screen's two tabs for a parent. The default tab lists two orders with their
 * status and creation time. The other tab, reached through the special-expert title, lists one
 * goods order. Each row click opens OrderDetailActivity with the order id and an in_type that
 * tells the two tabs apart.
 */
package cn.elravan.happyfarm.ui.activity.mine.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.shopping.order.OrderDetailActivity;

public class MyOrderActivityTest extends AppTestCase {

    /** Both tabs list their orders, newest first; a row opens its detail with in_type payType-1. */
    @Test
    public void listsTheOrdersOfEachTabAndOpensTheirDetail() throws Exception {
        signIn(PARENT_PHONE);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // Each wait reads the adapter from the view again, so the same kind of check also works
        // after the tab switch reloads the list.
        waitUntil("the reservation orders", () -> ((RecyclerView) orders.findViewById(R.id.rv_my_order)).getAdapter().getItemCount() == 2);
        RecyclerView list = orders.findViewById(R.id.rv_my_order);
        assertEquals("儿童剧场门票", text(row(list, 0), R.id.tv_goods_name));
        assertEquals("已使用", text(row(list, 0), R.id.tv_order_status));
        assertEquals("待使用", text(row(list, 1), R.id.tv_order_status));
        assertEquals("2026-11-20 10:00:00  下单", text(row(list, 1), R.id.tv_create_time));

        row(list, 1).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra is read with a default of -1, so a missing in_type cannot pass as the expected
        // 0.
        assertEquals(0, detail.getIntExtra("in_type", -1));
        assertEquals("HF202611200001", detail.getStringExtra("order_id"));

        // Clicking this title switches to the second tab and starts a new load, hence the wait for
        // a count of one.
        orders.findViewById(R.id.ll_special_expert_title).performClick();
        waitUntil("the delivery orders", () -> ((RecyclerView) orders.findViewById(R.id.rv_my_order)).getAdapter().getItemCount() == 1);
        RecyclerView goods = orders.findViewById(R.id.rv_my_order);
        assertEquals("护脊书包", text(row(goods, 0), R.id.tv_goods_name));
        assertEquals("待收货", text(row(goods, 0), R.id.tv_order_status));
        row(goods, 0).performClick();
        detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(1, detail.getIntExtra("in_type", -1));
        assertEquals("HF202611250002", detail.getStringExtra("order_id"));
    }
}
