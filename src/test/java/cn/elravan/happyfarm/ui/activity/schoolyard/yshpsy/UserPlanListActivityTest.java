/*
 * Tests the list of a person's past assessments, opened with a service token. With a valid token
 * it shows three archives. Tapping one opens the web screen on a report URL that carries a token
 * and ends with the archive route. An unknown token shows the service's message.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import static cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyPersonListActivityTest.psyToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class UserPlanListActivityTest extends AppTestCase {

    private static UserPlanListActivity open(String token) {
        return Robolectric.buildActivity(UserPlanListActivity.class,
                new Intent(app(), UserPlanListActivity.class).putExtra("psy_token", token)).setup().get();
    }

    @Test
    public void listsTheArchivesAndOpensOneWithItsReportToken() throws Exception {
        signIn(PARENT_PHONE);
        // The token is got for the first child's ID number.
        UserPlanListActivity archives = open(psyToken("411628201501010010"));
        RecyclerView rv = archives.findViewById(R.id.rv_user_plan_list);
        waitUntil("the archives", () -> rv.getAdapter().getItemCount() == 3);

        View first = row(rv, 0);
        assertEquals("SCL-90", text(first, R.id.tv_name));
        assertEquals("2026-11-10 10:00:00", text(first, R.id.tv_time));
        first.performClick();
        // The web screen is waited for rather than read at once because it does not start on the
        // tap itself.
        Intent web = waitForNextActivity(archives);
        assertEquals(PsyTestWebActivity.class.getName(), web.getComponent().getClassName());
        // The token part is matched by pattern since the service supplies it; it must contain no #
        // and stand before the #/archive route.
        assertTrue(web.getStringExtra("url").matches(
                "https://qk\\.psy-assessment\\.example/assessment-archive/\\?cp=YOUR_CP_CODE&token=[^#]+#/archive"));
        assertEquals("SCL-90", web.getStringExtra("title"));
    }

    @Test
    public void anUnknownTokenIsReported() {
        open("no-such-token");
        // A bad token gives the same toast as the plan list.
        assertEquals("token已失效", waitForToast());
    }
}
