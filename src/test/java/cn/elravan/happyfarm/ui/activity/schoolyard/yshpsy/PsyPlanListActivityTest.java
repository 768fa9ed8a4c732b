/*
 * Tests the assessment plan list, opened with a service token passed as the "psy_token" extra.
 * With a valid token it shows one page of ten plans. Tapping a plan opens the web screen with a
 * built URL and title, and the top-right action opens the archive list with the same token. An
 * unknown token leads to the service's message.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import static cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.PsyPersonListActivityTest.psyToken;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.server.BackendStandIn;

public class PsyPlanListActivityTest extends AppTestCase {

    private static PsyPlanListActivity open(String token) {
        return Robolectric.buildActivity(PsyPlanListActivity.class,
                new Intent(app(), PsyPlanListActivity.class).putExtra("psy_token", token)).setup().get();
    }

    @Test
    public void listsTheFirstPageOfPlansAndOpensOneOrTheArchive() throws Exception {
        signIn(PARENT_PHONE);
        // The token is got for the first child's ID number through the same call the person list
        // uses.
        String token = psyToken("411628201501010010");
        PsyPlanListActivity plans = open(token);
        RecyclerView rv = plans.findViewById(R.id.rv_plan_list);
        // Ten rows means only the first page of plans is listed.
        waitUntil("the plans", () -> rv.getAdapter().getItemCount() == 10);

        View first = row(rv, 0);
        assertEquals("心理测评方案1", text(first, R.id.tv_name));
        // The description text is padded, so it is trimmed before comparing.
        assertEquals("方案1说明", text(first, R.id.tv_des).trim());
        assertEquals("2026-12-01-2027-01-31", text(first, R.id.tv_time));
        first.performClick();
        Intent web = shadowOf(plans).getNextStartedActivity();
        assertEquals(PsyTestWebActivity.class.getName(), web.getComponent().getClassName());
        // The exact URL is pinned, including its leading space, the plan id 1401 and the token.
        // Any change to how the URL is built breaks this.
        assertEquals(" " + BackendStandIn.baseUrl() + "#/pages/assess/plan/info/index?status=external&cp=hngrjy"
                + "&planId=1401&access_token=" + token, web.getStringExtra("url"));
        assertEquals("心理测评方案1", web.getStringExtra("title"));

        // tv_right is the title bar's right action.
        plans.findViewById(R.id.tv_right).performClick();
        Intent archive = shadowOf(plans).getNextStartedActivity();
        assertEquals(UserPlanListActivity.class.getName(), archive.getComponent().getClassName());
        assertEquals(token, archive.getStringExtra("psy_token"));
    }

    @Test
    public void anUnknownTokenIsReported() {
        open("no-such-token");
        // A bad token gives a toast and no rows.
        assertEquals("token已失效", waitForToast());
    }
}
