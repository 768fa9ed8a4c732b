/*
 * Checks that AboutActivity fills tv_about_001 with the about text after signIn; the text arrives
 * asynchronously, so the test polls its opening words with waitUntil instead of reading it once.
 */
package cn.elravan.happyfarm.ui.activity.mine.about;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.elravan.happyfarm.AppTestCase;
import cn.elravan.happyfarm.R;

public class AboutActivityTest extends AppTestCase {

    @Test
    public void showsTheAboutText() throws Exception {
        signIn(PARENT_PHONE);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView text = about.findViewById(R.id.tv_about_001);
        waitUntil("the about text", () -> text.getText().toString().startsWith("陪伴学院是一款连接家庭与学校的家长端应用"));
    }
}
