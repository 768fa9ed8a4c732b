/*
 * Walks the phone-change screen through its three panels: the current number, entry of the new
 * number, and entry of the code sent to it. It also covers closing the account from the same
 * screen. Each click goes through click, which clears recorded toasts, performs the click and runs
 * the main looper. It returns only a toast that click produced at once, or null. Server answers
 * are awaited with waitForToast, and codes are read from BackendStandIn for the number they were
 * sent to. offline stops BackendStandIn so that requests fail.
 */
package cn.elravan.happyfarm.ui.activity.mine.changephone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.server.BackendStandIn;
import cn.elravan.happyfarm.ui.activity.main.LoginActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class ChangePhoneActivityTest extends AppTestCase {

    /**
     * This number ends in a successful change, unlike 13800000002, which the server reports as
     * already bound.
     */
    private static final String NEW_PHONE = "13900000009";

    private ActivityController<ChangePhoneActivity> controller;
    private ChangePhoneActivity screen;

    @After
    public void close() {
        if (controller != null && !screen.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private void open() throws Exception {
        signIn(PARENT_PHONE);
        controller = Robolectric.buildActivity(ChangePhoneActivity.class).setup();
        screen = controller.get();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String click(int id) {
        // Resetting first means a toast from an earlier step cannot be mistaken for the answer to
        // this click.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        // idle runs main-thread work that is already posted; answers from the server may still be
        // pending and are awaited with waitForToast.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    /** Steps 1 and 2: asks a code for the new number and waits for step 3. */
    private void askCode(String phone) {
        // Step 1 moves from the current-number panel to the new-number panel.
        click(R.id.btn_change_phone_next);
        type(R.id.et_input_phone, phone);
        click(R.id.btn_input_phone_next);
        assertEquals("验证码已发送", waitForToast());
        assertEquals(View.VISIBLE, visibility(R.id.ll_input_code_layout));
    }

    private String confirmCode(String code) {
        type(R.id.et_input_code, code);
        click(R.id.btn_input_code_next);
        return waitForToast();
    }

    /** Runs the action with the stand-in down, so requests fail with a network error. */
    public static void offline(Runnable action) {
        // The port is remembered so BackendStandIn restarts on the address the app's client
        // already uses; finally restarts it even when an assertion in the action fails, so later
        // tests still have a backend.
        int port = java.net.URI.create(BackendStandIn.baseUrl()).getPort();
        BackendStandIn.stop();
        try {
            action.run();
        } finally {
            BackendStandIn.start(port);
        }
    }

    @Test
    public void theNumberChangesWithTheCodeSentToTheNewNumber() throws Exception {
        open();
        assertEquals(PARENT_PHONE, ((TextView) screen.findViewById(R.id.tv_current_phone)).getText().toString());
        askCode(NEW_PHONE);

        assertEquals("手机号更换成功", confirmCode(BackendStandIn.lastCode(NEW_PHONE)));
        assertTrue(screen.isFinishing());
        assertEquals(NEW_PHONE, MMKVUtils.getString("login_phone", ""));
        assertEquals(NEW_PHONE, parentProfile().getParent_tel());
    }

    @Test
    public void theCountdownRunsAndAResendKeepsTheCodeStep() throws Exception {
        open();
        askCode(NEW_PHONE);
        // One simulated second after sending, the countdown reads 59s, so it starts at 60.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", ((TextView) screen.findViewById(R.id.tv_time_count)).getText().toString());

        // no resend while the countdown runs
        click(R.id.tv_time_count);
        // The real sleep gives a request from a resend that should have been blocked time to
        // answer before the looper is idled and the toast is checked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        // 59 more seconds complete the 60-second countdown, which restores the send label and
        // allows a resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("发送验证码", ((TextView) screen.findViewById(R.id.tv_time_count)).getText().toString());

        click(R.id.tv_time_count);
        // A resend shows the sent toast and keeps the code panel open; the newest code for
        // NEW_PHONE then completes the change.
        assertEquals("验证码已发送", waitForToast());
        assertEquals(View.VISIBLE, visibility(R.id.ll_input_code_layout));
        assertEquals("手机号更换成功", confirmCode(BackendStandIn.lastCode(NEW_PHONE)));
    }

    @Test
    public void backStepsThroughThePanels() throws Exception {
        open();
        askCode(NEW_PHONE);
        // Each back press goes one panel earlier, from the code panel to the phone panel and then
        // to the current number; only the third press finishes the screen.
        click(R.id.btn_left);
        assertEquals(View.VISIBLE, visibility(R.id.ll_input_phone_layout));
        assertEquals(View.GONE, visibility(R.id.ll_input_code_layout));
        click(R.id.btn_left);
        assertEquals(View.VISIBLE, visibility(R.id.ll_current_phone_layout));
        assertFalse(screen.isFinishing());
        click(R.id.btn_left);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void badInputIsRefusedBeforeAndByTheServer() throws Exception {
        open();
        click(R.id.btn_change_phone_next);
        assertEquals("请输入手机号", click(R.id.btn_input_phone_next));
        // A letter in the number and a ten-digit number are both refused on the screen; lastCode
        // staying null for the short number shows no request went out.
        type(R.id.et_input_phone, "1390000000a");
        assertEquals("请输入正确的手机号", click(R.id.btn_input_phone_next));
        type(R.id.et_input_phone, "1390000000");
        assertEquals("请输入正确的手机号", click(R.id.btn_input_phone_next));
        assertEquals(null, BackendStandIn.lastCode("1390000000"));

        // a number already used by another parent
        type(R.id.et_input_phone, "13800000002");
        click(R.id.btn_input_phone_next);
        assertEquals("验证码已发送", waitForToast());
        // The code checks run on the screen in order: empty, non-digits, then wrong length (three
        // digits here).
        assertEquals("请输入验证码", click(R.id.btn_input_code_next));
        type(R.id.et_input_code, "12a4");
        assertEquals("请输入数字验证码", click(R.id.btn_input_code_next));
        type(R.id.et_input_code, "123");
        assertEquals("请输入正确格式的验证码", click(R.id.btn_input_code_next));
        String code = BackendStandIn.lastCode("13800000002");
        // The wrong code is refused first; the right code then reaches the server's bound-number
        // check, and neither answer finishes the screen or changes login_phone.
        assertEquals("验证码错误", confirmCode(code.equals("0000") ? "1111" : "0000"));
        assertEquals("该手机号已被绑定", confirmCode(code));
        assertFalse(screen.isFinishing());
        assertEquals(PARENT_PHONE, MMKVUtils.getString("login_phone", ""));
    }

    @Test
    public void closingTheAccountSignsOut() throws Exception {
        open();
        // tv_log_off reveals the closing panel; btn_log_off sends the request.
        click(R.id.tv_log_off);
        assertEquals(View.VISIBLE, visibility(R.id.ll_log_off));
        click(R.id.btn_log_off);

        assertEquals("注销成功", waitForToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("", MMKVUtils.getString("access_token_pb", ""));
        assertEquals(0, MMKVUtils.getInt("current_children_id", -1));
        // the closed number can no longer ask for a sign-in code
        BaseBean refused = RetrofitClient.responseBodyToJavaBean(
                ModelUtils.sendMessageCode(PARENT_PHONE).blockingFirst(), BaseBean.class);
        // error_code 2 from a direct, blocking code request shows the server now refuses the
        // closed number, not only that the app signed out locally.
        assertEquals(2, refused.getError_code());
    }

    @Test
    public void aNetworkErrorWhileClosingTheAccountSaysSo() throws Exception {
        open();
        click(R.id.tv_log_off);
        // The click and its toast both happen while BackendStandIn is stopped; afterwards the
        // screen stays open and login_phone keeps the old number.
        offline(() -> {
            click(R.id.btn_log_off);
            assertEquals("网络异常，请稍后重试", waitForToast());
        });
        assertFalse(screen.isFinishing());
        assertEquals(PARENT_PHONE, MMKVUtils.getString("login_phone", ""));
    }
}
