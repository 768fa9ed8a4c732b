/*
 * Handles push notification clicks delivered through the Umeng SDK and routes the user into
 * MainActivity. onMessage reads the "body" extra, and handlePushBody parses it on the UI thread.
 * The after_open and custom fields of the nested body object choose the target. goAppMain and
 * startActivityForPush start MainActivity with in_type 0, then finish this activity.
 */
package cn.elravan.happyfarm.ui.activity.push;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.ui.activity.main.MainActivity;
import cn.elravan.happyfarm.utils.GsonTools;
import cn.elravan.happyfarm.utils.PushCustomBean;
import cn.elravan.happyfarm.utils.ThreadUtil;

import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonPushActivity extends UmengNotifyClickActivity{
    private static final String TAG = "CommonPushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_push);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // If the body extra is missing, no routing happens and this screen stays open.
        final String body = intent.getStringExtra("body");
        if (body != null){
            handlePushBody(body);
        }



    }

    private void handlePushBody(final String body){
        // Parsing and navigation are posted to the UI thread. body is final so that the Runnable
        // can capture it.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (body != null ) {
                    Log.e(TAG,"===推送日志: " + body);
                    try {
                        // Expects JSON shaped like {"body": {...}}. A missing key or malformed
                        // text throws JSONException, which is only printed, so no navigation
                        // happens.
                        JSONObject object = new JSONObject(body).getJSONObject("body");
                        //解析自己后台发的推送
                        if (object.getString("ticker").contains("示例公司")){
                            String after_open = object.getString("after_open");
                            if (after_open.contains("go_custom")){
                                Log.d(TAG,"===自己后台发的推送go_custom");
                                // custom is a JSON string converted to PushCustomBean, and its
                                // type chooses the extras used in startActivityForPush.
                                PushCustomBean customBean = GsonTools.changeGsonToBean(object.getString("custom"),PushCustomBean.class);
                                startActivityForPush(customBean.getType());
                            }else if (after_open.contains("go_app")){
                                Log.d(TAG,"===自己后台发的推送go_app");
                                goAppMain();
                            }else if (after_open.contains("go_activity")){
                                Log.d(TAG,"===自己后台发的推送go_activity");
                                goAppMain();
                            }
                        }else {
                            //解析友盟消息
                            String after_open = object.getString("after_open");
                            if (after_open.contains("go_custom")) {
                                Log.d(TAG,"===友盟后台发的推送go_custom");
                                PushCustomBean customBean = GsonTools.changeGsonToBean(object.getString("custom"), PushCustomBean.class);
                                Log.d(TAG,"===友盟后台custom: " + customBean.toString());
                                startActivityForPush(customBean.getType());
                            } else if (after_open.contains("go_app")) {
                                Log.d(TAG,"===友盟后台发的推送go_app");
                                goAppMain();
                            } else if (after_open.contains("go_activity")) {
                                Log.d(TAG,"===友盟后台发的推送go_activity");
                                goAppMain();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Opens MainActivity with in_type 0 and finishes this activity, removing it from the back
     * stack.
     */
    private void goAppMain(){
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.putExtra("in_type", 0);
        startActivity(intent);
        finish();
    }
    
    private void startActivityForPush(int type){
        Intent intent = new Intent();
        // Type 1 adds from_where 10, and type 2 adds from_where 11. Any other type sends only
        // in_type 0. Every case finishes this activity.
        switch (type){
            case 1:
                intent.setClass(this, MainActivity.class);
                intent.putExtra("in_type", 0);
                intent.putExtra("from_where", 10);
                startActivity(intent);
                finish();
                break;
            case 2:
                intent.setClass(this, MainActivity.class);
                intent.putExtra("in_type", 0);
                intent.putExtra("from_where", 11);
                startActivity(intent);
                finish();
                break;
            default:
                intent.setClass(this, MainActivity.class);
                intent.putExtra("in_type", 0);
                startActivity(intent);
                finish();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1001 paired with result code 10 returns the user to MainActivity; any
        // other result is ignored.
        if (requestCode == 1001 && resultCode == 10){
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            intent.putExtra("in_type", 0);
            startActivity(intent);
            finish();
        }
    }
}
