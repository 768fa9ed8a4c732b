/*
 * Simulates tapping a push notification. click builds the message JSON from ticker, after_open and
 * an optional custom part, nests it under a body key inside the body extra, starts
 * CommonPushActivity and idles the main looper. The tests then read which main-screen intent was
 * started, with which extras, and whether the push screen finished.
 */
package cn.elravan.happyfarm.ui.activity.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;

public class CommonPushActivityTest extends AppTestCase {

    /** The notification click: the push channel hands the message JSON over in the "body" extra. */
    private CommonPushActivity click(String ticker, String afterOpen, String custom) throws Exception {
        // custom is put only when given, so a null argument yields a go_custom message with no
        // custom part, which is the broken case below.
        JSONObject body = new JSONObject().put("ticker", ticker).put("after_open", afterOpen);
        if (custom != null) {
            body.put("custom", custom);
        }
        Intent intent = new Intent(app(), CommonPushActivity.class)
                .putExtra("body", new JSONObject().put("body", body).toString());
        CommonPushActivity screen = Robolectric.buildActivity(CommonPushActivity.class, intent).setup().get();
        // Idling the main looper lets work the screen posted run before the test reads the intent
        // it started.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aCustomMessageOpensTheTabsMarkedWithItsType() throws Exception {
        // Type 1 opens MainActivity on tab 0 with from_where 10 and finishes the push screen.
        CommonPushActivity screen = click("示例公司：新通知", "go_custom", "{\"type\":1}");
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("in_type", -1));
        assertEquals(10, main.getIntExtra("from_where", -1));
        assertTrue(screen.isFinishing());

        // Type 2 maps to from_where 11, while type 7 starts the main screen with no from_where
        // extra at all.
        main = shadowOf(click("班级消息", "go_custom", "{\"type\":2}")).getNextStartedActivity();
        assertEquals(11, main.getIntExtra("from_where", -1));
        main = shadowOf(click("班级消息", "go_custom", "{\"type\":7}")).getNextStartedActivity();
        assertFalse(main.hasExtra("from_where"));
    }

    @Test
    public void openingTheAppGoesToTheFirstTabAndABrokenMessageStays() throws Exception {
        // go_app opens the first tab without needing a custom part.
        CommonPushActivity screen = click("班级消息", "go_app", null);
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("in_type", -1));
        assertTrue(screen.isFinishing());

        // A go_custom message without custom starts nothing and leaves the push screen open.
        CommonPushActivity broken = click("示例公司", "go_custom", null);
        assertNull(shadowOf(broken).getNextStartedActivity());
        assertFalse(broken.isFinishing());
    }
}
