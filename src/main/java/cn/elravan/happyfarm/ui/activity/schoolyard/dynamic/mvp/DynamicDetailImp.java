/*
 * Carries out the detail screen's four requests. Each method builds a request through ModelUtils,
 * wraps it with RetrofitClient.ApiSubscribe and subscribes an Observer that converts the
 * ResponseBody into a bean. A status of zero or more goes to the matching success callback on
 * mView, a negative status goes to a failure callback, and stream errors go to showThrowable.
 * Every handler first checks mView, the view field shared through BasePresenter. Nothing from a
 * call is stored, so several calls may be in flight and each delivers on its own.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.bean.DynamicDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DynamicDetailImp extends BasePresenter<DynamicDetailContract.View> implements
        DynamicDetailContract.Presenter {

    @Inject
    public DynamicDetailImp(){

    }


    @Override
    public void downloadCampusNewsDetail(int newsId, int page) {
        // newsId and page go to the request unchanged; each call opens a new subscription.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadCampusNewsDetail(newsId,page)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null)return;//未绑定或绑定已经解绑 直接return
                DynamicDetailBean dynamicDetailBean = RetrofitClient.responseBodyToJavaBean(responseBody, DynamicDetailBean.class);
                // If conversion gives null, neither callback runs, so the view gets no signal for
                // this response.
                if (dynamicDetailBean == null)return;

                // For example, status 0 or 1 reaches downloadCampusNewsDetailSuccess with only the
                // data section, while status -1 passes the whole bean to
                // downloadCampusNewsDetailFailed.
                if (dynamicDetailBean.getStatus() >= 0){
                    mView.downloadCampusNewsDetailSuccess(dynamicDetailBean.getData());
                }else{
                    mView.downloadCampusNewsDetailFailed(dynamicDetailBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null)return;//未绑定或绑定已经解绑 直接return
                // Errors raised by the request stream arrive here instead of onNext; the view
                // decides how to present them.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadCampusNewsThumbUp(int newsId) {
        // The success callback carries no data, so the view learns only that the server status was
        // zero or more.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadCampusNewsThumbUp(newsId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null)return;//未绑定或绑定已经解绑 直接return
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (baseBean == null)return;

                if (baseBean.getStatus() >= 0){
                    mView.uploadCampusNewsThumbUpSuccess();
                }else{
                    mView.uploadCampusNewsThumbUpFailed(baseBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null)return;//未绑定或绑定已经解绑 直接return
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadCampusNewsComment(int newsId, String replyContent) {
        // replyContent is forwarded as given; nothing here checks it for null or empty text.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadCampusNewsComment(newsId,replyContent)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null)return;//未绑定或绑定已经解绑 直接return
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (baseBean == null)return;

                if (baseBean.getStatus() >= 0){
                    mView.uploadCampusNewsCommentSuccess();
                }else{
                    mView.uploadCampusNewsThumbUpFailed(baseBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null)return;//未绑定或绑定已经解绑 直接return
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadDeleteCampusNewsComment(int newsId) {
        // The value named newsId is passed to the delete request unchanged.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadDeleteCampusNewsComment(newsId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null)return;//未绑定或绑定已经解绑 直接return
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (baseBean == null)return;

                // Same rule as the other calls: zero or more counts as success and triggers
                // uploadDeleteCampusNewsCommentSuccess.
                if (baseBean.getStatus() >= 0){
                    mView.uploadDeleteCampusNewsCommentSuccess();
                }else{
                    mView.uploadCampusNewsThumbUpFailed(baseBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null)return;//未绑定或绑定已经解绑 直接return
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
