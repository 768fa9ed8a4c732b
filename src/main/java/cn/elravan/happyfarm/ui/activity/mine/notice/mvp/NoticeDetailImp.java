/*
 * Requests one notice's details and routes the parsed reply to the attached view. The request from
 * ModelUtils.getScoreNoticeDetail runs through RetrofitClient.ApiSubscribe, and the body is parsed
 * into ScoreNoticeDetailBean. A status of zero or more goes to the success callback with its data;
 * a lower status goes to the failure callback with the whole bean. Network errors go to
 * showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice.mvp;

import androidx.annotation.NonNull;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.mine.notice.bean.ScoreNoticeDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NoticeDetailImp extends BasePresenter<NoticeDetailContract.View> implements NoticeDetailContract.Presenter {

    @Inject
    public NoticeDetailImp() {
    }

    @Override
    public void getScoreNoticeDetail(int child_id, int notice_id) {
        //okhttp请求
        RetrofitClient.ApiSubscribe(ModelUtils.getScoreNoticeDetail(child_id, notice_id)).subscribe(new Observer<ResponseBody>() {
            // 定义的Disposable对象
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            // 请求成功回调
            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                // The view may be detached by the time the reply arrives; the reply is then
                // dropped without parsing.
                if (mView == null) {
                    return;
                }
                ScoreNoticeDetailBean getScoreNoticeDetail = RetrofitClient.responseBodyToJavaBean(responseBody, ScoreNoticeDetailBean.class);
                if (getScoreNoticeDetail == null) {
                    // A null parse result ends here with no callback to the view.
                    return;
                }
                // For example, status 0 or 1 counts as success and -1 as failure.
                if (getScoreNoticeDetail.getStatus() >= 0) {
                    // 请求成功
                    mView.getScoreNoticeDetailSuccess(getScoreNoticeDetail.getData());
                } else {
                    // 请求失败
                    mView.getScoreNoticeDetailFailed(getScoreNoticeDetail);
                }
            }

            // 发生错误时回调
            @Override
            public void onError(@NonNull Throwable e) {
                // With no attached view, the error is dropped.
                if (mView == null) {
                    return;
                }
                mView.showThrowable(e);
            }

            // 所有事件结束回调
            @Override
            public void onComplete() {

            }
        });

    }

}
