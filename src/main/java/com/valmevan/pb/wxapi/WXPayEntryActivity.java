/*
 * Shows a pay-result layout and turns WeChat pay responses into a toast plus a WXPayCallbackEvent
 * on the default EventBus. onStart creates the IWXAPI and feeds it the current intent; onNewIntent
 * stores any newly delivered intent and feeds that one too. onResp acts only on responses of type
 * 5 and finishes the activity after posting; requests are only logged.
 */
package com.valmevan.pb.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.utils.ToastUtils;

import com.valmevan.pb.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends WXCallbackActivity {

    private static final String TAG = "WXPayEntryActivity";
    private IWXAPI mWxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout wrapper = new LinearLayout(getApplicationContext());
        setContentView(R.layout.layout_pay_result);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the intent from getIntent is handled again each time the
        // activity becomes visible.
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        mWxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "===onReq: " + baseReq.openId + "==" + baseReq.transaction + "==" + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, "===onResp: " + baseResp.getType());
        // Responses of any other type are only logged above, and the activity stays open.
        if (baseResp.getType() == 5) {
            WXPayCallbackEvent event = new WXPayCallbackEvent();
            // Each branch shows a toast, copies the same text into the event's description, posts
            // the event and finishes, and only 0 sets success to true. For example, errCode -2
            // posts success false with the cancel text, and any code outside 0 to -3 takes the
            // default failure branch.
            switch (baseResp.errCode) {
                case 0:
                    ToastUtils.getInstance().showShortToast(this, "支付成功");
                    event.setWxPaySuccess(true);
                    event.setResultDesc("支付成功");
                    EventBus.getDefault().post(event);
                    this.finish();
                    break;
                case -1:
                    ToastUtils.getInstance().showShortToast(this, "支付异常");
                    event.setWxPaySuccess(false);
                    event.setResultDesc("支付异常");
                    EventBus.getDefault().post(event);
                    this.finish();
                    break;
                case -2:
                    ToastUtils.getInstance().showShortToast(this, "支付取消");
                    event.setResultDesc("支付取消");
                    event.setWxPaySuccess(false);
                    EventBus.getDefault().post(event);
                    this.finish();
                    break;
                case -3:
                    ToastUtils.getInstance().showShortToast(this, "支付发送失败");
                    event.setWxPaySuccess(false);
                    event.setResultDesc("支付发送失败");
                    EventBus.getDefault().post(event);
                    this.finish();
                    break;
                default:
                    ToastUtils.getInstance().showShortToast(this, "支付失败");
                    event.setResultDesc("支付失败");
                    event.setWxPaySuccess(false);
                    EventBus.getDefault().post(event);
                    this.finish();
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this intent, so a later onStart handles the newest one.
        setIntent(intent);
        // mWxapi is assigned only in onStart, so this guard skips handling when onStart has not
        // run yet.
        if (mWxapi != null) {
            mWxapi.handleIntent(intent, this);
        }
    }
}
