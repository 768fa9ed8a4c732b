/*
 * Drives the fence screen in add mode (in_type 0) and delete mode (in_type 1). In add mode the
 * screen takes a location fix or a place picked in SearchPoiActivity, lets the radius be changed,
 * and asks for a name in a dialog before saving. Every change is then checked by reading the
 * child's fences back through ModelUtils, which shows what the app's next request gets: two fences
 * before any change here. A system property can replace the location fix for one test and is
 * cleared afterwards.
 */
package cn.elravan.happyfarm.ui.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;

public class AddFenceActivityTest extends AppTestCase {

    /** The child's fences as the next read through the app gets them. */
    private static JsonArray fences() throws Exception {
        // Blocks on the first response for child 101 and parses data.fence_list from its body.
        String body = ModelUtils.getElectricFence(101).blockingFirst().string();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("fence_list");
    }

    private static AddFenceActivity open(Intent intent) {
        return Robolectric.buildActivity(AddFenceActivity.class, intent).setup().get();
    }

    private static Intent addIntent() {
        // in_type 0 puts the screen in add mode.
        return new Intent(app(), AddFenceActivity.class).putExtra("in_type", 0);
    }

    private static String text(AddFenceActivity fence, int id) {
        return ((TextView) fence.findViewById(id)).getText().toString();
    }

    private static void nameAndConfirm(String name) {
        // The name dialog is the latest shown; its name field has id tv_dialog_sub_title but is an
        // EditText.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_dialog_sub_title)).setText(name);
        dialog.findViewById(R.id.btn_handle_right).performClick();
    }

    /** A fence around the located place with the chosen radius and name is stored. */
    @Test
    public void addsAFenceAroundTheLocatedPlace() throws Exception {
        signIn(PARENT_PHONE);
        AddFenceActivity fence = open(addIntent());
        // The fix arrives asynchronously; the place name is shown once it does.
        waitUntil("the location fix", () -> text(fence, R.id.tv_address).equals("天安门广场"));
        // The radius starts at its 100 m minimum, so reducing it is refused with a toast.
        fence.findViewById(R.id.iv_reduce).performClick();
        assertEquals("围栏最小范围100米", ShadowToast.getTextOfLatestToast());
        fence.findViewById(R.id.iv_add).performClick();
        // Each add raises the radius by 10: 100 + 2 × 10 = 120.
        fence.findViewById(R.id.iv_add).performClick();
        assertEquals("120", text(fence, R.id.tv_region));

        fence.findViewById(R.id.btn_add).performClick();
        // An empty name is refused and the dialog stays open, so the same dialog is filled in
        // again.
        nameAndConfirm("");
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        nameAndConfirm("广场");
        waitUntil("the fence to be added", fence::isFinishing);
        assertEquals("围栏添加成功", ShadowToast.getTextOfLatestToast());

        JsonArray list = fences();
        // Two fences before, plus the new one appended at index 2.
        assertEquals(3, list.size());
        JsonObject added = list.get(2).getAsJsonObject();
        assertEquals("广场", added.get("name").getAsString());
        // The stored address is the fix's street address, not the place name shown on screen.
        assertEquals("北京市东城区东长安街", added.get("address").getAsString());
        assertEquals(120, added.get("radius").getAsInt());
        assertEquals(39.903179, added.get("lat").getAsDouble(), 1e-4);
    }

    /** The map's marker and camera move to the located place, the one the fence is sent for. */
    @Test
    public void theMapShowsTheLocatedPlace() throws Exception {
        signIn(PARENT_PHONE);
        AddFenceActivity fence = open(addIntent());
        waitUntil("the location fix", () -> text(fence, R.id.tv_address).equals("天安门广场"));
        AMap map = ((MapView) fence.findViewById(R.id.mapView)).getMap();
        // The map carries one marker, placed on the fix, with the camera centred on it.
        assertEquals(1, map.getMarkers().size());
        LatLng marker = map.getMarkers().get(0).getPosition();
        assertEquals(39.903179, marker.latitude, 1e-4);
        assertEquals(116.397755, marker.longitude, 1e-4);
        assertEquals(39.903179, map.getCameraPosition().target.latitude, 1e-4);
    }

