/*
 * Drives the phone-login screen from start to finish: entering a number, ticking the agreement,
 * asking for a code, typing the code BackendStandIn recorded for that number, then checking which
 * screen starts and what was saved in MMKV. Each test rebuilds the login field, through enterPhone
 * or directly, so no screen is shared between tests. Answers from the backend are awaited with
 * waitForToast, waitUntil and waitForNextActivity. Refusals raised on the screen itself are read
 * at once from ShadowToast.
 */
package cn.elravan.happyfarm.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.server.BackendStandIn;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class LoginActivityTest extends AppTestCase {

    private LoginActivity login;

    private void enterPhone(String phone) {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone)).setText(phone);
        // ll_check is ticked before the next button is clicked, because without the agreement the
        // next button only toasts the please-agree message, as the third test shows.
        login.findViewById(R.id.ll_check).performClick();
        login.findViewById(R.id.btn_input_phone_next).performClick();
    }

    @Test
    public void signsInWithTheCodeSentToThePhone() {
        enterPhone(PARENT_PHONE);
        assertEquals("验证码已发送", waitForToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_input_code_layout).getVisibility());

        ((EditText) login.findViewById(R.id.et_input_code)).setText(BackendStandIn.lastCode(PARENT_PHONE));
        login.findViewById(R.id.btn_input_code_next).performClick();

        Intent next = waitForNextActivity(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful login leaves a token, the phone and a non-zero child id in MMKV; this
        // parent goes to MainActivity, while the parent in the last test goes to
        // SelectStudentActivity.
        assertFalse(MMKVUtils.getString("access_token_pb", "").isEmpty());
        assertEquals(PARENT_PHONE, MMKVUtils.getString("login_phone", ""));
        assertTrue(MMKVUtils.getInt("current_children_id", 0) != 0);
    }

    @Test
    public void aWrongCodeIsRefused() {
        enterPhone(PARENT_PHONE);
        waitForToast();
        String code = BackendStandIn.lastCode(PARENT_PHONE);
        ((EditText) login.findViewById(R.id.et_input_code)).setText(code.equals("0000") ? "1111" : "0000");
        login.findViewById(R.id.btn_input_code_next).performClick();

        // The refusal arrives asynchronously, so the test polls until the latest toast is the
        // wrong-code message instead of asserting right after the click.
        waitUntil("the refusal", () -> "验证码错误".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // No started activity and an empty token mean a wrong code leaves the user on the login
        // screen and signed out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", MMKVUtils.getString("access_token_pb", ""));
    }

    @Test
    public void noCodeIsAskedWithoutTheAgreementOrForAShortNumber() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_input_phone)).setText(PARENT_PHONE);
        // The agreement box is still unticked here, so the click only shows the please-agree
        // toast.
        login.findViewById(R.id.btn_input_phone_next).performClick();
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.ll_check).performClick();
        ((EditText) login.findViewById(R.id.et_input_phone)).setText("1380000");
        login.findViewById(R.id.btn_input_phone_next).performClick();
        assertEquals("请输入正确的手机号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(BackendStandIn.lastCode(PARENT_PHONE));
    }

    @Test
    public void aParentWithoutASelectedChildChoosesOne() {
        // 13800000003 also appears in SelectStudentActivityTest as a parent with no children.
        enterPhone("13800000003");
        waitForToast();
        ((EditText) login.findViewById(R.id.et_input_code)).setText(BackendStandIn.lastCode("13800000003"));
        login.findViewById(R.id.btn_input_code_next).performClick();
        assertEquals(SelectStudentActivity.class.getName(), waitForNextActivity(login).getComponent().getClassName());
    }
}
