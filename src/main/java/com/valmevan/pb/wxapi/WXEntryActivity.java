/*
 * Receives WeChat SDK callbacks by handing each incoming intent to an IWXAPI instance, which calls
 * back onReq or onResp. A type 4 request that is a show-message request posts a successful
 * WXCallbackEvent on the default EventBus and then finishes the activity. Every other request and
 * response is only passed to the parent WXCallbackActivity.
 */
package com.valmevan.pb.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

    private IWXAPI mWxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Passing this as the handler routes the decoded intent into onReq or onResp.
        mWxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the instance from onCreate for intents delivered to an activity that is already
        // running.
        mWxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // The parent class sees every request before the type check below.
        super.onReq(baseReq);
        switch (baseReq.getType()) {
            // show-message request from WeChat
            case 4:
                if (baseReq instanceof ShowMessageFromWX.Req) {
                    ShowMessageFromWX.Req sreq = (ShowMessageFromWX.Req) baseReq;
                    WXMediaMessage wxMsg = sreq.message;
                    String extInfo = wxMsg.messageExt;
                    Log.e("devlog", "==================");
                    WXCallbackEvent event = new WXCallbackEvent();
                    event.setWxPaySuccess(true);
                    event.setResultDesc("支付成功");
                    EventBus.getDefault().post(event);
                    // Finishes only in this branch; any other request leaves the activity open.
                    finish();
                }
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
    }
}
