/*
 * Exercises the add-child form in its add and edit modes against the server reached through
 * ModelUtils. Tests open the screen through open, which signs in and keeps the controller, and the
 * After hook tears it down. lookUp submits an ID number and waits until the entry section hides,
 * after which the details form can be checked. Results are verified through the next started
 * activity and by reading the bound children back with getBindChildrenList. The avatar steps reuse
 * helpers from AccountSettingActivityTest to wait for the upload client and to supply a picked
 * image.
 */
package cn.elravan.happyfarm.ui.activity.mine.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.mine.account.AccountSettingActivityTest;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.ChildrenBean;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class AddChildrenActivityTest extends AppTestCase {

    /**
     * An ID number that leads to the new-student path when looked up. The test also expects it to
     * be shown back in the ID field.
     */
    private static final String NEW_ID = "411628201608080086";

    private ActivityController<AddChildrenActivity> controller;
    private AddChildrenActivity screen;

    /**
     * Runs after each test, and is also called in the middle of the edit test before the screen is
     * reopened. The null check covers a test that fails before open runs.
     */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Signs in first, then builds and sets up the activity. The controller is kept so that close
     * can take it through pause, stop and destroy.
     */
    private void open(Intent intent) throws Exception {
        signIn(PARENT_PHONE);
        controller = Robolectric.buildActivity(AddChildrenActivity.class, intent).setup();
        screen = controller.get();
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Resets the recorded toasts before clicking, so the returned text belongs to this click and
     * not to an earlier one.
     */
    private String click(int id) {
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The screen moves to the details form by hiding the ID entry section, and this is what the
     * wait checks for. The helper is only called with numbers that are expected to pass.
     */
    private void lookUp(String idCode) {
        type(R.id.et_id_code, idCode);
        click(R.id.btn_next);
        waitUntil("the form", () -> screen.findViewById(R.id.ll_input_id_code).getVisibility() == View.GONE);
    }

    /**
     * Fetches the parent's bound children from the server, blocking until they arrive, and returns
     * the entry with the given id, or null if none matches.
     */
    private ChildrenBean.Data.ChildrenList boundChild(int id) {
        ChildrenBean bean = RetrofitClient.responseBodyToJavaBean(ModelUtils.getBindChildrenList().blockingFirst(),
                ChildrenBean.class);
        for (ChildrenBean.Data.ChildrenList c : bean.getData().getChildren_list()) {
            if (c.getChildren_id() == id) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void aKnownStudentIsFoundByIdNumberAndBound() throws Exception {
        open(new Intent(app(), AddChildrenActivity.class));
        // This number differs from the valid one only in its check digit, so the format check
        // rejects it with a toast before any lookup.
        type(R.id.et_id_code, "411628201503030033");
        assertEquals("身份证格式不正确", click(R.id.btn_next));
        lookUp("411628201503030031");

        assertEquals("李小刚", text(R.id.et_student_name));
        assertEquals("411628201503030031", text(R.id.et_student_id_code));
        assertEquals("鹿邑第一实验小学", text(R.id.et_student_school));
        assertEquals("三年级(1)班", text(R.id.et_student_class));

        // the checks run in order; the login number must be among the phones
        assertEquals("当前登录号码需添加至任一家长联系方式中", click(R.id.btn_add));
        // Clearing the name shows that the empty-name check runs before the phone check. The phone
        // is still missing, yet only the name message appears.
        type(R.id.et_student_name, "");
        assertEquals("学生姓名不能为空", click(R.id.btn_add));
        type(R.id.et_student_name, "李小刚");
        // Entering the signed-in number in the mother's field meets the rule that the login number
        // must be one of the phones.
        type(R.id.et_student_mather, PARENT_PHONE);
        click(R.id.btn_add);

        // Binding an existing student ends with MainActivity started on tab 0, and the child
        // becomes the current one in MMKV. Its check status is 1, while the new-student test below
        // expects 0.
        Intent next = waitForNextActivity(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("in_type", -1));
        assertEquals(103, MMKVUtils.getInt("current_children_id", 0));
        assertEquals(1, boundChild(103).getCheck_status());
    }

    @Test
    public void aNewChildGetsAvatarSchoolAndClassAndWaitsForTheTeacher() throws Exception {
        open(new Intent(app(), AddChildrenActivity.class));
        // The avatar upload needs the upload client, so the test waits for it before any image can
        // be picked.
        AccountSettingActivityTest.waitForOssClient(screen);
        lookUp(NEW_ID);
        assertEquals(NEW_ID, text(R.id.et_student_id_code));
        type(R.id.et_student_name, "王小新");
        type(R.id.et_student_father, PARENT_PHONE);
        // Name and a phone are filled, so the next requirement the form reports is the avatar.
        assertEquals("头像不能为空", click(R.id.btn_add));

        // Storage read permission is granted beforehand, so picking the image is not stopped by a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AccountSettingActivityTest.pickImage(screen, R.id.ll_change_icon);
        waitUntil("the avatar upload", () -> "头像添加成功".equals(ShadowToast.getTextOfLatestToast()));

        // The form checks avatar, then school, then class. The class picker also refuses to open
        // until a school is chosen.
        assertEquals("请选择所在学校", click(R.id.btn_add));
        assertEquals("请先选择学校", click(R.id.et_student_class));
        click(R.id.et_student_school);
        Intent school = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectSchoolActivity.class.getName(), school.getComponent().getClassName());
        // Result code 1000 carries the chosen school back. Its id is then passed on to the class
        // picker, as the next assertion shows.
        shadowOf(screen).receiveResult(school, 1000,
                new Intent().putExtra("school_id", 1).putExtra("school_name", "鹿邑第一实验小学"));
        assertEquals("请选择所在班级", click(R.id.btn_add));
        click(R.id.et_student_class);
        Intent cls = shadowOf(screen).getNextStartedActivity();
        assertEquals(1, cls.getIntExtra("school_id", 0));
        // The class result uses code 1001. The field shows the grade name, then the class name in
        // parentheses, then 班, which gives the text asserted next.
        shadowOf(screen).receiveResult(cls, 1001, new Intent().putExtra("class_id", 12)
                .putExtra("grade_name", "三年级").putExtra("class_name", "2"));
        assertEquals("三年级(2)班", text(R.id.et_student_class));
        click(R.id.btn_add);

        Intent next = waitForNextActivity(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The server assigns the new child's id, so the test reads it from MMKV instead of using a
        // fixed value.
        int id = MMKVUtils.getInt("current_children_id", 0);
        ChildrenBean.Data.ChildrenList child = boundChild(id);
        assertEquals("王小新", child.getName());
        assertEquals(0, child.getCheck_status());
        assertEquals("三年级(2)班", child.getClass_name());
        // Only the prefix of the stored photo path is fixed, so only the prefix is asserted. The
        // full path serves as the failure message.
        assertTrue(child.getPhoto(), child.getPhoto().startsWith("peiban/children_avatar/1_"));
    }

    @Test
    public void aBoundChildOpensForEditingWithItsPhones() throws Exception {
        // in_type 1 together with an id opens an existing child for editing instead of an empty
        // form.
        open(new Intent(app(), AddChildrenActivity.class).putExtra("in_type", 1).putExtra("id", 101));
        waitUntil("the child", () -> text(R.id.et_student_name).equals("张小明"));

        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_add).getVisibility());
        assertEquals("三年级(1)班", text(R.id.et_student_class));
        assertEquals("13800000009", text(R.id.et_student_father));
        assertEquals(PARENT_PHONE, text(R.id.et_student_mather));
        // the school id is found by name in the school list: the class picker gets it
        waitUntil("the school id", () -> {
            screen.findViewById(R.id.et_student_class).performClick();
            Intent cls = shadowOf(screen).getNextStartedActivity();
            return cls != null && cls.getIntExtra("school_id", 0) == 1;
        });

        type(R.id.et_student_father, "13800000019");
        screen.findViewById(R.id.btn_add).performClick();
        // Saving also leads to MainActivity. The screen is then closed and reopened to show that
        // the new phone was stored on the server and was not only kept in the field.
        assertEquals(MainActivity.class.getName(), waitForNextActivity(screen).getComponent().getClassName());
        close();
        open(new Intent(app(), AddChildrenActivity.class).putExtra("in_type", 1).putExtra("id", 101));
        waitUntil("the saved phone", () -> text(R.id.et_student_father).equals("13800000019"));
    }
}
