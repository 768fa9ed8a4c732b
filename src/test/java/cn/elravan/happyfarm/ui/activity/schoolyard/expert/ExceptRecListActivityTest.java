/*
 * Checks the expert advice list: all eight entries under the first tab, the filtered block that a
 * tab loads, a row's labelled fields, and the extras a tap hands to ExceptRecDetailActivity. Each
 * tab tap replaces the list's content, and the waits on item counts (8, 1, 2) show each block has
 * loaded before rows are read.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class ExceptRecListActivityTest extends AppTestCase {

    /** "全部" lists every advice; a tab loads its own block; a row opens the detail with its fields. */
    @Test
    public void tabsLoadTheirBlockAndARowOpensTheDetail() throws Exception {
        signIn(PARENT_PHONE);
        ExceptRecListActivity list = Robolectric.buildActivity(ExceptRecListActivity.class).setup().get();
        RecyclerView advice = list.findViewById(R.id.rv_expert_list);
        waitUntil("all advice", () -> advice.getAdapter().getItemCount() == 8);

        RecyclerView tabs = list.findViewById(R.id.rv_tabs);
        // Tab 6 is 家庭关系, whose block holds a single advice.
        View lastTab = row(tabs, 6);
        assertEquals("家庭关系", text(lastTab, R.id.tv_item_title_name));
        lastTab.performClick();
        waitUntil("the 家庭关系 block", () -> advice.getAdapter().getItemCount() == 1);
        View item = row(advice, 0);
        assertEquals("专家支招6：夫妻育儿分歧", text(item, R.id.tv_trouble_name));
        assertEquals("家长提问：夫妻育儿分歧怎么办？", text(item, R.id.tv_trouble_des));
        assertEquals("回答专家：刘专家", text(item, R.id.tv_author));
        // The row fields carry their labels, and the reading count ends in 阅读, here 35.
        assertEquals("35阅读", text(item, R.id.tv_reading_count));

        row(tabs, 1).performClick();
        // Tab 1, 学霸养成, holds two entries, and the second is advice 607.
        waitUntil("the 学霸养成 block", () -> advice.getAdapter().getItemCount() == 2);
        row(advice, 1).performClick();
        Intent next = waitForNextActivity(list);
        assertEquals(ExceptRecDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(607, next.getIntExtra("id", 0));
        assertEquals("专家支招7：孩子不爱读书", next.getStringExtra("question"));
        assertEquals("家长提问：孩子不爱读书怎么办？", next.getStringExtra("des"));
        assertEquals("专家回答：孩子不爱读书需要耐心引导。", next.getStringExtra("answer"));
        // The author extra is the bare name, without the 回答专家 label the row shows.
        assertEquals("刘专家", next.getStringExtra("author"));
        // The labels travel as a string ArrayList extra.
        assertEquals(Arrays.asList("成长", "亲子"), next.getStringArrayListExtra("label"));
    }
}
