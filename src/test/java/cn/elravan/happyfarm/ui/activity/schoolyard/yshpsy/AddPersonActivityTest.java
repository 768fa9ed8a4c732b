/*
 * Exercises the screen that adds a person for the assessment. Both tests first wait, by reading a
 * private field, until the upload client exists. The first test submits the form with growing
 * input: an empty name, then an empty ID number, then a malformed one, then a valid one. It checks
 * that the screen stops at the first bad field in that order. The second test picks a missing file
 * and then a real one as the avatar. It checks that the uploaded image key is stored with the new
 * person, read back through the app's own list download.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.UserBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.yshpsy.bean.UserListBean;

public class AddPersonActivityTest extends AppTestCase {

    /** The added persons, read as the person list reads them. */
    private static List<UserBean> others() {
        try {
            // The list is fetched and mapped with the app's own client and bean classes.
            return RetrofitClient.responseBodyToJavaBean(ModelUtils.downloadUserList().blockingFirst(),
                    UserListBean.class).getData().getOther_list();
        } catch (Exception e) {
            // Any fetch or mapping failure fails the test instead of forcing every caller to
            // declare it.
            throw new AssertionError(e);
        }
    }

    private static void add(AddPersonActivity screen, String name, String idCode) {
        ((EditText) screen.findViewById(R.id.et_student_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_student_id_code)).setText(idCode);
        // Each tap runs the screen's checks, and the caller reads the toast they leave.
        screen.findViewById(R.id.btn_add).performClick();
    }

    /** Signs in and opens the screen once its upload client stands (the token asked on resume). */
    private AddPersonActivity open() throws Exception {
        signIn(PARENT_PHONE);
        AddPersonActivity screen = Robolectric.buildActivity(AddPersonActivity.class).setup().get();
        // The field is private and read by reflection; uploads cannot start while it is null.
        Field client = AddPersonActivity.class.getDeclaredField("ossClient");
        client.setAccessible(true);
        waitUntil("the upload token", () -> {
            try {
                return client.get(screen) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        return screen;
    }

    /** Taps the avatar and returns the picked file from the picker. */
    private static void pick(AddPersonActivity screen, String path) {
        screen.findViewById(R.id.ll_change_icon).performClick();
        // The avatar tap must start the picker for a result with CHOOSE_REQUEST, the code the
        // screen's result handler is given back below.
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        // -1 is Activity.RESULT_OK. The single picked file goes back packed by the picker
        // library's own putIntentResult.
        shadowOf(screen).receiveResult(picker.intent, -1, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void checksTheFieldsInOrderAndAddsThePerson() throws Exception {
        AddPersonActivity screen = open();
        add(screen, "", "");
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        add(screen, "李妈妈", "");
        assertEquals("身份证号不能为空", ShadowToast.getTextOfLatestToast());
        // This number differs from the accepted one only in its final digit and is refused as
        // malformed.
        add(screen, "李妈妈", "411628199002020039");
        assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());

        // Clearing the toasts lets waitForToast see only the toast of the save request.
        ShadowToast.reset();
        add(screen, "李妈妈", "411628199002020038");
        assertEquals("添加成功", waitForToast());
        assertTrue(screen.isFinishing());
        // There are two added persons: the one already stored, plus this one appended last.
        assertEquals(2, others().size());
        assertEquals("李妈妈", others().get(1).getName());
        assertEquals("411628199002020038", others().get(1).getId_code());
    }

    @Test
    public void theUploadedAvatarGoesWithThePerson() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AddPersonActivity screen = open();
        // The path names a file never written, so the upload fails and the retry toast appears.
        pick(screen, new File(app().getFilesDir(), "missing.png").getPath());
        waitUntil("the failed upload", () -> "头像修改失败，请重试".equals(ShadowToast.getTextOfLatestToast()));

        File photo = new File(app().getFilesDir(), "photo.png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // the picker ignores a second tap within 800 ms
        Thread.sleep(800);
        // The second pick uses a real three-byte file, so this upload succeeds.
        pick(screen, photo.getPath());
        waitUntil("the upload", () -> "头像添加成功".equals(ShadowToast.getTextOfLatestToast()));

        add(screen, "李妈妈", "411628199002020038");
        waitUntil("the new person", () -> others().size() == 2);
        // The key is matched by pattern because its digits are not known in advance. It keeps the
        // .png extension of the picked file.
        assertTrue(others().get(1).getHead_img().matches("peiban/children_avatar/1_\\d+\\.png"));
    }
}
