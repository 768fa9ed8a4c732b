/*
 * Covers binding a watch through AddDeviceActivity, both when it is started from the watch home
 * and when it is opened alone. fillIn enters the device number, taps bind so the child form
 * appears, fills in the child's name, ID number and watch phone number, and confirms. A successful
 * bind sets result 1100 and finishes the screen; the home then has to get that result before it
 * shows the bound view.
 */
package cn.elravan.happyfarm.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class AddDeviceActivityTest extends AppTestCase {

    private static AddDeviceActivity fillIn(Intent intent, String deviceNum) {
        // Builds the screen from the given intent, so a test can pass the intent the home started
        // it with.
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.et_device_num)).setText(deviceNum);
        add.findViewById(R.id.btn_bind_now).performClick();
        // The child form only appears after the device number is submitted.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_input_children_msg).getVisibility());
        ((EditText) add.findViewById(R.id.et_children_name)).setText("小红");
        ((EditText) add.findViewById(R.id.et_children_id_num)).setText("411328201501010022");
        ((EditText) add.findViewById(R.id.et_device_phone_num)).setText("13900000002");
        add.findViewById(R.id.btn_confirm).performClick();
        return add;
    }

    /** DeviceActivity opens the binding screen; a bound watch returns 1100 and the bound view shows it. */
    @Test
    public void bindingAWatchSwitchesTheWatchHome() throws Exception {
        signIn("13800000002");
        ActivityController<DeviceActivity> controller = Robolectric.buildActivity(DeviceActivity.class).setup();
        DeviceActivity device = controller.get();
        // The wait ends once the unbound view's button has text, meaning the home has finished
        // loading.
        waitUntil("the unbound view", () -> ((TextView) device.findViewById(R.id.btn_to_collect)).getText().length() > 0);
        device.findViewById(R.id.btn_to_binding).performClick();
        ShadowActivity.IntentForResult started = shadowOf(device).getNextStartedActivityForResult();
        assertEquals(AddDeviceActivity.class.getName(), started.intent.getComponent().getClassName());
        // Request code 10 is the one the home uses when it starts the binding screen.
        assertEquals(10, started.requestCode);

        AddDeviceActivity add = fillIn(started.intent, "5002");
        // The bind runs asynchronously, so the screen finishes only after the reply.
        waitUntil("the binding", add::isFinishing);
        assertEquals(1100, shadowOf(add).getResultCode());

        // Pausing, delivering the result and resuming mimics coming back to the home from the
        // binding screen.
        controller.pause();
        shadowOf(device).receiveResult(started.intent, 1100, null);
        controller.resume();
        // Handling result 1100 stores the bound flag in MMKV and switches to the bound layout.
        assertTrue(MMKVUtils.getBoolean("device_binding", false));
        assertEquals(View.VISIBLE, device.findViewById(R.id.ll_device_binding).getVisibility());
        TextView phone = device.findViewById(R.id.tv_user_phone);
        // The bound watch's details load after the switch, so the phone number is waited for;
        // power and blood pressure are already shown once it appears.
        waitUntil("the bound watch's number", () -> phone.getText().toString().equals("13900000002"));
        assertEquals("电量剩余100%", ((TextView) device.findViewById(R.id.tv_device_power)).getText().toString());
        assertEquals("110/72", ((TextView) device.findViewById(R.id.tv_blood_pressure)).getText().toString());
    }

    /** A watch bound elsewhere shows the error text; the screen stays and reports 1101. */
    @Test
    public void watchBoundElsewhereIsRefused() throws Exception {
        signIn("13800000002");
        // Device 5001 is already bound to someone else, so the bind is refused.
        AddDeviceActivity add = fillIn(new Intent(app(), AddDeviceActivity.class), "5001");
        assertEquals("该设备已被绑定", waitForToast());
        assertFalse(add.isFinishing());
        // The failure still sets result 1101 while the screen stays open.
        assertEquals(1101, shadowOf(add).getResultCode());
    }
}
