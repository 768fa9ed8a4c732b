/*
 * Drives the device screen through Robolectric under different signed-in accounts and checks what
 * it shows and starts. The cases are a bound watch's readings, an unbound child's intro and
 * service points, a reservation that survives reopening, a refused status request, calling the
 * watch, map navigation and an unknown session. Each test signs in first, then open() builds a
 * fresh activity into the shared device field, so text() and the view lookups always read the
 * screen opened last. Loading runs asynchronously, so each test waits for one visible value before
 * it asserts on the rest.
 */
package cn.elravan.happyfarm.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.main.LoginActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MapUtil;

/** A tall screen, so every row of the lists is laid out. */
@Config(qualifiers = "h2000dp")
public class DeviceActivityTest extends AppTestCase {

    /**
     * The activity built by the latest open(); text() and every lookup read from it, so open()
     * must run before them.
     */
    private DeviceActivity device;

    /**
     * setup() runs the activity through create, start and resume. A second call replaces the
     * field, which the reservation test uses to check that a new screen still shows the stored
     * state.
     */
    private DeviceActivity open() {
        device = Robolectric.buildActivity(DeviceActivity.class).setup().get();
        return device;
    }

    /**
     * Casts the found view to TextView, so an id that names another view type throws
     * ClassCastException and an id missing from the layout throws NullPointerException.
     */
    private String text(int id) {
        return ((TextView) device.findViewById(id)).getText().toString();
    }

    /** A child with a bound watch gets the bound view filled from the home page. */
    @Test
    public void boundWatchShowsItsReadings() throws Exception {
        signIn(PARENT_PHONE);
        open();
        // The battery text is the wait condition; once it is filled the other fields are expected
        // to be filled too, so they are read without waiting.
        waitUntil("the readings", () -> text(R.id.tv_device_power).equals("电量剩余76%"));
        assertEquals(View.VISIBLE, device.findViewById(R.id.ll_device_binding).getVisibility());
        assertEquals(View.GONE, device.findViewById(R.id.ll_device_no_binding).getVisibility());
        assertEquals("2026-12-17 08:00  鹿邑县真源大道66号", text(R.id.tv_navi_point));
        assertEquals("105/70", text(R.id.tv_blood_pressure));
        assertEquals("13900000001", text(R.id.tv_user_phone));
    }

    /** Without a watch the intro, the reserve button and the service points show. */
    @Test
    public void unboundChildSeesIntroAndServicePoints() throws Exception {
        // This account's child has no bound watch, which the no-binding layout being visible
        // confirms.
        signIn("13800000002");
        open();
        waitUntil("the reserve button", () -> text(R.id.btn_to_collect).equals("还未领取，立即预定"));
        assertEquals(View.VISIBLE, device.findViewById(R.id.ll_device_no_binding).getVisibility());
        RecyclerView addresses = device.findViewById(R.id.rv_reveive_address);
        // A bound position 1 means at least two service points are laid out. The tall screen from
        // @Config keeps the rows on screen, so findViewHolderForAdapterPosition does not return
        // null for them.
        waitUntil("the service points", () -> addresses.findViewHolderForAdapterPosition(1) != null);
        View first = addresses.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("鹿邑县真源大道88号 腕表服务点",
                ((TextView) first.findViewById(R.id.tv_receive_address)).getText().toString());
        assertEquals("咨询联系：0394-3333333", ((TextView) first.findViewById(R.id.tv_hotline)).getText().toString());
    }

    /** A reservation is confirmed in a dialog and the next visit still shows it. */
    @Test
    public void reservingAWatchIsConfirmedAndKept() throws Exception {
        signIn("13800000002");
        open();
        waitUntil("the reserve button", () -> text(R.id.btn_to_collect).equals("还未领取，立即预定"));
        // Tapping sends the reservation; the wait that follows ends when the button text switches
        // to the reserved text.
        device.findViewById(R.id.btn_to_collect).performClick();
        waitUntil("the reservation", () -> text(R.id.btn_to_collect).equals("预定成功"));
        // getLatestDialog returns the dialog shown most recently, which at this point is the
        // confirmation, since it is read after the button text changed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("预定成功，5个工作日内会有工作人员跟您联系，请保持电话畅通",
                ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());

