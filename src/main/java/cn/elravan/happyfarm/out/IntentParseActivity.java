/*
 * Receives an outside intent carrying a data URI, turns it into an in-app intent via
 * JumpUtils.parseIntent, and launches it before finishing itself. If MainActivity heads a running
 * task the target starts directly; otherwise a parent back stack is built so Back leads into the
 * app.
 */
package cn.elravan.happyfarm.out;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.ui.activity.main.SplashActivity;

public class IntentParseActivity extends AppCompatActivity {

    private Intent mResultIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        try {
            // With no data URI there is nothing to route, so the app starts normally from the
            // splash screen.
            if (intent == null || intent.getData() == null) {
                Intent it = new Intent();
                it.setClass(IntentParseActivity.this, SplashActivity.class);
                startActivity(it);
                finish();
                return;
            }

            mResultIntent = JumpUtils.parseIntent(IntentParseActivity.this, intent.getData().toString());

            // A URI that parseIntent cannot map just closes this screen.
            if (mResultIntent == null) {
                finish();
                return;
            }

            // setFlags replaces any flags parseIntent set.
            mResultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (ViewUtils.isLaunchedActivity(this, MainActivity.class)) {
                mResultIntent.putExtra("in_type", 0);
                startActivity(mResultIntent);
            } else {
                // app not running: rebuild the parent back stack for the target
                TaskStackBuilder.create(this)
                        .addParentStack(mResultIntent.getComponent())
                        .addNextIntent(mResultIntent)
                        .startActivities();
            }

            finish();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure still closes this screen.
            finish();
        }
    }
}
