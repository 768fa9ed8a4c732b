/*
 * Presenter that uploads a new parent nickname and routes the server's answer to the attached
 * view. The request observable built by ModelUtils is wrapped by RetrofitClient.ApiSubscribe and
 * subscribed to. Each response body is parsed into a BaseBean whose status picks the callback:
 * zero or above means success, below zero means failure. Transport errors go to the view's
 * showThrowable instead.
 */
package cn.elravan.happyfarm.ui.activity.mine.changename;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * @Description: 修改用户名
 */
public class ChangeUsernameImp extends BasePresenter<ChangeUsernameContract.View> implements ChangeUsernameContract.Presenter {

    @Inject
    public ChangeUsernameImp(){}

    @Override
    public void uploadUpdateParentNickname(String parentName) {
        Observable<ResponseBody> uploadObservable = ModelUtils.uploadUpdateParentNickname(parentName);
        RetrofitClient.ApiSubscribe(uploadObservable).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // mView may already be detached when the response arrives, so both callbacks
                // return early in that case.
                if(mView == null){
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                // When parsing yields null neither view callback runs; otherwise, for example,
                // status 0 reaches the success callback and status -1 the failure callback with
                // the whole bean.
                if(baseBean != null){
                    if(baseBean.getStatus() >= 0){
                        mView.uploadUpdateParentNicknameSuccess();
                    }else{
                        mView.uploadUpdateParentNicknameFail(baseBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if(mView == null){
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
