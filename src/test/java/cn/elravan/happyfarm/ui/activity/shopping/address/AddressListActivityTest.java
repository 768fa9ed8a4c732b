/*
 * Tests the address picker opened from the order screen. The open helper signs in, passes the
 * current address id, and waits for the two stored addresses. A tap returns the tapped address
 * with 1001 and finishes. Edit and add start the form for a result. A 1011 result from the form is
 * passed on and finishes the list, while 1010 does not. Back gives 1000. A long press asks to
 * delete; a confirmed delete reloads the list. One test also sends real touch events to check that
 * a long press does not count as a tap.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressBean;

public class AddressListActivityTest extends AppTestCase {

    /**
     * Set by open() for the current test.
     */
    private AddressListActivity list;
    private RecyclerView rows;

    /** Opens the list as the order screen does, with the current address. */
    private void open(int addressId) throws Exception {
        signIn(PARENT_PHONE);
        list = Robolectric.buildActivity(AddressListActivity.class, new Intent().putExtra("address_id", addressId)).setup().get();
        rows = list.findViewById(R.id.rv_address_list);
        // Two rows means both stored addresses, 1801 and 1802, are in.
        waitUntil("the addresses", () -> rows.getAdapter().getItemCount() == 2);
    }

    /** Rows with the current one marked; a tap returns it with 1001. */
    @Test
    public void listsTheAddressesAndReturnsTheTappedOne() throws Exception {
        // 1802 is the second row, so only that row shows the current-address mark.
        open(1802);
        View first = row(rows, 0);
        assertEquals("张女士", text(first, R.id.tv_addressee));
        assertEquals("13800000001", text(first, R.id.tv_phone));
        assertEquals("河南省 周口市 鹿邑县真源大道66号", text(first, R.id.tv_address));
        // The mark is hidden with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, first.findViewById(R.id.iv_live_icon).getVisibility());
        assertEquals(View.VISIBLE, row(rows, 1).findViewById(R.id.iv_live_icon).getVisibility());

        row(rows, 0).performClick();
        assertEquals(1001, shadowOf(list).getResultCode());
        // The picked address travels as a Serializable "address_bean" extra, so 1801 means the
        // first row.
        AddressBean picked = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("address_bean");
        assertEquals(1801, picked.getId());
        assertTrue(list.isFinishing());
    }

    /** Edit and add open the form with their extras; back gives 1000; a saved default (1011) is passed on. */
    @Test
    public void editAddAndBackAndPassingOnADefault() throws Exception {
        open(-1);
        row(rows, 1).findViewById(R.id.ll_address_edit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AddAddressActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(1802, edit.intent.getIntExtra("address_id", 0));
        assertEquals("张先生", edit.intent.getStringExtra("name"));
        assertEquals("13800000009", edit.intent.getStringExtra("tel"));
        assertEquals("河南省 周口市 鹿邑县", edit.intent.getStringExtra("region"));
        assertEquals("紫气大道8号", edit.intent.getStringExtra("detail_address"));
        assertFalse(edit.intent.getBooleanExtra("is_first", true));

        list.findViewById(R.id.btn_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        // Add passes 0 as the id, which the form treats as a new address, and uses request code
        // 1000.
        assertEquals(0, add.intent.getIntExtra("address_id", -1));
        assertEquals(1000, add.requestCode);

        // 1010, an edit result, neither finishes the list nor sets a result.
        shadowOf(list).receiveResult(add.intent, 1010, null);
        assertFalse(list.isFinishing());
        // 1011, a new default address, is set as the list's own result and finishes it.
        shadowOf(list).receiveResult(add.intent, 1011, null);
        assertEquals(1011, shadowOf(list).getResultCode());
        assertTrue(list.isFinishing());

        open(-1);
        // The back button finishes with 1000.
        list.findViewById(R.id.btn_left).performClick();
        assertEquals(1000, shadowOf(list).getResultCode());
    }

    /** A confirmed long-press deletes the address, as the reload shows; a delete that fails shows the fixed text. */
    @Test
    public void deletesAnAddressAfterConfirmation() throws Exception {
        open(-1);
        row(rows, 1).performLongClick();
        // btn_handle_right is the confirm button of the delete dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_right).performClick();
        assertEquals("删除成功", waitForToast());
        // The list reloads from the server and drops to one row, leaving 1801.
        waitUntil("the reloaded list", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("张女士", text(row(rows, 0), R.id.tv_addressee));

        row(rows, 0).performLongClick();
        // deleted meanwhile on another device
        ModelUtils.uploadCancelAddress(1801).blockingFirst().close();
        // The dialog was shown before 1801 was deleted, so confirming now deletes an address that
        // is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_right).performClick();
        // A failed delete shows the fixed network text, not a server message.
        waitUntil("the failure", () -> "网络异常，请检查你的网络".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** A real long press (down, held past the timeout, up) only asks to delete; lifting the finger picks nothing. */
    @Test
    public void aLongPressAsksToDeleteWithoutPickingTheAddress() throws Exception {
        open(-1);
        View first = row(rows, 0);
        long down = SystemClock.uptimeMillis();
        // Touch events are dispatched by hand because performLongClick would skip the click that
        // an ACTION_UP can cause.
        first.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling past the long-press timeout lets the long-press callback run while the finger is
        // still down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        first.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        // The idle lets anything the ACTION_UP posted run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("删除地址", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_title));
        // No result intent and no finishing show that lifting the finger picked no address.
        assertNull(shadowOf(list).getResultIntent());
        assertFalse(list.isFinishing());
    }
}
