/*
 * Launches the app's launcher screen in Robolectric against the local BackendStandIn server and
 * reports what it shows. launch starts the backend through TestBackend, resolves the launcher
 * activity from the package manager's launch intent and takes it through setup and visible. It
 * then prints the view tree with dump and draws the decor view into one bitmap, along with any
 * dialog showing over it, and saves that as a PNG. dump walks the tree depth first, indenting two
 * spaces per level.
 */
package cn.elravan.happyfarm;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: `mvn -q test -Dtest=LaunchScreen`. Starts the backend stand-in, points the app at it,
 * launches the manifest's launcher activity, prints the screen's views with their texts (and those
 * of a dialog over it) and saves target/screenshot.png. Not part of `mvn test` (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreen {

    @Test
    public void launch() throws Exception {
        // This class does not extend AppTestCase, so the backend is started here, before any app
        // HTTP class reads the address properties TestBackend sets.
        TestBackend.start();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        // The class is loaded by name from the launch intent's component, so the screen under test
        // is whichever activity the manifest declares as launcher; setup runs create, start and
        // resume, and visible attaches the window so the decor view gets a real size.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().visible().get();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        dump(root, "");
        // The bitmap takes the decor view's size; the qualifiers describe a 360dp by 640dp screen,
        // which at xhdpi's density of 2 is 720 by 1280 pixels.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogRoot = dialog.getWindow().getDecorView();
            System.out.println("== dialog " + dialog.getClass().getName());
            dump(dialogRoot, "");
            // The dialog is drawn onto the same canvas after the activity, so in the screenshot it
            // lies on top, starting at the canvas origin.
            dialogRoot.draw(canvas);
        }
        // build.dir lets the build choose the output folder; without it the file goes under
        // target.
        try (OutputStream os = new FileOutputStream(System.getProperty("build.dir", "target") + "/screenshot.png")) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("saved target/screenshot.png");
    }

    private static void dump(View view, String indent) {
        // A GONE or INVISIBLE view returns before anything is printed, so its whole subtree is
        // left out of the listing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // getResourceEntryName throws for an id with no entry in the resource table, for
            // example one made by View.generateViewId; the line is then printed without a name.
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        // Only non-empty text is quoted, so an empty TextView prints just its class and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
