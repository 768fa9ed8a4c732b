/*
 * Loads one page of campus news and reports it to the list view. downloadCampusNewsList builds the
 * request through ModelUtils, wraps it with RetrofitClient.ApiSubscribe and converts the
 * ResponseBody into a SchoolyardDynamicBean. The bean's status chooses the success or failure
 * callback. Handlers check mView first, and a null bean produces no callback.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.dynamic.bean.SchoolyardDynamicBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class DynamicImp extends BasePresenter<DynamicContract.View> implements DynamicContract.Presenter{

    @Inject
    public DynamicImp() {

    }

    @Override
    public void downloadCampusNewsList(int page) {
        // The page number goes to the request unchanged; each call opens an independent
        // subscription.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadCampusNewsList(page)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null)return;//未绑定或绑定已经解绑 直接return
                SchoolyardDynamicBean dynamicBean = RetrofitClient.responseBodyToJavaBean(responseBody, SchoolyardDynamicBean.class);
                if (dynamicBean == null)return;

                // Status 0 or more sends only the data section to downloadCampusNewsSuccess; a
                // negative status, such as -1, sends the whole bean to downloadCampusNewsFailed.
                if (dynamicBean.getStatus() >= 0){
                    mView.downloadCampusNewsSuccess(dynamicBean.getData());
                }else{
                    mView.downloadCampusNewsFailed(dynamicBean);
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
