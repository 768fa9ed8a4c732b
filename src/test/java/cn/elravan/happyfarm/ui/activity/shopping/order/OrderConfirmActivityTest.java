/*
 * Exercises the order confirmation screen with the extras the detail screen sends, in two flows.
 * In the in_type 0 reservation flow, a name and a phone of the right length are needed; in the
 * in_type 1 goods flow, a delivery address and a spec list are needed. Views are reached through
 * the activity's binding field, and payment goes through either the default channel or WeChat,
 * with each outcome checked by its toast. Points load on resume, so purchases go through a helper
 * that keeps tapping buy until the points check passes. Back is refused while a WeChat payment is
 * pending and allowed again once a result is known.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valmevan.pb.wxapi.WXPayEntryActivity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.shopping.address.AddressListActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.GoodsDetailBean;

public class OrderConfirmActivityTest extends AppTestCase {

    /**
     * The controller is kept so a test can pause and resume the same activity, which is how
     * returning from another app is played.
     */
    private ActivityController<OrderConfirmActivity> controller;
    private OrderConfirmActivity confirm;

    /** The extras the detail screen puts for a store activity (in_type 0). */
    private void openReservation(int goodsId, float price, int score, int limit, int left) throws Exception {
        signIn(PARENT_PHONE);
        Intent intent = new Intent().putExtra("in_type", 0).putExtra("good_name", "亲子烘焙体验课")
                .putExtra("good_img", "").putExtra("good_price", price).putExtra("cost_score", score)
                .putExtra("limit_count", limit).putExtra("left_buy_count", left)
                .putExtra("pay_type", 1).putExtra("pay_type_id", goodsId);
        controller = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup();
        confirm = controller.get();
    }

    /** The extras the detail screen puts for goods (in_type 1), with 蓝色 preselected once. */
    private void openGoods(String phone) throws Exception {
        signIn(phone);
        Gson gson = new Gson();
        ArrayList<GoodsDetailBean.Data.GoodsTypeList> types = new ArrayList<>();
        // Gson reads these relaxed strings with bare keys and single quotes. The first spec has
        // stock and one preselected; the second has no stock.
        types.add(gson.fromJson("{id:1,name:'蓝色',stock_number:20,select_num:1}", GoodsDetailBean.Data.GoodsTypeList.class));
        types.add(gson.fromJson("{id:2,name:'粉色',stock_number:0,select_num:0}", GoodsDetailBean.Data.GoodsTypeList.class));
        Intent intent = new Intent().putExtra("in_type", 1).putExtra("good_name", "护脊书包")
                .putExtra("good_img", "").putExtra("good_price", 159f).putExtra("cost_score", 50)
                .putExtra("limit_count", 5).putExtra("left_buy_count", 4)
                .putExtra("pay_type", 2).putExtra("pay_type_id", 1702).putExtra("good_type_list", types);
        controller = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup();
        confirm = controller.get();
    }

    /** Taps buy until the parent's points (loaded on resume) are in; returns the toast of the tap that got through. */
    private void buyOnceThePointsAreIn() {
        // Each poll clears the toasts and taps buy. While the points are not yet in, the screen
        // answers with the not-enough-points toast; the first tap that gets any other outcome ends
        // the wait and is the real purchase.
        waitUntil("the parent's points", () -> {
            ShadowToast.reset();
            confirm.binding.llBuyNow.performClick();
            // Even a tap with no toast at all counts as having got through.
            return !"积分不足".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    private static void idleUntilToast(String text) {
        waitUntil(text, () -> {
            // The main looper is advanced half a second per poll, so results posted with a delay
            // get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return text.equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** The reservation person is checked, then Alipay runs; the stand-in answers "cancelled". */
    @Test
    public void aReservationIsCheckedThenPaidWithAlipay() throws Exception {
        openReservation(1701, 49.9f, 20, 2, 1);
        assertEquals("49", confirm.binding.tvBuyGoodsPrice.getText().toString());
        assertEquals(".90", confirm.binding.tvBuyGoodsPrice1.getText().toString());
        // The phone field is prefilled with the signed-in account's phone.
        assertEquals(PARENT_PHONE, confirm.binding.layoutResMsg.etPhone.getText().toString());

        confirm.binding.llBuyNow.performClick();
        // The name is checked before the phone, so with both present only the phone rule is left.
        assertEquals("请输入预约人姓名", ShadowToast.getTextOfLatestToast());
        confirm.binding.layoutResMsg.etAddressee.setText("张女士");
        // Ten digits fail the length check.
        confirm.binding.layoutResMsg.etPhone.setText("1380000000");
        confirm.binding.llBuyNow.performClick();
        assertEquals("手机号位数不正确", ShadowToast.getTextOfLatestToast());
        confirm.binding.layoutResMsg.etPhone.setText(PARENT_PHONE);

        buyOnceThePointsAreIn();
        waitUntil("the Alipay answer", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // Once an answer has come, back is allowed again.
        confirm.onBackPressed();
        assertTrue(confirm.isFinishing());
    }

    /** A purchase the stand-in refuses with error 28 (bought out since the detail was read) shows the limit. */
    @Test
    public void aPurchaseOverTheLimitIsRefused() throws Exception {
        // The local limit still allows one here, so the refusal can only come from the answer to
        // the purchase.
        openReservation(1704, 88f, 30, 1, 1);
        confirm.binding.layoutResMsg.etAddressee.setText("张女士");
        buyOnceThePointsAreIn();
        waitUntil("the refusal", () -> "该商品仅限购1件".equals(ShadowToast.getTextOfLatestToast()));
        confirm.onBackPressed();
        assertTrue(confirm.isFinishing());
    }

    /** The default address is shown; another one picked in the address list replaces it. */
    @Test
    public void theDefaultAddressIsShownAndAnotherCanBePicked() throws Exception {
        openGoods(PARENT_PHONE);
        // The default address arrives after opening, so the test waits for the addressee to
        // appear.
        waitUntil("the default address", () -> "张女士".equals(confirm.binding.layoutAddress.tvAddressee.getText().toString()));
        assertEquals("河南省 周口市 鹿邑县真源大道66号", confirm.binding.layoutAddress.tvAddress.getText().toString());

        confirm.binding.layoutAddress.llLive.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1000, pick.requestCode);
        // The list is told which address is shown now, and 1000 is the request code the result
        // must come back under.
        assertEquals(1801, pick.intent.getIntExtra("address_id", 0));

        // Activities built separately do not route results to each other under Robolectric, so the
        // list runs on the same intent and its result is handed to the confirm screen by hand.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, pick.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        waitUntil("the addresses", () -> rows.getAdapter().getItemCount() == 2);
        row(rows, 1).performClick();
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("张先生", confirm.binding.layoutAddress.tvAddressee.getText().toString());
        assertEquals("13800000009", confirm.binding.layoutAddress.tvPhone.getText().toString());
    }

    /** Without any address the buyer is asked to add one. */
    @Test
    public void withoutAnAddressNothingIsBought() throws Exception {
        // This account has no saved addresses.
        openGoods("13800000002");
        waitUntil("the empty address list", () -> "请添加地址".equals(confirm.binding.layoutAddress.tvAddressNull.getText().toString()));
        assertEquals(View.VISIBLE, confirm.binding.layoutAddress.llAddressNull.getVisibility());
        confirm.binding.llBuyNow.performClick();
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast());
    }

    /** +/- change the totals; three bags cost more points than the parent has. */
    @Test
    public void specQuantitiesChangeTheTotalsAndThePointsAreChecked() throws Exception {
        openGoods(PARENT_PHONE);
        assertEquals("159", confirm.binding.tvBuyGoodsPrice.getText().toString());
        RecyclerView specs = confirm.binding.layoutGoodsMsg.rvSelectGoodType;
        row(specs, 0).findViewById(R.id.ll_add).performClick();
        // Each tap adds one bag of the first spec: two bags at 159 make 318, and 50 points each
        // make 100, shown after two spaces.
        assertEquals("318", confirm.binding.tvBuyGoodsPrice.getText().toString());
        assertEquals("  100积分", confirm.binding.tvBuyGoodsPoints.getText().toString());
        row(specs, 1).findViewById(R.id.ll_add).performClick();
        // The second spec has zero stock, so adding is refused.
        assertEquals("商品已缺货", ShadowToast.getTextOfLatestToast());
        row(specs, 1).findViewById(R.id.ll_reduce).performClick();
        // Its quantity is already 0, so reducing is refused too.
        assertEquals("商品数量不能小于0", ShadowToast.getTextOfLatestToast());
        row(specs, 0).findViewById(R.id.ll_add).performClick();
        // A third bag brings the points to 150, more than the parent has.
        assertEquals("  150积分", confirm.binding.tvBuyGoodsPoints.getText().toString());

        // Waiting for the address first means the address check passes and the points check is the
        // one that fails.
        waitUntil("the default address", () -> "张女士".equals(confirm.binding.layoutAddress.tvAddressee.getText().toString()));
        ShadowToast.reset();
        confirm.binding.llBuyNow.performClick();
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat pay needs WeChat; back is locked while paying; on return the unpaid order is checked twice, then fails. */
    @Test
    public void weChatPayIsCheckedOnReturnAndFailsWhenUnpaid() throws Exception {
        openReservation(1701, 49.9f, 20, 2, 1);
        confirm.binding.layoutResMsg.etAddressee.setText("张女士");
        confirm.binding.layoutPayChannel.llWxPay.performClick();
        buyOnceThePointsAreIn();
        // The helper stopped on this toast, because it is not the points toast.
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        confirm.binding.llBuyNow.performClick();
        // The progress dialog closing is taken as the sign that the WeChat request has gone out.
        waitUntil("the WeChat request", () -> !ShadowDialog.getLatestDialog().isShowing());
        confirm.onBackPressed();
        assertEquals("支付中，请勿退出", ShadowToast.getTextOfLatestToast());
        // The payment is pending, so back only shows a toast and the activity stays open.
        assertFalse(confirm.isFinishing());

        // back from the WeChat app without its answer
        controller.pause().resume();
        // The check after resuming answers later, so the looper is advanced in steps until the
        // failure toast appears.
        idleUntilToast("支付失败");
        confirm.onBackPressed();
        assertTrue(confirm.isFinishing());
    }

    /** WeChat's "cancelled" answer (through WXPayEntryActivity) unlocks back without a pay check. */
    @Test
    public void aCancelledWeChatPaymentUnlocksBack() throws Exception {
        openReservation(1701, 49.9f, 20, 2, 1);
        confirm.binding.layoutResMsg.etAddressee.setText("张女士");
        confirm.binding.layoutPayChannel.llWxPay.performClick();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        buyOnceThePointsAreIn();
        waitUntil("the WeChat request", () -> !ShadowDialog.getLatestDialog().isShowing());

        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        // In the WeChat SDK, -2 is the code for a payment the user cancelled.
        entry.onResp(cancelled);
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        confirm.onBackPressed();
        assertTrue(confirm.isFinishing());
    }

    /** A price is rounded to cents, not cut: 2.35 shows "2" and ".35". */
    @Test
    public void aPriceIsShownRoundedToTheCent() throws Exception {
        // 2.35f is stored as slightly under 2.35. Cutting it to cents would show .34; rounding
        // gives .35.
        openReservation(1701, 2.35f, 20, 2, 1);
        assertEquals("2", confirm.binding.layoutGoodsMsg.tvGoodsPrice.getText().toString());
        assertEquals(".35", confirm.binding.layoutGoodsMsg.tvGoodsPrice1.getText().toString());
        assertEquals("2", confirm.binding.tvBuyGoodsPrice.getText().toString());
        assertEquals(".35", confirm.binding.tvBuyGoodsPrice1.getText().toString());
    }
}
