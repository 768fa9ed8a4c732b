/*
 * Exercises the watch control screen for the parent account. It covers the switch states, the find
 * and shutdown commands, editing a class-time disable group, and the back key moving between the
 * option list and the class-time page. openLoaded signs in, builds the activity into control and
 * waits for the settings list to get an adapter. Effects are checked through settings(), which
 * reads the watch settings again by the app's own request path, so those assertions test what was
 * stored rather than what the screen shows.
 */
package cn.elravan.happyfarm.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceControlBean;

/** A tall screen, so every row of the lists is laid out. */
@Config(qualifiers = "h2000dp")
public class DeviceControlActivityTest extends AppTestCase {

    /**
     * The activity built by openLoaded(); every test calls openLoaded() before it uses this field.
     */
    private DeviceControlActivity control;

    /**
     * The wait ends when the group list has an adapter, which these tests take as the sign that
     * the settings response has been applied.
     */
    private void openLoaded() throws Exception {
        signIn(PARENT_PHONE);
        control = Robolectric.buildActivity(DeviceControlActivity.class).setup().get();
        RecyclerView groups = control.findViewById(R.id.rv_set_on_off_time);
        waitUntil("the watch settings", () -> groups.getAdapter() != null);
    }

    /** The watch settings as the next read through the app gets them. */
    private static DeviceControlBean.Data settings() {
        // blockingFirst runs the request synchronously on the test thread and returns its first
        // response body, which is then parsed into DeviceControlBean. 101 is the watch id these
        // tests read with.
        return RetrofitClient.responseBodyToJavaBean(ModelUtils.deviceControlDetail(101).blockingFirst(),
                DeviceControlBean.class).getData();
    }

    /** The switches show the watch's settings; a toggle is sent and kept, loading sends nothing. */
    @Test
    public void switchesShowAndChangeTheSettings() throws Exception {
        openLoaded();
        CompoundButton intercept = control.findViewById(R.id.sw_intercept_strangers);
        CompoundButton dial = control.findViewById(R.id.sw_dial);
        // The initial states come from the loaded settings: intercept on, dial off.
        assertTrue(intercept.isChecked());
        assertFalse(dial.isChecked());

        // performClick toggles the dial switch, which sends the change and is confirmed by the
        // success toast.
        dial.performClick();
        assertEquals("设置成功", waitForToast());
        DeviceControlBean.Data data = settings();
        assertTrue(data.isDial_status());
        // Intercept is still on, so neither loading the settings nor the dial change altered it.
        assertTrue(data.isPhone_intercept());
    }

    /** Finding the watch and shutting it down are sent. */
    @Test
    public void findsAndShutsDownTheWatch() throws Exception {
        openLoaded();
        // The find command answers with its own toast, not the generic success text.
        control.findViewById(R.id.ll_find_fevice).performClick();
        assertEquals("查找设备信息已发送", waitForToast());
        control.findViewById(R.id.ll_close_device).performClick();
        // The latest toast is compared on each check, so the wait ends once the shutdown's success
        // toast replaces the find-device toast.
        waitUntil("the shutdown", () -> "设置成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** A class-time group's start time is picked, saved and read back; the screen returns to page 0. */
    @Test
    public void setsClassTimeDisable() throws Exception {
        openLoaded();
        // Opens the class-time page, which replaces the option list and changes the title.
        control.findViewById(R.id.ll_disable_device).performClick();
        assertEquals(View.VISIBLE, control.findViewById(R.id.ll_used_time_set).getVisibility());
        assertEquals("上课禁用", ((TextView) control.findViewById(R.id.tv_title_name)).getText().toString());
        RecyclerView groups = control.findViewById(R.id.rv_set_on_off_time);
        // The loaded settings hold two groups; the wait also needs row 1 bound before it is
        // tapped.
        waitUntil("the server's groups", () -> groups.getAdapter().getItemCount() == 2
                && groups.findViewHolderForAdapterPosition(1) != null);

        // Tapping the open time of the second group shows a time picker dialog for that group.
        groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_open_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        TimePicker time = picker.findViewById(R.id.tp_on_off_time);
        // setHour and setMinute set the picker to 13:05.
        time.setHour(13);
        time.setMinute(5);
        // Closing the dialog through this view applies the picked time, as the row text that
        // follows shows.
        picker.findViewById(R.id.fl_close_dialog).performClick();
        // The view holder is fetched again on every check because rebinding the row can replace
        // it.
        waitUntil("the picked time", () -> groups.findViewHolderForAdapterPosition(1) != null
                && ((TextView) groups.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_open_time)).getText().toString().equals("13:05"));

        // Confirm saves the groups and returns to the option list, hiding the class-time page.
        control.findViewById(R.id.btn_confirm).performClick();
        assertEquals("设置成功", waitForToast());
        assertEquals(View.GONE, control.findViewById(R.id.ll_used_time_set).getVisibility());
        DeviceControlBean.Data data = settings();
        // Only the open time of group 1 was changed; its close time keeps the loaded 17:00.
        assertEquals("13:05", data.getSilence_array().get(1).getOn_time());
        assertEquals("17:00", data.getSilence_array().get(1).getOff_time());
    }

    /** The back key leaves the class-time page for the option list; a second back closes the screen. */
    @Test
    public void backLeavesClassTimeDisableBeforeTheScreen() throws Exception {
        openLoaded();
        control.findViewById(R.id.ll_disable_device).performClick();
        // While the class-time page is open the option list is hidden.
        assertEquals(View.GONE, control.findViewById(R.id.ll_device_control_list).getVisibility());

        // The first back press is consumed by the screen, which goes back to the option list and
        // its title.
        pressBack();
        assertFalse(control.isFinishing());
        assertEquals(View.VISIBLE, control.findViewById(R.id.ll_device_control_list).getVisibility());
        assertEquals(View.GONE, control.findViewById(R.id.ll_used_time_set).getVisibility());
        assertEquals("设备控制", ((TextView) control.findViewById(R.id.tv_title_name)).getText().toString());

        // With the option list showing, back is no longer consumed and the activity finishes.
        pressBack();
        assertTrue(control.isFinishing());
    }

    /** The hardware back key as the system sends it: down, then up. */
    private void pressBack() {
        // Both events are sent because Activity's default handling starts tracking back on key
        // down and acts on key up; a lone down event would do nothing.
        control.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        control.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
