// Stand-in for DLNA-Cast (cast callbacks): the library is not served; no device is ever found here.
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {
    interface CastEventListener {
        void onSuccess(String result);

        void onFailed(String errMsg);
    }
}