    /** A fix without an address gives no place to fence; the name isn't asked for. */
    @Test
    public void noPlaceNoFence() throws Exception {
        signIn(PARENT_PHONE);
        // The property sets a fix whose address field is empty; the finally block clears it so
        // later tests get the default fix.
        System.setProperty("amap.location", "33.9,115.48,鹿邑县,,");
        try {
            AddFenceActivity fence = open(addIntent());
            fence.findViewById(R.id.btn_add).performClick();
            // With no address, the add is refused before the name dialog opens, so no dialog
            // exists.
            assertEquals("未获取到围栏地点信息，请稍后重试", ShadowToast.getTextOfLatestToast());
            assertEquals(null, ShadowDialog.getLatestDialog());
        } finally {
            System.clearProperty("amap.location");
        }
    }

    /** A place picked in SearchPoiActivity is shown and the fence goes around it. */
    @Test
    public void addsAFenceAroundASearchedPlace() throws Exception {
        signIn(PARENT_PHONE);
        ActivityController<AddFenceActivity> controller = Robolectric.buildActivity(AddFenceActivity.class, addIntent()).setup();
        AddFenceActivity fence = controller.get();
        fence.findViewById(R.id.tv_search).performClick();
        ShadowActivity.IntentForResult started = shadowOf(fence).getNextStartedActivityForResult();
        // The search screen is started with request code 1000.
        assertEquals(1000, started.requestCode);

        SearchPoiActivity search = Robolectric.buildActivity(SearchPoiActivity.class, started.intent).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("故宫");
        RecyclerView results = search.findViewById(R.id.rv_poi_search);
        waitUntil("the search result", () -> results.findViewHolderForAdapterPosition(0) != null);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a result sets result 1001, with the place in the result intent.
        assertEquals(1001, shadowOf(search).getResultCode());

        controller.pause();
        // The search screen's result intent is delivered while the fence screen is paused, as on a
        // real return to it.
        shadowOf(fence).receiveResult(started.intent, 1001, shadowOf(search).getResultIntent());
        controller.resume();
        // The picked place's name replaces the title.
        assertEquals("故宫博物院", text(fence, R.id.tv_title_name));

        fence.findViewById(R.id.btn_add).performClick();
        nameAndConfirm("博物院");
        waitUntil("the fence to be added", fence::isFinishing);
        JsonObject added = fences().get(2).getAsJsonObject();
        assertEquals("东城区景山前街4号", added.get("address").getAsString());
        assertEquals(39.916345, added.get("lat").getAsDouble(), 1e-4);
        // The radius was never changed, so the fence keeps the 100 m default.
        assertEquals(100, added.get("radius").getAsInt());
    }

    /** An opened fence is deleted and the next read no longer has it. */
    @Test
    public void deletesAFence() throws Exception {
        signIn(PARENT_PHONE);
        // in_type 1 shows an existing fence from extras, and the main button turns into delete.
        AddFenceActivity fence = open(new Intent(app(), AddFenceActivity.class).putExtra("in_type", 1)
                .putExtra("name", "学校").putExtra("address", "鹿邑第一实验小学").putExtra("fence_id", 2301)
                .putExtra("lat", 33.861f).putExtra("lon", 115.482f));
        assertEquals("学校", text(fence, R.id.tv_title_name));
        assertEquals("删除围栏", text(fence, R.id.btn_add));
        fence.findViewById(R.id.btn_add).performClick();
        waitUntil("the fence to be deleted", fence::isFinishing);
        assertEquals("围栏删除成功", ShadowToast.getTextOfLatestToast());
        JsonArray list = fences();
        // Deleting fence 2301 leaves only the home fence.
        assertEquals(1, list.size());
        assertEquals("家", list.get(0).getAsJsonObject().get("name").getAsString());
    }

    /** A fence the server doesn't know stays open with the failure text. */
    @Test
    public void refusedDeleteSaysSo() throws Exception {
        signIn(PARENT_PHONE);
        // The server has no fence 9999, so the delete fails.
        AddFenceActivity fence = open(new Intent(app(), AddFenceActivity.class).putExtra("in_type", 1)
                .putExtra("name", "旧围栏").putExtra("fence_id", 9999));
        fence.findViewById(R.id.btn_add).performClick();
        assertEquals("围栏删除失败，请检查你的网络", waitForToast());
        assertTrue(!fence.isFinishing());
        // Both fences are still there after the refusal.
        assertEquals(2, fences().size());
    }
}
