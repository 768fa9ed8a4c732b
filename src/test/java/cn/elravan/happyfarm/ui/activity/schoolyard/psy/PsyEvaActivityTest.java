/*
 * Robolectric tests for PsyEvaActivity, the screen that lists a child's evaluation reports. Each
 * test signs in as the parent, builds the activity through open with an in_type extra, and then
 * waits for the RecyclerView to fill before asserting. The three cases are a report list whose row
 * click starts PsyEvaDetailActivity with id, title and url extras, an empty result that shows
 * ll_no_psy_eva and puts two intro images in the list, and a selected child the parent does not
 * own, which is answered with a toast.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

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
import cn.elravan.happyfarm.utils.MMKVUtils;

public class PsyEvaActivityTest extends AppTestCase {

    /**
     * setup() runs the activity through create, start and resume, so whatever the activity begins
     * on creation has already started when it is returned; callers still have to wait for loaded
     * data.
     */
    private PsyEvaActivity open(int inType) {
        return Robolectric.buildActivity(PsyEvaActivity.class,
                new Intent(app(), PsyEvaActivity.class).putExtra("in_type", inType)).setup().get();
    }

    @Test
    public void listsTheChildsReportsAndOpensOne() throws Exception {
        signIn(PARENT_PHONE);
        PsyEvaActivity eva = open(0);
        RecyclerView rv = eva.findViewById(R.id.rv_psy_eva);
        // The adapter count is the sign that the load has answered; asserting before it would see
        // an empty list.
        waitUntil("the reports", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, eva.findViewById(R.id.ll_no_psy_eva).getVisibility());

        View report = row(rv, 0);
        assertEquals("儿童焦虑量表", text(report, R.id.tv_psy_eva_name));
        assertEquals("2026-11-30 20:00:00", text(report, R.id.tv_psy_eva_time));
        assertEquals("张小明", text(report, R.id.tv_psy_eva_user_name));

        report.performClick();
        Intent detail = shadowOf(eva).getNextStartedActivity();
        assertEquals(PsyEvaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1251, detail.getIntExtra("id", 0));
        assertEquals("儿童焦虑量表", detail.getStringExtra("title"));
        assertEquals(BackendStandIn.baseUrl() + "page/report1.html", detail.getStringExtra("url"));
    }

    @Test
    public void withoutReportsTheIntroImagesShow() throws Exception {
        signIn(PARENT_PHONE);
        PsyEvaActivity eva = open(2);
        RecyclerView rv = eva.findViewById(R.id.rv_psy_eva);
        // the list now carries the two intro images of mental_test_detail_img
        waitUntil("the intro images", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, eva.findViewById(R.id.ll_no_psy_eva).getVisibility());
    }

    @Test
    public void aChildNotOfTheParentIsRefused() throws Exception {
        signIn(PARENT_PHONE);
        // This is set after signIn, so 105 is the child id the activity reads when it is created.
        MMKVUtils.putInt("current_children_id", 105);
        open(0);
        assertEquals("请先添加孩子", waitForToast());
    }
}
