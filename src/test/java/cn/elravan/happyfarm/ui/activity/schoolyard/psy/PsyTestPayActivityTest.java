/*
 * Tests PsyTestPayActivity, the payment screen started for result with good_name, good_price,
 * pay_type and pay_type_id. open starts it as for a yearly membership and returns the controller,
 * so a test can drive pause and resume. One test pays by Alipay, which is preselected, and checks
 * that back is refused while the order runs and that leaving afterwards sets result code 1000. The
 * other switches to WeChat, which needs the WeChat package installed, and follows the order check
 * made on resume through its retry to a failure.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class PsyTestPayActivityTest extends AppTestCase {

    /** Started as MemberActivity starts it for the yearly membership. */
    private ActivityController<PsyTestPayActivity> open() throws Exception {
        signIn(PARENT_PHONE);
        Intent intent = new Intent(app(), PsyTestPayActivity.class).putExtra("good_name", "陪伴年度会员  尊享超值权益")
                .putExtra("good_price", 365.0f).putExtra("pay_type", 5).putExtra("pay_type_id", 1);
        return Robolectric.buildActivity(PsyTestPayActivity.class, intent).setup();
    }

    @Test
    public void anAlipayPaymentIsNotMadeAndLeavingAnswers1000() throws Exception {
        PsyTestPayActivity pay = open().get();
        assertEquals("陪伴年度会员  尊享超值权益", ((TextView) pay.findViewById(R.id.tv_guard_select_title)).getText().toString());
        // The float 365.0f is shown with one decimal place, as 365.0.
        assertEquals("365.0", ((TextView) pay.findViewById(R.id.tv_guard_select_coin)).getText().toString());
        assertTrue(pay.findViewById(R.id.iv_ali_pay_select).isSelected());

        pay.findViewById(R.id.btn_buy).performClick();
        // while the order is in flight back is refused
        pay.onBackPressed();
        assertEquals("支付中，请勿退出", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());

        // the Alipay stand-in answers "cancelled"
        waitUntil("the Alipay answer", () -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        // Once the answer has arrived, back is no longer refused and finishing sets 1000, not the
        // 1001 that PsyTestActivityTest uses for a paid result.
        pay.onBackPressed();
        assertTrue(pay.isFinishing());
        assertEquals(1000, shadowOf(pay).getResultCode());
    }

    @Test
    public void weChatIsNeededAndAnUnpaidWeChatOrderFailsAfterTheRetry() throws Exception {
        ActivityController<PsyTestPayActivity> controller = open();
        PsyTestPayActivity pay = controller.get();
        pay.findViewById(R.id.ll_wx_pay).performClick();
        assertTrue(pay.findViewById(R.id.iv_wx_pay_select).isSelected());
        pay.findViewById(R.id.btn_buy).performClick();
        // Without a package named com.tencent.mm, the buy click stops at a toast; installing it
        // into the shadow package manager is what lets the second click go on.
        assertEquals("未检测到微信", ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(weChat);
        pay.findViewById(R.id.btn_buy).performClick();
        // The dialog shown while the order is being signed is hidden again when that finishes, so
        // its closing marks the end.
        waitUntil("both WeChat signatures", () -> !ShadowDialog.getLatestDialog().isShowing());

        // coming back from WeChat checks the order; the stand-in never marks it paid, so after the
        // retry 3 s later the payment fails
        ShadowToast.reset();
        // Pausing and then resuming stands for returning from the WeChat app, which is when the
        // order check starts.
        controller.pause().resume();
        // This loop replaces waitUntil so that it can advance the main looper's clock by 100 ms
        // per turn: the 3 s retry passes in about 30 turns, and the 10 s wall-clock bound stops a
        // hang.
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowToast.getLatestToast() == null) {
            assertTrue("timed out waiting for the check", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        pay.onBackPressed();
        assertEquals(1000, shadowOf(pay).getResultCode());
    }
}
