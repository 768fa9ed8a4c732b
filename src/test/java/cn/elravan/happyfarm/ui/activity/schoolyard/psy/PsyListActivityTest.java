/*
 * Tests PsyListActivity, the list of tests in one category. It is opened with in_type 1 and waits
 * for the two items to load, then checks the title and the first row. It also checks that the
 * row's button starts PsyTestActivity with id, title and url extras, and that the title bar's
 * right view starts PsyEvaActivity with the same in_type passed on.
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

public class PsyListActivityTest extends AppTestCase {

    @Test
    public void listsTheCategoryAndOpensATestOrTheRecords() throws Exception {
        signIn(PARENT_PHONE);
        // the home block "能力测评" starts the list with in_type 1
        PsyListActivity list = Robolectric.buildActivity(PsyListActivity.class,
                new Intent(app(), PsyListActivity.class).putExtra("in_type", 1)).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_psy_eva_list);
        waitUntil("the tests", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("能力测评", text(list.getWindow().getDecorView(), R.id.tv_title_name));

        View first = row(rv, 0);
        assertEquals("学习能力测评", text(first, R.id.tv_test_name));
        assertEquals("学习能力测评，约10分钟。", text(first, R.id.tv_test_author));
        assertEquals("302人已测评", text(first, R.id.tv_test_count));

        // The click target is btn_goto_test inside the row, not the row view itself.
        first.findViewById(R.id.btn_goto_test).performClick();
        Intent test = shadowOf(list).getNextStartedActivity();
        assertEquals(PsyTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(1203, test.getIntExtra("id", 0));
        assertEquals("学习能力测评", test.getStringExtra("title"));
        assertEquals(BackendStandIn.baseUrl() + "page/test2.html", test.getStringExtra("url"));

        // in_type is forwarded unchanged: 1 comes in and 1 goes out, so the records screen covers
        // the same category.
        list.findViewById(R.id.tv_right).performClick();
        Intent records = shadowOf(list).getNextStartedActivity();
        assertEquals(PsyEvaActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(1, records.getIntExtra("in_type", -1));
    }
}
