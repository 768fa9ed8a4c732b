/*
 * Checks the class ranking screen after the signed-in parent submits today's quiz with one right
 * answer of three. The list opens with the parent's own row and then lists the class in rank
 * order.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.test;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class TestRankingActivityTest extends AppTestCase {

    @Test
    public void listsTheParentsOwnRankFirstThenTheClass() throws Exception {
        TestResultActivityTest.answeredWithOneRight();
        TestRankingActivity ranking = Robolectric.buildActivity(TestRankingActivity.class).setup().get();
        RecyclerView rv = ranking.findViewById(R.id.rv_rank);
        waitUntil("the ranking", () -> rv.getAdapter() != null);
        // There are four rows: the parent's own row first, then three class rows.
        assertEquals(4, rv.getAdapter().getItemCount());

        View mine = row(rv, 0);
        assertEquals("我的排名:小明妈妈", text(mine, R.id.tv_user_name));
        assertEquals("33%", text(mine, R.id.tv_accuracy));
        View first = row(rv, 1);
        assertEquals("李小刚家长", text(first, R.id.tv_user_name));
        assertEquals("100%", text(first, R.id.tv_accuracy));
        assertEquals("07:10:00完成答题", text(first, R.id.tv_create_time));
        // On the top class row, an icon takes the place of the rank number, whose text view is
        // gone.
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_rank).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.tv_rank).getVisibility());
        // The last row, third place in the class, is the parent again, matching rank 3.
        assertEquals("小明妈妈", text(row(rv, 3), R.id.tv_user_name));
    }
}
