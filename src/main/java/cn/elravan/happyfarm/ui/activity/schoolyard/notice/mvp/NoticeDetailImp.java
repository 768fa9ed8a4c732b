/*
 * Runs the notice-detail requests and reports each outcome to the attached view. Every method
 * sends one request through RetrofitClient.ApiSubscribe and converts the response body to a bean.
 * A status of 0 or above counts as success, while a negative status goes to the failure callback.
 * A transport error goes to showThrowable. Every callback first checks mView, so results arriving
 * while no view is attached are dropped.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.notice.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.notice.bean.NoticeDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

public class NoticeDetailImp extends BasePresenter<NoticeDetailContract.View> implements NoticeDetailContract.Presenter {

    /**
     * Injectable no-argument constructor; the view is attached later through BasePresenter.
     */
    @Inject
    public NoticeDetailImp() {
    }


    @Override
    public void getSchoolNoticesDetail(int campus_notice_id, int offset) {
        // The offset is sent along with the notice id, so the caller picks which slice of the
        // detail, for example its comments, comes back.
        RetrofitClient.ApiSubscribe(ModelUtils.getSchoolNoticesDetail(campus_notice_id, offset)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull ResponseBody body) {
                // Guards against a view that has been detached while the request was in flight;
                // the response is then ignored.
                if (mView == null) {
                    return;
                }
                // If the conversion yields null, neither callback runs and the view hears nothing
                // for this request.
                NoticeDetailBean bean = RetrofitClient.responseBodyToJavaBean(body, NoticeDetailBean.class);
                if (bean != null) {
                    // Status 0 or 1 takes the success path; -1 takes the failure path with the
                    // whole bean.
                    if (bean.getStatus() >= 0) {
                        mView.getSchoolNoticesDetailSuccess(bean.getData());
                    } else {
                        mView.getSchoolNoticesDetailFailed(bean);
                    }
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (mView == null) {
                    return;
                }
                // Network or conversion errors raised on the stream reach the view here instead of
                // through the failed callbacks.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadCampusNoticeThumbUp(int campus_notice_id) {
        // Only the status of the BaseBean response matters; success carries no data back to the
        // view.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadCampusNoticeThumbUp(campus_notice_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull ResponseBody body) {
                if (mView == null) {
                    return;
                }
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.uploadCampusNoticeThumbUpSuccess();
                    } else {
                        mView.uploadCampusNoticeThumbUpFailed(bean);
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

    @Override
    public void uploadCampusNoticeComment(int campus_notice_id, String comment) {
        // The comment text goes to ModelUtils as passed; no checks on its length or on empty text
        // are made here.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadCampusNoticeComment(campus_notice_id, comment)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull ResponseBody body) {
                if (mView == null) {
                    return;
                }
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.uploadCampusNoticeCommentSuccess();
                    } else {
                        // Comment failures use the thumbs-up failure callback, the one failure
                        // method the contract provides for all three write actions.
                        mView.uploadCampusNoticeThumbUpFailed(bean);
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

    @Override
    public void uploadDeleteCampusNoticeComment(int campus_notice_comment_id) {

        // Takes the comment's own id, not the notice id, so the caller needs it from the comment
        // data.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadDeleteCampusNoticeComment(campus_notice_comment_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull ResponseBody body) {
                if (mView == null) {
                    return;
                }
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(body, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.uploadDeleteCampusNoticeCommentSuccess();
                    } else {
                        // As with posting, a failed delete is reported through
                        // uploadCampusNoticeThumbUpFailed.
                        mView.uploadCampusNoticeThumbUpFailed(bean);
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
