/*
 * Exercises the video-phone service screen as a signed-in parent with a stored child name and sex.
 * open starts the screen and waits until the status reads unopened; text, click, back and field
 * then read labels, tap views, press back and read private fields, and click and back return the
 * toast they caused. The tests cover the shown status, the duration stepper and its prices, the
 * back lock during Alipay and WeChat payments, and the upload of the child's call photo. open and
 * the teardown share the controller and screen fields.
 */
package cn.elravan.happyfarm.ui.activity.mine.videophone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valmevan.pb.wxapi.WXPayEntryActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.mine.account.AccountSettingActivityTest;
import cn.elravan.happyfarm.ui.activity.mine.changephone.ChangePhoneActivityTest;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class VideoPhoneActivityTest extends AppTestCase {

    /**
     * Set only by open; it stays null in a test that never opens the screen, and close checks for
     * that.
     */
    private ActivityController<VideoPhoneActivity> controller;
    private VideoPhoneActivity screen;

    @After
    public void close() {
        // Teardown is skipped when no screen was opened or when it has already been destroyed.
        if (controller != null && !screen.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private void open() throws Exception {
        signIn(PARENT_PHONE);
        // The child's name and sex are stored before the screen is built, so the shown name and
        // sex icon come from these values.
        MMKVUtils.putString("current_children_name", "张小明");
        MMKVUtils.putInt("current_class_sex", 1);
        controller = Robolectric.buildActivity(VideoPhoneActivity.class).setup();
        screen = controller.get();
        // Setup returns before the service status arrives; waiting here makes every test start
        // from the loaded, unopened state.
        waitUntil("the service status", () -> text(R.id.tv_status).equals("未开通"));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String click(int id) {
        // Clearing the toasts first makes a null return mean the click showed no toast, rather
        // than returning an older one.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Presses back; returns the toast it shows (null when it closed the screen). */
    private String back() {
        ShadowToast.reset();
        screen.onBackPressed();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Reads a private field of the screen by reflection; the tests poll orderPayStr,
     * isFirstPayFailure and isEnableExit through it to follow a payment's progress.
     */
    private Object field(String name) {
        try {
            java.lang.reflect.Field f = VideoPhoneActivity.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theStatusAndTheChildAreShown() throws Exception {
        open();
        // The end-date label carries two leading spaces before the unopened text.
        assertEquals("  未开通", text(R.id.tv_end_time));
        assertEquals("张小明", text(R.id.tv_children_name));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_children_sex).getVisibility());
    }

    @Test
    public void theDurationStepsBetweenOneAndTwelveMonths() throws Exception {
        open();
        assertEquals("1个月", text(R.id.tv_buy_time));
        // The stepper moves between 1, 6 and 12 months. Reducing from 1 or adding at 12 only
        // raises a limit toast; 6 months costs 45 and 12 months costs 69.
        assertEquals("低于最小购买数量", click(R.id.iv_reduce));
        click(R.id.iv_add);
        assertEquals("6个月", text(R.id.tv_buy_time));
        assertEquals("45", text(R.id.tv_buy_goods_price));
        click(R.id.iv_add);
        assertEquals("12个月", text(R.id.tv_buy_time));
        assertEquals("69", text(R.id.tv_buy_goods_price));
        assertEquals("超过最大购买数量", click(R.id.iv_add));
        click(R.id.iv_reduce);
        assertEquals("6个月", text(R.id.tv_buy_time));
    }

    @Test
    public void anAlipayPaymentThatIsNotMadeUnlocksBack() throws Exception {
        open();
        // Ordering locks back: while the Alipay payment is pending, back only shows a warning and
        // the screen stays open.
        click(R.id.ll_buy_now);
        assertEquals("支付中，请勿退出", back());
        assertFalse(screen.isFinishing());

        // Once Alipay reports the cancel, back is unlocked and closes the screen, so back returns
        // no toast.
        waitUntil("Alipay's answer", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, back());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aNetworkErrorWhileOrderingUnlocksBack() throws Exception {
        open();
        // With the network cut, the order request fails with the network-error toast, and that
        // failure also unlocks back.
        ChangePhoneActivityTest.offline(() -> {
            click(R.id.ll_buy_now);
            assertEquals("网络异常，请稍后重试", waitForToast());
        });
        assertEquals(null, back());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWechatPaymentIsCheckedTwiceAndStaysUnpaid() throws Exception {
        open();
        screen.findViewById(R.id.layout_pay_channel).findViewById(R.id.ll_wx_pay).performClick();
        // With WeChat pay selected and no WeChat package installed, buying stops at a toast.
        assertEquals("未检测到微信", click(R.id.ll_buy_now));

        // Installing a package named like WeChat, with an ApplicationInfo attached, lets the next
        // buy go on to request an order; the test waits until orderPayStr holds it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        shadowOf(app().getPackageManager()).installPackage(wechat);
        click(R.id.ll_buy_now);
        waitUntil("the order", () -> field("orderPayStr") != null);

        // WeChat answers through its entry screen
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // An errCode of 0 is a success answer, yet the order stays unpaid on the server. The first
        // check, run during the 500 ms idle, sets isFirstPayFailure, and back stays locked.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil("the first check", () -> Boolean.TRUE.equals(field("isFirstPayFailure")));
        assertEquals("支付中，请勿退出", back());

        // Another 3000 ms brings the second check. Only after it does isEnableExit become true;
        // the status still reads unopened and back closes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        waitUntil("the second check", () -> Boolean.TRUE.equals(field("isEnableExit")));
        assertEquals("未开通", text(R.id.tv_status));
        assertEquals(null, back());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theCallPhotoIsUploadedAndStoredForTheChild() throws Exception {
        open();
        // The upload client is prepared after open, so the test waits for it. The storage and
        // camera permissions are granted before the image is picked.
        AccountSettingActivityTest.waitForOssClient(screen);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AccountSettingActivityTest.pickImage(screen, R.id.iv_user_avatar);

        waitUntil("the photo", () -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored key of the child's photo starts with the path prefix for child 101, and the
        // server's student info for child 101 must hold the same key as head_img.
        String key = MMKVUtils.getString("current_children_avatar", "");
        assertTrue(key, key.startsWith("peiban/children_avatar/101_"));
        VideoStudentPhoneBean info = RetrofitClient.responseBodyToJavaBean(ModelUtils.studentInfo(101).blockingFirst(),
                VideoStudentPhoneBean.class);
        assertEquals(key, info.getData().getHead_img());
    }
}
