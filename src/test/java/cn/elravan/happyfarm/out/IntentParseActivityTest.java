package cn.elravan.happyfarm.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.TaskStackBuilder;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.main.SplashActivity;
import cn.elravan.happyfarm.ui.activity.shopping.goods.ShoppingGoodsDetailActivity;

public class IntentParseActivityTest extends AppTestCase {

    /** A link tapped in a browser: the manifest's intent filter hands it over as the data. */
    private IntentParseActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (link != null) {
            intent.setData(Uri.parse(link));
        }
        return Robolectric.buildActivity(IntentParseActivity.class, intent).setup().get();
    }

    @Test
    public void aSharedGoodsLinkOpensTheGoodsOverTheRunningApp() {
        // The other branch (app not running) starts a TaskStackBuilder, which Robolectric does not record.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // A task whose base activity is MainActivity is what makes the entry activity treat the
        // app as running.
        task.baseActivity = new ComponentName(app(), MainActivity.class);
        // setTasks fills the running-task list that ActivityManager returns to the activity.
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(List.of(task));

        // goodsShare.html with goodsId=1702 maps to the goods screen with goods_id 1702 and
        // block_type 2, where the notification path sends block_type 1.
        IntentParseActivity screen = open("happyfarm://goodsShare.html?goodsId=1702");
        Intent goods = shadowOf(screen).getNextStartedActivity();
        assertEquals(ShoppingGoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1702, goods.getIntExtra("goods_id", 0));
        assertEquals(2, goods.getIntExtra("block_type", 0));
        assertTrue((goods.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The entry activity finishes itself once it has forwarded the link.
        assertTrue(screen.isFinishing());
    }

    /**
     * With the app not running, the linked screen gets the parent stack that IntentParseActivity builds
     * (Robolectric records no startActivities): the main tabs, so back does not leave the app.
     */
    @Test
    public void everyLinkedScreenHasTheMainTabsBehindIt() {
        // The activity is only created, not set up, because parseIntent needs nothing more than a
        // context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        for (String link : new String[] {"audioShare.html?videoType=2&audioId=801", "audioShare.html?audioType=1&audioId=701",
                "goodsShare.html?goodsId=1702", "teacherArticle.html?articleId=1", "professionAdviceShare.html?adviceId=1",
                "campusNotice.html?detailType=1&detailId=1", "campusNotice.html?detailType=2&detailId=1"}) {
            Intent target = JumpUtils.parseIntent(activity, "happyfarm://" + link);
            // addParentStack follows the parent declared in the manifest, so a count of one with
            // MainActivity at index 0 means that parent is MainActivity and it has no parent of
            // its own.
            TaskStackBuilder stack = TaskStackBuilder.create(activity).addParentStack(target.getComponent());
            // The link is the assertion message, so a failure names the link that broke.
            assertEquals(link, 1, stack.getIntentCount());
            assertEquals(link, MainActivity.class.getName(), stack.editIntentAt(0).getComponent().getClassName());
        }
    }

    @Test
    public void noLinkStartsTheAppAndAnUnknownPageNothing() {
        // An ACTION_VIEW intent without data falls back to starting SplashActivity.
        IntentParseActivity plain = open(null);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(plain).getNextStartedActivity().getComponent().getClassName());
        assertTrue(plain.isFinishing());

        // lotteryShare.html is not a handled page: nothing is started, yet the activity still
        // finishes.
        IntentParseActivity unknown = open("happyfarm://lotteryShare.html?id=3");
        assertNull(shadowOf(unknown).getNextStartedActivity());
        assertTrue(unknown.isFinishing());
    }
}
