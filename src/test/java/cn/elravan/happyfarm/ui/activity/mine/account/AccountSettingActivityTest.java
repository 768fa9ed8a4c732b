/*
 * Drives the account settings screen. It covers changing the avatar through the picture selector
 * and an upload, the rows that open the agreement and policy texts, and the version row. It also
 * covers switching identity, logging out, and a failed upload. open signs in PARENT_PHONE and
 * keeps the controller in a field so close can tear the screen down, skipping screens that are
 * already destroyed. pickImage, pickFile and waitForOssClient are static and take any Activity, so
 * they are not tied to this screen.
 */
package cn.elravan.happyfarm.ui.activity.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.main.CommonTextActivity;
import cn.elravan.happyfarm.ui.activity.main.LoginActivity;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;

public class AccountSettingActivityTest extends AppTestCase {

    private ActivityController<AccountSettingActivity> controller;
    private AccountSettingActivity screen;

    @After
    public void close() {
        // Screens that logged out may already be destroyed; the isDestroyed check keeps the
        // controller from destroying an activity twice.
        if (controller != null && !screen.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private void open() throws Exception {
        signIn(PARENT_PHONE);
        controller = Robolectric.buildActivity(AccountSettingActivity.class).setup();
        screen = controller.get();
    }

    /**
     * The right button of the latest dialog confirms; the switch and logout tests rely on their
     * click having shown a confirmation dialog first.
     */
    private void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_handle_right).performClick();
    }

    /**
     * Taps the view that opens the picker and answers as the picture selector does, with one
     * picked file. The selector ignores a second opening within 800 ms, so the tap is repeated.
     */
    public static void pickImage(Activity activity, int pickerViewId) throws Exception {
        // A small file in the cache directory is enough for the picker result; the test never
        // reads its content back.
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        pickFile(activity, pickerViewId, picked);
    }

    private static void pickFile(Activity activity, int pickerViewId, File picked) {
        // Each poll clicks the picker view again until a start request is recorded;
        // peekNextStartedActivity leaves that intent queued so it can be taken below.
        waitUntil("the picker", () -> {
            activity.findViewById(pickerViewId).performClick();
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        // getNextStartedActivity removes the queued request, and receiveResult answers it with
        // RESULT_OK and a one-element list built by PictureSelector.putIntentResult, the form the
        // selector itself returns.
        Intent request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** Uploads go only once the screen has built its OSS client from the token. */
    public static void waitForOssClient(Activity screen) {
        waitUntil("the OSS token", () -> {
            try {
                // ossClient is a private field of the screen, read by reflection; getDeclaredField
                // looks only at the screen's own class, so a missing field ends the wait with an
                // AssertionError.
                java.lang.reflect.Field f = screen.getClass().getDeclaredField("ossClient");
                f.setAccessible(true);
                return f.get(screen) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void aPickedAvatarIsUploadedAndSentToTheServer() throws Exception {
        open();
        // The version row shows V followed by the app's version name.
        assertEquals("V" + MyUtils.getAppVersionName(), ((TextView) screen.findViewById(R.id.tv_version)).getText());
        waitForOssClient(screen);
        // Storage and camera permissions are granted before the picker is opened, so no permission
        // request stands between the click and the picker.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        pickImage(screen, R.id.ll_change_icon);

        waitUntil("the server's answer", () -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String key = MMKVUtils.getString("current_parent_avatar", "");
        // The stored key must start with peiban/parent_avatar/1_ and end with .png; passing the
        // key as the message prints it when the check fails.
        assertTrue(key, key.startsWith("peiban/parent_avatar/1_") && key.endsWith(".png"));
        // The uploaded object appears as a file under oss/bytewill/ in the app's files directory,
        // and the server profile holds the same key.
        assertTrue(new File(screen.getFilesDir(), "oss/bytewill/" + key).isFile());
        assertEquals(key, parentProfile().getParent_head_img());
    }

    @Test
    public void textRowsOpenTheAgreementAndThePrivacyPolicy() throws Exception {
        open();
        screen.findViewById(R.id.ll_user_aggrement).performClick();
        Intent agreement = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommonTextActivity.class.getName(), agreement.getComponent().getClassName());
        // from_where selects the text CommonTextActivity shows: 2 for the user agreement, 1 for
        // the privacy policy.
        assertEquals(2, agreement.getIntExtra("from_where", 0));
        screen.findViewById(R.id.ll_privacy_policy).performClick();
        assertEquals(1, shadowOf(screen).getNextStartedActivity().getIntExtra("from_where", 0));
        screen.findViewById(R.id.ll_version).performClick();
        assertEquals("当前版本：" + MyUtils.getAppVersionName(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void switchingIdentityKeepsTheChildButDropsTheSession() throws Exception {
        open();
        screen.findViewById(R.id.ll_switch_account).performClick();
        confirmDialog();

        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Switching identity clears the token and phone but keeps child id 101; logout, below,
        // also zeroes the child and parent ids.
        assertEquals("", MMKVUtils.getString("access_token_pb", ""));
        assertEquals("", MMKVUtils.getString("login_phone", ""));
        assertEquals(101, MMKVUtils.getInt("current_children_id", 0));
    }

    @Test
    public void loggingOutClearsTheChildAndTheSession() throws Exception {
        open();
        screen.findViewById(R.id.btn_logout).performClick();
        confirmDialog();

        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("", MMKVUtils.getString("access_token_pb", ""));
        assertEquals(0, MMKVUtils.getInt("current_children_id", -1));
        assertEquals(0, MMKVUtils.getInt("current_parent_id", -1));
    }

    @Test
    public void aFailedUploadKeepsTheOldAvatar() throws Exception {
        open();
        waitForOssClient(screen);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // gone.png is never created, so uploading that path fails and current_parent_avatar must
        // stay empty.
        pickFile(screen, R.id.ll_change_icon, new File(screen.getCacheDir(), "gone.png"));

        waitUntil("the failure", () -> "头像修改失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", MMKVUtils.getString("current_parent_avatar", ""));
    }
}
