/*
 * Tests the address form in both modes. With "address_id" 0 it creates an address: the save checks
 * the recipient, then the phone length, then the region, and stops at the first that fails. A
 * created address becomes the default and returns 1011. With an existing id and the row's extras
 * it edits, returns 1010 and keeps the address non-default. Saving an edit of an address deleted
 * meanwhile is refused. Results are checked by reading the list back through the app's own client.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.CompoundButton;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressListBean;

public class AddAddressActivityTest extends AppTestCase {

    /**
     * The screen under test, set by each test before field() is used.
     */
    private AddAddressActivity form;

    private TextView field(int id) {
        // The input fields sit inside the included address layout, so lookups go through it.
        return form.findViewById(R.id.layout_add_address).findViewById(id);
    }

    /** The parent's addresses as the app reads them. */
    private static List<AddressBean> addresses() throws Exception {
        return RetrofitClient.responseBodyToJavaBean(ModelUtils.downloadAddressList().blockingFirst(),
                AddressListBean.class).getData().getAddress_list();
    }

    /** A new address (region from the picker) is saved as the default and returns 1011. */
    @Test
    public void createsANewDefaultAddress() throws Exception {
        signIn(PARENT_PHONE);
        form = Robolectric.buildActivity(AddAddressActivity.class, new Intent().putExtra("address_id", 0)).setup().get();
        // A new address starts with the default switch on.
        assertTrue(((CompoundButton) form.findViewById(R.id.sw_address_is_first)).isChecked());
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("收件人不能为空", ShadowToast.getTextOfLatestToast());
        field(R.id.et_addressee).setText("李老师");
        // Ten digits, one short, gives the length message.
        field(R.id.et_phone).setText("1390000000");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("手机号位数不正确", ShadowToast.getTextOfLatestToast());
        field(R.id.et_phone).setText("13900000000");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择详细地址", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.layout_add_address).findViewById(R.id.ll_area).performClick();
        // Confirming the region picker without scrolling takes its initial selection.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("河南省周口市鹿邑县", field(R.id.et_area).getText().toString());
        field(R.id.et_address_detail).setText("老子大道9号");
        // Clearing the toasts lets waitForToast see only the toast of the save request.
        ShadowToast.reset();
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("地址创建成功", waitForToast());
        assertEquals(1011, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());

        List<AddressBean> saved = addresses();
        // There are three addresses: the two existing ones plus the new one, appended last.
        assertEquals(3, saved.size());
        AddressBean added = saved.get(2);
        assertEquals("李老师", added.getName());
        assertEquals("河南省周口市鹿邑县", added.getRegion());
        assertTrue(added.isIs_first());
        // Saving the new default clears the default flag of the first address.
        assertFalse(saved.get(0).isIs_first());
    }

    /** Editing keeps the address not default (1010); editing one deleted meanwhile is refused. */
    @Test
    public void editsAnAddressAndRefusesAGoneOne() throws Exception {
        signIn(PARENT_PHONE);
        // These are the extras the list passes for address 1802, the second row, as
        // AddressListActivityTest checks.
        Intent edit = new Intent().putExtra("address_id", 1802).putExtra("name", "张先生")
                .putExtra("region", "河南省 周口市 鹿邑县").putExtra("detail_address", "紫气大道8号")
                .putExtra("is_first", false).putExtra("tel", "13800000009");
        form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertEquals("张先生", field(R.id.et_addressee).getText().toString());
        assertFalse(((CompoundButton) form.findViewById(R.id.sw_address_is_first)).isChecked());
        field(R.id.et_address_detail).setText("紫气大道10号");
        ShadowToast.reset();
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("地址修改成功", waitForToast());
        assertEquals(1010, shadowOf(form).getResultCode());
        // Index 1 is address 1802, now with the changed detail.
        assertEquals("紫气大道10号", addresses().get(1).getDetail_address());

        // Deleting 1802 on the server before a second save makes the form edit an address that is
        // gone.
        ModelUtils.uploadCancelAddress(1802).blockingFirst().close();
        ShadowToast.reset();
        form = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("收货地址不存在", waitForToast());
        // A refused save leaves the form open.
        assertFalse(form.isFinishing());
    }
}
