/*
 * Drives the goods detail screen under Robolectric. Each test signs in as the parent account,
 * launches the detail with a goods id and a block type in the intent, and usually waits for the
 * name field to fill. It then checks the rendered fields, or taps views and inspects the dialogs,
 * popups, toasts and started intents that follow. Goods 1701 and 1704 open as store activities
 * (block type 1) and 1702 as delivered goods (block type 2). The field detail is replaced on every
 * open, so the text helpers always read the most recently opened screen.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.socialize.ShareAction;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.browse_pic.BrowsePictureActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.GoodsDetailBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.OrderConfirmActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class ShoppingGoodsDetailActivityTest extends AppTestCase {

    /**
     * Set by open and read by both text helpers, so neither helper may run before open has been
     * called.
     */
    private ShoppingGoodsDetailActivity detail;

    /**
     * Casts whatever view the id resolves to; a missing id gives a NullPointerException and a view
     * that is not a TextView gives a ClassCastException.
     */
    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Scopes the lookup to one included block, so the child id resolves inside that block rather
     * than to the first match in the whole view tree.
     */
    private String text(int include, int id) {
        return ((TextView) detail.findViewById(include).findViewById(id)).getText().toString();
    }

    /** Opens the detail as the shop tab does and waits for the detail to load. */
    private void open(int goodsId, int blockType) throws Exception {
        // Sign-in comes first because setup() runs create, start and resume, so anything the
        // screen reads while opening already sees the signed-in account.
        signIn(PARENT_PHONE);
        Intent intent = new Intent().putExtra("goods_id", goodsId).putExtra("block_type", blockType);
        // The extras goods_id and block_type are the same keys the search screen puts when a
        // result row is tapped.
        detail = Robolectric.buildActivity(ShoppingGoodsDetailActivity.class, intent).setup().get();
    }

    private void openLoaded(int goodsId, int blockType) throws Exception {
        open(goodsId, blockType);
        // The name starts empty, so a non-empty name is taken as the sign that the loaded detail
        // has been bound.
        waitUntil("the detail", () -> !text(R.id.tv_goods_name).isEmpty());
    }

    /** A store activity with prices, store, notes and the distance from the located place. */
    @Test
    public void showsAStoreActivity() throws Exception {
        openLoaded(1701, 1);
        assertEquals("亲子烘焙体验课", text(R.id.tv_goods_name));
        // The price is split over two views, the whole part and a dot with exactly two decimals:
        // 49.9 shows as 49 and .90. The buy bar repeats the fraction.
        assertEquals("49", text(R.id.tv_goods_price));
        assertEquals(".90", text(R.id.tv_goods_price1));
        assertEquals(".90", text(R.id.tv_buy_goods_price1));
        assertEquals(" 20积分", text(R.id.tv_buy_goods_points));
        assertEquals("10人兑换", text(R.id.tv_goods_sales));
        assertEquals("甜心烘焙坊", text(R.id.layout_app_stores, R.id.tv_address));
        assertEquals("09:00-21:00", text(R.id.layout_notes_to_buy, R.id.tv_business_hours));
        assertEquals("预约后不可退", text(R.id.layout_notes_to_buy, R.id.tv_appointment_rules));
        // A store activity hides the customer service button and keeps the buy bar shown.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_customer_service).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_buy_now).getVisibility());

        // the next location fix measures from the store
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // The line starts with a distance whose value depends on the located place, so only its
        // ending (unit, separator and store address) is compared.
        assertTrue(text(R.id.layout_app_stores, R.id.tv_address_des).endsWith("km | 鹿邑县真源大道88号"));
    }

    /** Goods with delivery notes; the service button offers the phone from the parent message. */
    @Test
    public void showsGoodsAndCallsTheService() throws Exception {
        // The flag is set to true on purpose, so that a later false proves the parent message was
        // read and stored.
        MMKVUtils.putBoolean("is_member", true);
        openLoaded(1702, 2);
        assertEquals("159", text(R.id.tv_goods_price));
        assertEquals("付款后48小时内发货", text(R.id.layout_notes_to_buy, R.id.tv_delivery_time));
        assertEquals("包邮", text(R.id.layout_notes_to_buy, R.id.tv_trans_cost));
        assertEquals("七天无理由退换", text(R.id.layout_notes_to_buy, R.id.tv_reminder));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_app_store).getVisibility());
        // true is passed as the default, so a missing key cannot end the wait; only a written
        // false does.
        waitUntil("the parent message", () -> !MMKVUtils.getBoolean("is_member", true));

        // The permission is granted before the tap, so the dialog's confirm button can go on to
        // start the call.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.findViewById(R.id.iv_customer_service).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the service number from the parent message as its subtitle; the
        // right-hand button confirms.
        assertEquals("0394-0000001", ((TextView) dialog.findViewById(R.id.tv_dialog_sub_title)).getText().toString());
        dialog.findViewById(R.id.btn_handle_right).performClick();
        Intent call = waitForNextActivity(detail);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0394-0000001", call.getDataString());
    }

    /** The store phone is called; navigation without the map app says so. */
    @Test
    public void callsTheStoreAndOffersNavigation() throws Exception {
        openLoaded(1701, 1);
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The phone row sits inside the store block, so it is found through that include.
        detail.findViewById(R.id.layout_app_stores).findViewById(R.id.ll_phone).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_right).performClick();
        assertEquals("tel:0394-1111111", waitForNextActivity(detail).getDataString());

        detail.findViewById(R.id.layout_app_stores).findViewById(R.id.ll_address_detail).performClick();
        // tv_goto_gaode is one of the map choices in the navigation dialog; with no such app in
        // the test package manager, the tap only shows a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_goto_gaode).performClick();
        assertEquals("尚未安装高德地图", ShadowToast.getTextOfLatestToast());
    }

    /** Sharing needs WeChat; with it, the goods page is shared. */
    @Test
    public void sharesTheGoodsPageThroughWeChat() throws Exception {
        openLoaded(1702, 2);
        detail.findViewById(R.id.btn_share).performClick();
        // The share entries live in a popup window, not in the activity, so they are reached
        // through the latest popup's content view.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_wx_share).performClick();
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm in the shadow package manager makes the
        // installed check pass; the popup is then opened again for the second try.
        shadowOf(app().getPackageManager()).installPackage(weChat);
        detail.findViewById(R.id.btn_share).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_moment_share).performClick();
        ShareAction shared = ShareAction.getLastShared();
        assertEquals("护脊书包", shared.getMedia().getTitle());
        // The shared link carries the goods id from the opening intent.
        assertTrue(shared.getMedia().getUrl().endsWith("goodsShare.html?goodsId=1702"));
    }

    /** A banner tap browses the slide pictures. */
    @Test
    @SuppressWarnings("unchecked")
    public void aBannerTapBrowsesTheSlides() throws Exception {
        openLoaded(1701, 1);
        Banner banner = detail.findViewById(R.id.bannerView);
        // ViewPager2 keeps its pages in a RecyclerView as child 0; the row at the current item is
        // the slide in view.
        row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem()).performClick();
        Intent browse = shadowOf(detail).getNextStartedActivity();
        assertEquals(BrowsePictureActivity.class.getName(), browse.getComponent().getClassName());
        // The picture list travels as a Serializable ArrayList, which is why this method
        // suppresses the unchecked warning.
        ArrayList<String> imgs = (ArrayList<String>) browse.getSerializableExtra("imgs");
        assertEquals(2, imgs.size());
        assertTrue(imgs.get(0).endsWith("img/goods0_s1.png"));
    }

    /** A store activity goes straight to the order screen (in_type 0) with a float price. */
    @Test
    public void buyingAnActivityOpensTheReservationOrder() throws Exception {
        openLoaded(1701, 1);
        detail.findViewById(R.id.ll_buy_now).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        // A default of -1 keeps a missing extra apart from the real value 0.
        assertEquals(0, order.getIntExtra("in_type", -1));
        assertEquals("亲子烘焙体验课", order.getStringExtra("good_name"));
        // The price travels as a float, and 49.9f is not exact in binary, so it is compared with a
        // small tolerance.
        assertEquals(49.9f, order.getFloatExtra("good_price", 0), 0.001);
        assertEquals(20, order.getIntExtra("cost_score", 0));
        assertEquals(2, order.getIntExtra("limit_count", 0));
        assertEquals(1, order.getIntExtra("left_buy_count", 0));
        // pay_type matches the block type and pay_type_id matches the goods id.
        assertEquals(1, order.getIntExtra("pay_type", 0));
        assertEquals(1701, order.getIntExtra("pay_type_id", 0));
    }

    /** Goods first ask for the spec (the first one in stock is preselected), then open in_type 1 with the specs. */
    @Test
    @SuppressWarnings("unchecked")
    public void buyingGoodsAsksForTheSpecFirst() throws Exception {
        openLoaded(1702, 2);
        detail.findViewById(R.id.ll_buy_now).performClick();
        Dialog specs = ShadowDialog.getLatestDialog();
        RecyclerView list = specs.findViewById(R.id.rv_good_type_list);
        assertEquals("1", ((TextView) row(list, 0).findViewById(R.id.tv_goods_num)).getText().toString());
        row(list, 1);
        // No confirm button is tapped: closing the spec dialog is what moves on to the order
        // screen here.
        specs.findViewById(R.id.fl_close_dialog).performClick();

        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(1, order.getIntExtra("in_type", -1));
        assertEquals(2, order.getIntExtra("pay_type", 0));
        assertEquals(1702, order.getIntExtra("pay_type_id", 0));
        assertEquals(4, order.getIntExtra("left_buy_count", 0));
        ArrayList<GoodsDetailBean.Data.GoodsTypeList> types =
                (ArrayList<GoodsDetailBean.Data.GoodsTypeList>) order.getSerializableExtra("good_type_list");
        // The preselected in-stock spec carries a quantity of 1 and the other spec carries 0.
        assertEquals(1, types.get(0).getSelect_num());
        assertEquals(0, types.get(1).getSelect_num());
    }

    /** Nothing left to buy shows the limit; a page of the wrong kind is refused. */
    @Test
    public void soldOutLimitAndUnknownGoods() throws Exception {
        openLoaded(1704, 1);
        detail.findViewById(R.id.ll_buy_now).performClick();
        assertEquals("该商品仅限购1件", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes one intent per call, so the loop drains every intent
        // started so far. Implicit intents, which have no component, are allowed.
        for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) {
            assertTrue(next.getComponent() == null || !next.getComponent().getClassName().equals(OrderConfirmActivity.class.getName()));
        }

        // Toasts are cleared so that waitForToast cannot return the limit toast from the first
        // screen.
        ShadowToast.reset();
        // 1702 is delivered goods, so block type 1 is the wrong kind. open is used instead of
        // openLoaded because the name is not expected to fill.
        open(1702, 1);
        assertEquals("内容不存在或已下架", waitForToast());
    }

    /** Before any location fix the store line shows the store's own brief address. */
    @Test
    public void theStoreShowsItsBriefAddressBeforeALocationFix() throws Exception {
        openLoaded(1704, 1);
        // With no fix yet, there is no distance, so the whole line equals the store's own address
        // text.
        assertEquals("鹿邑县老子大道1号", text(R.id.layout_app_stores, R.id.tv_address_des));
    }
}
