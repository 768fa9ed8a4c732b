/*
 * Loads a child's notice list and routes the parsed reply to the attached view. The request from
 * ModelUtils.getScoreNoticeList runs through RetrofitClient.ApiSubscribe, and the body is parsed
 * into ScoreNoticeListBean. A status of zero or more calls onScoreNoticeSuccess with the data; a
 * negative status calls onScoreNoticeFailed with the whole bean. Errors reach showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.mine.notice.mvp;

import androidx.annotation.NonNull;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.mine.notice.bean.ScoreNoticeListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class NoticeListImp extends BasePresenter<NoticeListContract.View> implements NoticeListContract.Presenter {

    @Inject
    public NoticeListImp() {
    }

    @Override
    public void getScoreNoticeList(int child_id) {
        //okhttp请求
        RetrofitClient.ApiSubscribe(ModelUtils.getScoreNoticeList(child_id)).subscribe(new Observer<ResponseBody>() {
            // 定义的Disposable对象
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            // 请求成功回调
            @Override
            public void onNext(@NonNull ResponseBody responseBody) {
                // A reply arriving after the view has gone is dropped before parsing.
                if (mView == null) {
                    return;
                }
                ScoreNoticeListBean getIsVip = RetrofitClient.responseBodyToJavaBean(responseBody, ScoreNoticeListBean.class);
                if (getIsVip == null) {
                    // A null parse result ends here, so the list screen gets no callback at all.
                    return;
                }
                // For example, status 0 shows the list, while -2 shows an error toast on the list
                // screen.
                if (getIsVip.getStatus() >= 0) {
                    // 请求成功
                    mView.onScoreNoticeSuccess(getIsVip.getData());
                } else {
                    // 请求失败
                    mView.onScoreNoticeFailed(getIsVip);
                }
            }

            // 发生错误时回调
            @Override
            public void onError(@NonNull Throwable e) {
                // No attached view means the error is dropped.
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
