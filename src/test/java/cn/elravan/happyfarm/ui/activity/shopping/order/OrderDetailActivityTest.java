/*
 * Opens the order detail screen by in_type and order id. It checks how a reservation order and a
 * delivery order are shown, and that an unknown id is refused. After receipt is confirmed, the
 * delivery test opens the same order in a second activity, so the completed status must come from
 * a fresh read and not only from the first screen's state.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;

public class OrderDetailActivityTest extends AppTestCase {

    /**
     * Sign-in is not done here, so each test signs in before calling it.
     */
    private static OrderDetailActivity open(int inType, String orderId) {
        Intent intent = new Intent().putExtra("in_type", inType).putExtra("order_id", orderId);
        return Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
    }

    /** Reservation (in_type 0): coupon code, status, reserving person, store and notes; the store phone dials. */
    @Test
    public void showsAReservationOrder() throws Exception {
        signIn(PARENT_PHONE);
        OrderDetailActivity detail = open(0, "HF202611200001");
        // The coupon code is the field that shows the reservation order has loaded.
        waitUntil("the order", () -> "8812 3344".equals(detail.binding.layoutGoodsMsg.tvCouponCode.getText().toString()));
        assertEquals("待使用", detail.binding.layoutGoodsMsg.tvCouponStatus.getText().toString());
        assertEquals("亲子烘焙体验课", detail.binding.layoutGoodsMsg.tvGoodsName.getText().toString());
        assertEquals("x1", detail.binding.layoutGoodsMsg.tvBuyNum.getText().toString());
        // The order price has a currency sign and two decimals.
        assertEquals("￥49.90", detail.binding.layoutResMsg.tvOrderPrice.getText().toString());
        assertEquals("张女士  13800000001", detail.binding.layoutOrderMsg.tvReserveUser.getText().toString());
        assertEquals("订单状态：待使用", detail.binding.layoutOrderMsg.tvOrderStatus.getText().toString());
        assertEquals("甜心烘焙坊", detail.binding.layoutAppStores.tvAddress.getText().toString());
        assertEquals("需提前一天预约", detail.binding.layoutNotesToBuy.tvUsageMethod.getText().toString());
        // A reservation order hides the delivery address block.
        assertEquals(View.GONE, detail.binding.layoutAddressMsg.getRoot().getVisibility());

        detail.binding.layoutAppStores.llPhone.performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // The store phone opens the dialer with ACTION_DIAL, so no call permission is granted in
        // this test.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0394-1111111", dial.getDataString());
    }

    /** Delivery (in_type 1): address and carrier; confirming receipt completes the order, as the next read shows. */
    @Test
    public void confirmsTheReceiptOfADeliveryOrder() throws Exception {
        signIn(PARENT_PHONE);
        OrderDetailActivity detail = open(1, "HF202611250002");
        View receive = detail.binding.layoutGoodsMsg.btnGoodsReveive;
        // The receipt button becomes visible once a pending-receipt order is loaded.
        waitUntil("the order", () -> receive.getVisibility() == View.VISIBLE);
        assertEquals("张女士", detail.binding.layoutAddressMsg.tvAddressee.getText().toString());
        assertEquals("河南省 周口市 鹿邑县真源大道66号", detail.binding.layoutAddressMsg.tvAddress.getText().toString());
        assertEquals("配送方：顺丰速运", detail.binding.layoutAddressMsg.tvDeliverCompany.getText().toString());
        // The goods line shows the spec name followed by its count.
        assertEquals("蓝色 x1", detail.binding.layoutGoodsMsg.tvGoodsDes.getText().toString());
        assertEquals("订单状态：待收货", detail.binding.layoutOrderMsg.tvOrderStatus.getText().toString());

        receive.performClick();
        assertEquals("已确认收货", waitForToast());
        // After the confirmation, the order is read again and the receipt button is hidden.
        waitUntil("the reloaded order", () -> receive.getVisibility() == View.GONE);
        assertEquals("订单状态：订单完成", detail.binding.layoutOrderMsg.tvOrderStatus.getText().toString());

        OrderDetailActivity again = open(1, "HF202611250002");
        waitUntil("the order read again", () -> "订单状态：订单完成".equals(again.binding.layoutOrderMsg.tvOrderStatus.getText().toString()));
        // The new activity also hides the button, because the completed order is read back.
        assertEquals(View.GONE, again.binding.layoutGoodsMsg.btnGoodsReveive.getVisibility());
    }

    @Test
    public void anUnknownOrderIsRefused() throws Exception {
        signIn(PARENT_PHONE);
        // The returned activity is not kept; only the toast matters here.
        open(0, "HF000");
        assertEquals("订单不存在", waitForToast());
    }
}
