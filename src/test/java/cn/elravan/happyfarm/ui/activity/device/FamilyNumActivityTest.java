/*
 * Checks the family number list for the parent account. Loaded rows show name and phone; tapping
 * one starts FamilyNumSettingActivity with in_type 1 and that number's name, phone and priority,
 * while the add button starts it with in_type 0. The second test switches to a child that isn't
 * the parent's and expects the refusal text as a toast.
 */
package cn.elravan.happyfarm.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class FamilyNumActivityTest extends AppTestCase {

    /** The family numbers are listed; a row opens it for editing, the button a blank form. */
    @Test
    public void listsNumbersAndOpensThem() throws Exception {
        signIn(PARENT_PHONE);
        FamilyNumActivity numbers = Robolectric.buildActivity(FamilyNumActivity.class).setup().get();
        RecyclerView list = numbers.findViewById(R.id.rv_family_num_list);
        // The adapter is checked first because it may still be null before the load; the && stops
        // there instead of throwing.
        waitUntil("the numbers", () -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(1) != null);
        // Two numbers are loaded, and the list shows no extra add row.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("妈妈", ((TextView) first.findViewById(R.id.tv_relative_name)).getText().toString());
        assertEquals("13800000001", ((TextView) first.findViewById(R.id.tv_relative_phone)).getText().toString());

        first.performClick();
        // The tapped row's intent carries its values as extras, so the edit form opens prefilled.
        Intent edit = shadowOf(numbers).getNextStartedActivity();
        assertEquals(FamilyNumSettingActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("in_type", -1));
        assertEquals("妈妈", edit.getStringExtra("name"));
        assertEquals("13800000001", edit.getStringExtra("phone"));
        // The first number, 妈妈, is a priority number.
        assertTrue(edit.getBooleanExtra("is_priority", false));

        numbers.findViewById(R.id.btn_add_new_num).performClick();
        // The add button opens the same screen in blank mode, in_type 0.
        assertEquals(0, shadowOf(numbers).getNextStartedActivity().getIntExtra("in_type", -1));
    }

    /** For a child that isn't the parent's the list request shows the error text. */
    @Test
    public void refusedListShowsTheErrorText() throws Exception {
        signIn(PARENT_PHONE);
        // Written after signIn so that it overrides the selected child; 103 is a child this parent
        // does not have.
        cn.elravan.happyfarm.utils.MMKVUtils.putInt("current_children_id", 103);
        // The activity is not kept because only the refusal toast is checked.
        Robolectric.buildActivity(FamilyNumActivity.class).setup();
        assertEquals("请先添加孩子", waitForToast());
    }
}
