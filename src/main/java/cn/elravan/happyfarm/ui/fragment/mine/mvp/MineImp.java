/*
 * Fetches a parent's profile over the network and forwards the outcome to the attached view.
 * downloadParentMessage wraps the request built by ModelUtils with RetrofitClient.ApiSubscribe.
 * Its observer converts the raw body into ParentMsgBean and picks the success, failure or error
 * callback. mView, inherited from BasePresenter, is checked before each callback, so a reply is
 * dropped when no view is attached.
 */
package cn.elravan.happyfarm.ui.fragment.mine.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MineImp extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MineImp() {
    }

    @Override
    public void downloadParentMessage(int parent_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadParentMessage(parent_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                ParentMsgBean parentMsgBean = RetrofitClient.responseBodyToJavaBean(responseBody, ParentMsgBean.class);
                // If the body cannot be converted, the view is shown an error instead.
                if (parentMsgBean != null) {
                    // Any status of zero or above counts as success. For example, 0 or 1 goes to
                    // downloadParentMessageSuccess, while -1 goes to downloadParentMessageFailed
                    // with the whole bean.
                    if (parentMsgBean.getStatus() >= 0) {
                        mView.downloadParentMessageSuccess(parentMsgBean.getData());
                    } else {
                        mView.downloadParentMessageFailed(parentMsgBean);
                    }
                } else {
                    mView.showThrowable(new IllegalStateException("Unable to parse parent message response"));
                }

            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Transport and conversion errors from the stream all go to showThrowable.
                mView.showThrowable(e); // 判断网络异常.各种异常
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
