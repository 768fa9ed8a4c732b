/*
 * Fetches a device's location record for one date and delivers it to the attached view.
 * ModelUtils.getLocationRecord builds the request and RetrofitClient.ApiSubscribe wraps it. The
 * body is converted into a LocationRecordBean and dispatched by status to getLocationRecordSuccess
 * or getLocationRecordFail. Stream errors go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.device.bean.LocationRecordBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class FootPrintImp extends BasePresenter<FootPrintContract.View> implements FootPrintContract.Presenter {
    @Inject
    public FootPrintImp() {
    }

    @Override
    public void getLocationRecord(int id, String date) {

        // The date string is passed through as given; nothing here checks or reformats it.
        Observable<ResponseBody> observable = ModelUtils.getLocationRecord(id, date);
        RetrofitClient.ApiSubscribe(observable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // The reply can arrive after the view has detached, so the check comes before the
                // body is parsed.
                if (mView == null) {
                    return;
                }
                LocationRecordBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, LocationRecordBean.class);

                // When conversion returns null, neither the success nor the failure callback runs.
                if (bean != null) {
                    // Status 0 and above reach the success path with only the data. For example,
                    // status -2 reaches getLocationRecordFail with the whole bean.
                    if (bean.getStatus() >= 0) {
                        mView.getLocationRecordSuccess(bean.getData());
                    } else {
                        mView.getLocationRecordFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
