// Stand-in for Umeng push's register callback: the served AAR cannot run here (VerifyError, native code).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
