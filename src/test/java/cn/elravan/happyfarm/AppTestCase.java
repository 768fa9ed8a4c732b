package cn.elravan.happyfarm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.server.BackendStandIn;
import cn.elravan.happyfarm.ui.activity.main.bean.LoginResultBean;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.utils.MMKVUtils;

/**
 * Base of the app's tests: the backend stand-in runs (started before any app class reads its
 * address) and starts every test from its seed; helpers wait for the app's network round trips.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The seed's parent: two children, 101 and 102. */
    protected static final String PARENT_PHONE = "13800000001";

    static {
        TestBackend.start();
    }

    @Before
    public void resetBackend() {
        BackendStandIn.reset();
    }

    /** The app of a test that agreed registers on the process-wide EventBus: the next test's app must not share it. */
    @After
    public void unregisterApp() {
        if (EventBus.getDefault().isRegistered(app())) {
            EventBus.getDefault().unregister(app());
        }
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent waitForNextActivity(Activity activity) {
        waitUntil("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String waitForToast() {
        waitUntil("a toast", () -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Signs the parent in through the app's own calls and stores the session as LoginActivity
     * does; current_children_id is the child the stand-in selects.
     */
    protected static LoginResultBean.DataBean signIn(String phone) throws Exception {
        ModelUtils.sendMessageCode(phone).blockingFirst().close();
        LoginResultBean bean = RetrofitClient.responseBodyToJavaBean(
                ModelUtils.userLoginForParent(phone, BackendStandIn.lastCode(phone)).blockingFirst(),
                LoginResultBean.class);
        LoginResultBean.DataBean data = bean.getData();
        MMKVUtils.putInt("current_parent_id", data.getUser_id());
        MMKVUtils.putString("access_token_pb", data.getUser_access_token());
        MMKVUtils.putString("login_phone", phone);
        if (data.getSelect_student_id() != 0) {
            MMKVUtils.putInt("current_children_id", data.getSelect_student_id());
        }
        return data;
    }

    /** The stand-in's whole state (its collections by name), for a test that sets up what no app call can. */
    protected static JsonObject standInState() throws Exception {
        Field db = BackendStandIn.class.getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(null);
    }

    /** The signed-in parent's profile as the app loads it (downloadParentMessage, with the seed's child 101). */
    protected static ParentMsgBean.Data parentProfile() {
        return RetrofitClient.responseBodyToJavaBean(ModelUtils.downloadParentMessage(101).blockingFirst(),
                ParentMsgBean.class).getData();
    }

    /** Lays the list out large enough to hold its rows, with the position in view, and returns that row. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 8000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView with this id under the view. */
    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
