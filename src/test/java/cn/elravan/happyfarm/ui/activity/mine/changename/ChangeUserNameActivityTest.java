/*
 * Tests the nickname editor. It starts with the stored current_parent_name and sends a valid new
 * name to the server. It then stores the name locally and finishes. An empty or over-long name is
 * refused without being sent. confirm types into et_username and taps confirm. A send is awaited,
 * while a local refusal is read at once from the latest toast.
 */
package cn.elravan.happyfarm.ui.activity.mine.changename;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.utils.MMKVUtils;

public class ChangeUserNameActivityTest extends AppTestCase {

    private ChangeUserNameActivity screen;

    private void confirm(String name) {
        ((EditText) screen.findViewById(R.id.et_username)).setText(name);
        screen.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void aNewNicknameIsStoredOnTheServerAndLocally() throws Exception {
        signIn(PARENT_PHONE);
        MMKVUtils.putString("current_parent_name", "小明妈妈");
        screen = Robolectric.buildActivity(ChangeUserNameActivity.class).setup().get();
        assertEquals("小明妈妈", ((EditText) screen.findViewById(R.id.et_username)).getText().toString());

        confirm("明明的妈妈");
        // The screen finishes only after the server answers, so waiting on isFinishing also covers
        // the toast, the MMKV write and the profile update.
        waitUntil("the change", screen::isFinishing);
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("明明的妈妈", MMKVUtils.getString("current_parent_name", ""));
        assertEquals("明明的妈妈", parentProfile().getParent_nickname());
    }

    @Test
    public void anEmptyOrTooLongNicknameIsNotSent() throws Exception {
        signIn(PARENT_PHONE);
        screen = Robolectric.buildActivity(ChangeUserNameActivity.class).setup().get();
        confirm("");
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // Eleven characters, one more than the limit of ten.
        confirm("一二三四五六七八九十一");
        assertEquals("昵称不能超过10个字符", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The server nickname is still 小明妈妈, showing that neither refused name reached the server.
        assertTrue("小明妈妈".equals(parentProfile().getParent_nickname()));
    }
}
