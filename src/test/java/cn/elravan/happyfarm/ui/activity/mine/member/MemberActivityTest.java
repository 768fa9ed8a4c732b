/*
 * Checks the membership screen for a parent whose fetched status is not a member, and checks that
 * the buy button opens the payment screen for the yearly plan with the expected name, price and
 * pay-type extras.
 */
package cn.elravan.happyfarm.ui.activity.mine.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.PsyTestPayActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class MemberActivityTest extends AppTestCase {

    @Test
    public void aParentWhoIsNoMemberCanBuyTheYearMembership() throws Exception {
        signIn(PARENT_PHONE);
        // The cached flag is forced to true first, so the wait below succeeds only once the screen
        // has fetched the status and overwritten the flag with false.
        MMKVUtils.putBoolean("is_member", true);
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        waitUntil("the member status", () -> !MMKVUtils.getBoolean("is_member", true));
        assertEquals(View.VISIBLE, member.findViewById(R.id.ll_buy_now).getVisibility());

        member.findViewById(R.id.ll_buy_now).performClick();
        // The payment screen is started for a result with request code 1000. The member screen
        // must stay open to receive that result, which the last assertion checks.
        ShadowActivity.IntentForResult pay = shadowOf(member).getNextStartedActivityForResult();
        assertEquals(PsyTestPayActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(1000, pay.requestCode);
        assertEquals("陪伴年度会员  尊享超值权益", pay.intent.getStringExtra("good_name"));
        assertEquals(365f, pay.intent.getFloatExtra("good_price", 0), 0);
        assertEquals(5, pay.intent.getIntExtra("pay_type", 0));
        assertEquals(1, pay.intent.getIntExtra("pay_type_id", 0));
        assertFalse(member.isFinishing());
    }
}
