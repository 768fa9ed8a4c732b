/*
 * Carries a success flag and a description text as an EventBus message; WXEntryActivity posts it
 * with success true after handling a show-message request.
 */
package com.valmevan.pb.wxapi;

public class WXCallbackEvent {
    private String resultDesc;
    /**
     * 是否成功
     */
    private boolean wxPaySuccess;

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public boolean isWxPaySuccess() {
        return wxPaySuccess;
    }

    public void setWxPaySuccess(boolean wxPaySuccess) {
        this.wxPaySuccess = wxPaySuccess;
    }
}
