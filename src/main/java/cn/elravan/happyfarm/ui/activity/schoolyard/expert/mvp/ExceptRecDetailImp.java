/*
 * Runs the expert advice detail requests. Each method builds its request through ModelUtils,
 * subscribes to it via RetrofitClient.ApiSubscribe and converts the raw response body into a bean.
 * A status of zero or above goes to the matching success callback and a negative status goes to
 * the failure callback. A body that yields no bean produces no callback at all, and stream errors
 * go to showThrowable. Every handler first checks mView from BasePresenter, so a result arriving
 * after the view has gone is dropped.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.expert.mvp;

import cn.elravan.happyfarm.base.BaseScoreBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.expert.bean.AdviceDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * @Info:(专家支招详情)
 **/
public class ExceptRecDetailImp extends BasePresenter<ExceptRecDetailContract.View> implements ExceptRecDetailContract.Presenter {

    @Inject
    public ExceptRecDetailImp() {
    }

    @Override
    public void downloadAdviceListDetail(int advice_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadAdviceListDetail(advice_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // No view means nobody receives the result, so the body is not even converted.
                if (mView == null) {
                    return;
                }
                // When the conversion returns null, the if below skips both callbacks.
                AdviceDetailBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, AdviceDetailBean.class);

                if (bean != null) {
                    // A status of 0 counts as success. A status of -1 hands the whole bean to the
                    // failure callback so the view can read its error fields.
                    if (bean.getStatus() >= 0) {
                        mView.downloadAdviceListDetailSuccess(bean.getData());
                    } else mView.downloadAdviceListDetailFailed(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Errors raised anywhere in the subscribed stream land here rather than in either
                // bean callback.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void uploadProfessionAdviceThumbUp(int advice_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadProfessionAdviceThumbUp(advice_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                BaseScoreBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseScoreBean.class);

                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // Only the data part of the score bean reaches the view on success.
                        mView.uploadThumbUpSuccess(bean.getData());
                    } else mView.uploadProfessionAdviceFailed(bean);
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

    @Override
    public void uploadProfessionAdviceComment(int advice_id, String content) {
        // The comment text is sent as given; nothing here checks it for null or empty.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadProfessionAdviceComment(advice_id, content)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                BaseScoreBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseScoreBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.uploadCommentSuccess(bean.getData());
                    } else mView.uploadProfessionAdviceFailed(bean);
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

    @Override
    public void uploadDeleteProfessionAdviceComment(int comment_id) {
        // This takes a comment id, not an advice id.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadDeleteProfessionAdviceComment(comment_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                BaseScoreBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseScoreBean.class);

                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // Delete success carries no data, so the view must update its own comment
                        // display.
                        mView.uploadDeleteCommentSuccess();
                    } else mView.uploadProfessionAdviceFailed(bean);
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

}
