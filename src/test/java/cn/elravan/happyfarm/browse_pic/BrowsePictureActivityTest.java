/*
 * Exercises the full-screen picture browser as it is opened from a tapped picture. browse starts
 * it from a bare host activity through HoldImageUtil.startBrowse, builds the browser from the
 * intent that call recorded, and lets two seconds of main-looper time pass. settle is reused after
 * each action so that posted work and animations due by then can run. dragDown sends a down, move
 * and up sequence to the page's image, with the move length a fraction of the window height, to
 * probe the swipe-to-close threshold.
 */
package cn.elravan.happyfarm.browse_pic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.browse_pic.util.HoldImageUtil;
import cn.elravan.happyfarm.browse_pic.util.QWindowUtil;

public class BrowsePictureActivityTest extends AppTestCase {

    /** Opens the browser as HoldImageUtil does for a tapped picture (no view: zoom from the centre). */
    private BrowsePictureActivity browse(int index) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Three relative paths with index 1 mean the pager must hold three pages and show the
        // second.
        HoldImageUtil.startBrowse(host, Arrays.asList("news/a.png", "news/b.png", "news/c.png"), index, null);
        BrowsePictureActivity screen = Robolectric.buildActivity(BrowsePictureActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        return screen;
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Drags the shown picture down by the given part of the window height and lets go. */
    private static void dragDown(BrowsePictureActivity screen, float part) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        View pic = pager.getChildAt(0).findViewById(R.id.iv_pic);
        // The move is scaled to the window height, so a part of 0.2 on a 1000-pixel-high window is
        // a 200-pixel drag.
        float dy = part * QWindowUtil.getWindowHeight(screen);
        long t = SystemClock.uptimeMillis();
        // All three events keep x at 100, so the gesture is purely vertical; the ACTION_UP at the
        // moved position ends the drag and decides between snapping back and closing.
        pic.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        pic.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100 + dy, 0));
        pic.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 100 + dy, 0));
    }

    @Test
    public void showsThePicturesFromTheTappedOneAndCloses() {
        BrowsePictureActivity screen = browse(1);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, screen.findViewById(R.id.fl_save).getVisibility());

        screen.findViewById(R.id.fl_close).performClick();
        settle();
        // isFinishing is checked because finish only marks the activity; Robolectric does not move
        // it on to destroyed by itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aShortDragSnapsBackAndALongOneCloses() {
        BrowsePictureActivity screen = browse(0);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // A fifth of the window height stays under the closing threshold, so the pager is back at
        // scale 1 and the screen stays open.
        dragDown(screen, 0.2f);
        assertEquals(1f, pager.getScaleX(), 0.001f);
        assertFalse(screen.isFinishing());

        // Half the window height crosses the threshold; settle lets any exit animation run before
        // the finish is checked.
        dragDown(screen, 0.5f);
        settle();
        assertTrue(screen.isFinishing());
    }
}
