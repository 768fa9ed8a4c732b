/*
 * Loads the schoolyard notice list one offset at a time and hands the result to the attached view.
 * The request goes through RetrofitClient.ApiSubscribe and the body becomes a NoticeBean. A status
 * of 0 or above delivers its data part, a negative status delivers the whole bean as a failure,
 * and stream errors go to showThrowable. Nothing is delivered when no view is attached or the
 * converted bean is null.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.bean.NoticeBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class NoticeImp extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {

    @Inject
    public NoticeImp() {
    }

    @Override
    public void getSchoolyardNoticeList(int offset) {
        // Each call starts an independent request; this class keeps no paging state, so the caller
        // tracks the offset.
        RetrofitClient.ApiSubscribe(ModelUtils.getSchoolNoticesList(offset)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull ResponseBody body) {
                if (mView == null) {
                    return;
                }
                NoticeBean bean = RetrofitClient.responseBodyToJavaBean(body, NoticeBean.class);
                if (bean != null) {
                    // For example, status 0 passes bean.getData() to the view, while -1 passes the
                    // whole bean.
                    if (bean.getStatus() >= 0) {
                        mView.onNoticeListSuccess(bean.getData());
                    } else {
                        mView.onNoticeListFailed(bean);
                    }
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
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
