/*
 * Checks that the privacy-policy and user-agreement links on the login screen each open
 * CommonTextActivity with a matching title and body, and that its left title-bar button closes it.
 * The test reaches each text screen the way a user does. It builds the login screen, clicks the
 * link, and replays the intent that screen recorded. The extras therefore come from LoginActivity
 * and not from the test.
 */
package cn.elravan.happyfarm.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class CommonTextActivityTest extends AppTestCase {

    /** Taps the link on the login screen and opens the text screen it starts. */
    private CommonTextActivity openFromLogin(int link) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(link).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        // The target is checked before the intent is replayed, so a link that starts another
        // screen fails here with the class names shown.
        assertEquals(CommonTextActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CommonTextActivity.class, intent).setup().get();
    }

    private static String text(CommonTextActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theLoginLinksShowThePolicyAndTheAgreement() {
        CommonTextActivity policy = openFromLogin(R.id.tv_privacy_policy);
        assertEquals("隐私政策", text(policy, R.id.tv_title_name));
        assertTrue(text(policy, R.id.tv_content).startsWith("隐私政策"));
        policy.findViewById(R.id.btn_left).performClick();
        assertTrue(policy.isFinishing());

        CommonTextActivity agreement = openFromLogin(R.id.tv_user_protocol);
        assertEquals("用户协议", text(agreement, R.id.tv_title_name));
        assertTrue(text(agreement, R.id.tv_content).startsWith("用户协议"));
    }
}
