/*
 * Presenter for the live list screen that loads the list and books a session, reporting each
 * result to the view in LiveListContract. Both methods follow the same path: ModelUtils builds the
 * request, RetrofitClient.ApiSubscribe wraps it, and an Observer parses the ResponseBody. The
 * Observer calls the success callback when status is 0 or more, the failure callback when it is
 * negative, and routes errors to showThrowable. A null mView or a null parsed bean ends the
 * handling with no callback.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.live.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.live.bean.LiveListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class LiveListImp extends BasePresenter<LiveListContract.View> implements LiveListContract.Presenter {
    /**
     * 注入LiveListImp
     */
    @Inject
    public LiveListImp() {
    }

    /**
     * 下载直播列表课程数据
     */
    @Override
    public void downloadLiveList() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadLiveList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // A response that parses to null reaches neither downloadLiveListSuccess nor
                // downloadLiveListFailed.
                LiveListBean javaBean = RetrofitClient.responseBodyToJavaBean(responseBody, LiveListBean.class);
                if (javaBean != null) {
                    //课程列表数据下载成功
                    if (javaBean.getStatus() >= 0) {
                        // Only the data part is handed on, so the view never sees the status of a
                        // successful response.
                        mView.downloadLiveListSuccess(javaBean.getData());
                    } else {//课程列表数据下载失败
                        mView.downloadLiveListFailed(javaBean);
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

    /**
     * 上传预约课程数据
     * @param liveId
     */
    @Override
    public void uploadLiveBook(int liveId) {
        // The booking reply is parsed only as a BaseBean, so its status alone decides the outcome;
        // for example status 0 counts as booked, -1 as failed.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadLiveBook( liveId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                BaseBean javaBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (javaBean != null) {
                    //上传预约课程数据成功
                    if (javaBean.getStatus() >= 0) {
                        mView.uploadLiveBookSuccess();
                    } else {//上传预约课程数据失败
                        mView.uploadLiveBookFailed(javaBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // A failed request reports through showThrowable, not uploadLiveBookFailed, so the
                // view must handle both to catch every failed booking.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
