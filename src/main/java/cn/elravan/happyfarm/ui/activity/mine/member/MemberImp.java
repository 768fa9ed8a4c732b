/*
 * Presenter that loads a child's parent message and routes the result to the view. The request
 * comes from ModelUtils, is wrapped by RetrofitClient.ApiSubscribe, and its body is parsed into
 * ParentMsgBean. A non-negative status delivers the data, a negative status delivers the whole
 * bean as a failure, and transport errors go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.mine.member;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MemberImp extends BasePresenter<MemberContract.View> implements MemberContract.Presenter {
    @Inject
    public MemberImp() {
    }

    @Override
    public void downloadParentMessage(int childrenId) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadParentMessage(childrenId)).subscribe(new Observer<ResponseBody>() {

            @Override
            public void onError(Throwable e) {
                // Results arrive asynchronously, so each callback returns early when no view is
                // attached.
                if (null == mView) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (null == mView) return;
                ParentMsgBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, ParentMsgBean.class);
                // A null bean is shown as an error.
                if(null != bean){
                    // Status 0 counts as success. For example, -1 sends the whole bean to
                    // downloadParentMessageFailed so the view can read its fields.
                    if(bean.getStatus() >=0){
                        mView.downloadParentMessageSuccess(bean.getData());
                    }else{
                        mView.downloadParentMessageFailed(bean);
                    }
                }else{
                    mView.showThrowable(new IllegalStateException("Unable to parse parent message response"));
                }
            }
        });
    }
}
