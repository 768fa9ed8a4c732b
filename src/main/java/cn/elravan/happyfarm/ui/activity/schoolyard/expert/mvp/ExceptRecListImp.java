/*
 * Loads the advice list for a type. It builds the request through ModelUtils, subscribes via
 * RetrofitClient.ApiSubscribe and converts the body to BlockAdviceListBean. The result goes to
 * success when the status is zero or above and to failure otherwise. A null bean produces no
 * callback, a stream error goes to showThrowable, and a missing view drops the result.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.BlockAdviceListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * @Info:(专家支招列表)
 **/
public class ExceptRecListImp extends BasePresenter<ExceptRecListContract.View> implements ExceptRecListContract.Presenter {

    @Inject
    public ExceptRecListImp() {
    }

    @Override
    public void downloadCourseBlockProfessionAdviceList(int type) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadCourseBlockProfessionAdviceList(type)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Guards against the view having detached while the request was in flight.
                if (mView == null) {
                    return;
                }
                BlockAdviceListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BlockAdviceListBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // Only the data part is passed on, and it may be null; the activity
                        // ignores a null data part.
                        mView.downloadCourseBlockProfessionAdviceListSuccess(bean.getData());
                    } else mView.downloadCourseBlockProfessionAdviceListFailed(bean);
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
