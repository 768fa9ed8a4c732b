/*
 * Checks the family number form in its two modes, chosen by the in_type extra: 0 is a blank add
 * form and 1 opens an existing number from name, phone and priority extras. In edit mode btn_save
 * deletes the number and the priority switch sends an update at once; both close the screen on
 * success. Each result is checked by reading the child's list again through numbers(), so the
 * tests see what was stored. Validation failures appear as toasts at once, so they are read
 * without waiting.
 */
package cn.elravan.happyfarm.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.device.bean.FamilyNumBean;

public class FamilyNumSettingActivityTest extends AppTestCase {

    /** The child's numbers as the next read through the app gets them. */
    private static List<FamilyNumBean.Data.AddressBooks> numbers() {
        // blockingFirst makes the read synchronous; the body is parsed into FamilyNumBean and the
        // address book list is taken out.
        return RetrofitClient.responseBodyToJavaBean(ModelUtils.getWatchAddressBook(101).blockingFirst(),
                FamilyNumBean.class).getData().getAddress_books();
    }

    /**
     * Builds and fully sets up the form with the given intent, so the extras are read during
     * creation.
     */
    private static FamilyNumSettingActivity open(Intent intent) {
        return Robolectric.buildActivity(FamilyNumSettingActivity.class, intent).setup().get();
    }

    /**
     * The edit intent carries in_type 1 and the fields of the number to open.
     */
    private static Intent edit(String name, String phone, boolean priority) {
        return new Intent(app(), FamilyNumSettingActivity.class).putExtra("in_type", 1)
                .putExtra("name", name).putExtra("phone", phone).putExtra("is_priority", priority);
    }

    /**
     * Fills both fields and presses save; any validation toast is shown before this returns.
     */
    private static void fill(FamilyNumSettingActivity screen, String name, String phone) {
        ((EditText) screen.findViewById(R.id.et_relative_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_family_phone_num)).setText(phone);
        screen.findViewById(R.id.btn_save).performClick();
    }

    /** A checked new number is stored with its priority; bad fields are named first. */
    @Test
    public void addsANumber() throws Exception {
        signIn(PARENT_PHONE);
        FamilyNumSettingActivity screen = open(new Intent(app(), FamilyNumSettingActivity.class).putExtra("in_type", 0));
        // The fields are checked in this order: empty name, then empty phone, then format.
        // 1380000001 has ten digits, one short of a mobile number's eleven, so it fails the format
        // check.
        fill(screen, "", "13800000010");
        assertEquals("家长姓名不能为空", ShadowToast.getTextOfLatestToast());
        fill(screen, "奶奶", "");
        assertEquals("家长电话不能为空", ShadowToast.getTextOfLatestToast());
        fill(screen, "奶奶", "1380000001");
        assertEquals("电话格式不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_relative_name)).setText("");
        // Priority is switched on before the valid save, so the new entry is expected to be stored
        // with priority set.
        screen.findViewById(R.id.sw_address_is_first).performClick();
        fill(screen, "奶奶", "13800000010");
        // The screen finishes only after the add request succeeds, so isFinishing marks the end of
        // the request.
        waitUntil("the number to be stored", screen::isFinishing);
        assertEquals("亲情号码添加成功", ShadowToast.getTextOfLatestToast());

        List<FamilyNumBean.Data.AddressBooks> list = numbers();
        // The list grows from two to three, with the new number appended at index 2.
        assertEquals(3, list.size());
        assertEquals("奶奶", list.get(2).getName());
        assertTrue(list.get(2).isPriority_status());
    }

    /** Toggling priority on an opened number sends it at once and closes the screen. */
    @Test
    public void togglingPriorityUpdatesTheNumber() throws Exception {
        signIn(PARENT_PHONE);
        // 爸爸 opens as non-priority, so one toggle turns priority on.
        FamilyNumSettingActivity screen = open(edit("爸爸", "13800000009", false));
        screen.findViewById(R.id.sw_address_is_first).performClick();
        waitUntil("the update", screen::isFinishing);
        // The update reports the same success text as adding a number.
        assertEquals("亲情号码添加成功", ShadowToast.getTextOfLatestToast());
        // Index 1 is 爸爸's entry in the stored list.
        assertTrue(numbers().get(1).isPriority_status());
    }

    /** The opened number is deleted and gone from the next read. */
    @Test
    public void deletesANumber() throws Exception {
        signIn(PARENT_PHONE);
        FamilyNumSettingActivity screen = open(edit("爸爸", "13800000009", false));
        // In edit mode the save button deletes the opened number.
        screen.findViewById(R.id.btn_save).performClick();
        waitUntil("the deletion", screen::isFinishing);
        assertEquals("亲情号码删除成功", ShadowToast.getTextOfLatestToast());
        List<FamilyNumBean.Data.AddressBooks> list = numbers();
        // Two numbers become one, and the one left is 妈妈.
        assertEquals(1, list.size());
        assertEquals("妈妈", list.get(0).getName());
    }

    /** An unknown number stays open with MyUtils.getErrorMsg's text. */
    @Test
    public void refusedDeleteShowsTheErrorText() throws Exception {
        signIn(PARENT_PHONE);
        // 舅舅's number is not in the child's list, so the delete is refused.
        FamilyNumSettingActivity screen = open(edit("舅舅", "13800000099", false));
        screen.findViewById(R.id.btn_save).performClick();
        assertEquals("内容不存在或已下架", waitForToast());
        // On refusal the screen stays open, and the list still holds both numbers.
        assertFalse(screen.isFinishing());
        assertEquals(2, numbers().size());
    }
}
