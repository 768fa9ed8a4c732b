/*
 * Checks the fence list for the parent account and the intents its rows start. The list holds
 * three rows, two fences and the add row last at position 2. A fence row starts AddFenceActivity
 * with in_type 1 plus the fence's id, address and coordinates; the add row starts it with in_type
 * 0 and no fence id.
 */
package cn.elravan.happyfarm.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class ElectronicFenceListActivityTest extends AppTestCase {

    /** The fences are listed with the add row last; a fence row opens it for deleting, the add row a blank form. */
    @Test
    public void listsFencesAndOpensThem() throws Exception {
        signIn(PARENT_PHONE);
        ElectronicFenceListActivity fences = Robolectric.buildActivity(ElectronicFenceListActivity.class).setup().get();
        RecyclerView list = fences.findViewById(R.id.rv_elect_fence_list);
        // Waits for the count of three and for the last row to be laid out before any row is read
        // or tapped.
        waitUntil("the fences", () -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("学校", ((TextView) first.findViewById(R.id.tv_fence_name)).getText().toString());
        assertEquals("添加围栏", ((TextView) list.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.tv_fence_name)).getText().toString());

        first.performClick();
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // add row's intent.
        Intent open = shadowOf(fences).getNextStartedActivity();
        assertEquals(AddFenceActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("in_type", -1));
        assertEquals(2301, open.getIntExtra("fence_id", 0));
        assertEquals("鹿邑第一实验小学", open.getStringExtra("address"));
        // The coordinates travel as floats, so they are compared within 1e-4.
        assertEquals(33.861f, open.getFloatExtra("lat", 0), 1e-4);
        assertEquals(115.482f, open.getFloatExtra("lon", 0), 1e-4);

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        open = shadowOf(fences).getNextStartedActivity();
        assertEquals(0, open.getIntExtra("in_type", -1));
        // The add row starts a blank form, which carries no fence_id extra at all.
        assertFalse(open.hasExtra("fence_id"));
    }
}