        // A second activity loads the state again, so seeing the reserved text here shows the
        // reservation was stored and not only held by the first screen.
        open();
        waitUntil("the kept reservation", () -> text(R.id.btn_to_collect).equals("预定成功"));
    }

    /** Without a child the status request is refused with MyUtils.getErrorMsg's text. */
    @Test
    public void refusedStatusShowsTheErrorText() throws Exception {
        // This account has no child, so the status request is refused and its error text arrives
        // as a toast.
        signIn("13800000003");
        open();
        assertEquals("请先添加孩子", waitForToast());
    }

    /** The watch's number is called after the reminder dialog. */
    @Test
    public void callsTheWatch() throws Exception {
        signIn(PARENT_PHONE);
        open();
        waitUntil("the readings", () -> text(R.id.tv_user_phone).equals("13900000001"));
        // CALL_PHONE is granted before the tap, so the test can expect an ACTION_CALL intent after
        // the reminder dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        device.findViewById(R.id.ll_call_phone).performClick();
        // The reminder dialog shows the watch number as its subtitle; its right button confirms
        // the call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13900000001", ((TextView) dialog.findViewById(R.id.tv_dialog_sub_title)).getText().toString());
        dialog.findViewById(R.id.btn_handle_right).performClick();
        // waitForNextActivity(device) yields the intent the screen started, here the dial intent.
        Intent call = waitForNextActivity(device);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    /** Navigation offers the map apps; without one installed the user is told so, with it the route opens there. */
    @Test
    public void navigationWithoutMapAppSaysSoAndWithItOpensIt() throws Exception {
        signIn(PARENT_PHONE);
        open();
        waitUntil("the readings", () -> text(R.id.tv_user_phone).equals("13900000001"));
        device.findViewById(R.id.iv_map_fullscreen).performClick();
        // The first attempt runs with no Baidu Map package installed, so the screen answers with a
        // toast instead of starting an activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_goto_baidu).performClick();
        assertEquals("尚未安装百度地图", ShadowToast.getTextOfLatestToast());

        // Installing a package under Baidu Map's package name in the shadow package manager lets
        // the second attempt find the app.
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(app().getPackageManager()).installPackage(baiduMap);
        device.findViewById(R.id.iv_map_fullscreen).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_goto_baidu).performClick();
        Intent route = waitForNextActivity(device);
        assertEquals("com.baidu.BaiduMap", route.getPackage());
        // The destination is the watch's place in Baidu's coordinates: converted back, it is that place.
        String[] latLng = route.getData().getQueryParameter("destination").split("[:,|]");
        // Pieces 1 and 2 of the split are converted back with bdToGaoDe; the results are compared
        // as 115.48 and 33.86 within 1e-5, so the round trip need not be exact.
        double[] back = MapUtil.bdToGaoDe(Double.parseDouble(latLng[1]), Double.parseDouble(latLng[2]));
        assertEquals(115.48, back[0], 1e-5);
        assertEquals(33.86, back[1], 1e-5);
    }

    /** A session the server no longer knows asks to sign in again and clears the child. */
    @Test
    public void unknownSessionAsksToSignInAgain() throws Exception {
        signIn(PARENT_PHONE);
        // Replacing the stored token before opening makes the first request of the screen carry a
        // session the server does not recognise.
        MMKVUtils.putString("access_token_pb", "expired");
        open();
        // The re-login dialog appears only once that request has failed, so the test waits until
        // any dialog has been shown.
        waitUntil("the re-login dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您的账号已在新设备登录，请重新登录",
                ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Confirming the dialog is expected to start LoginActivity.
        dialog.findViewById(R.id.btn_handle_right).performClick();
        assertEquals(LoginActivity.class.getName(), waitForNextActivity(device).getComponent().getClassName());
        // The default is -1, so this passes only if the child id was written back as 0, not just
        // removed.
        assertEquals(0, MMKVUtils.getInt("current_children_id", -1));
    }
}
