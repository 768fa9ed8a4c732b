/*
 * Carries out the article presenter. Each method builds a request through ModelUtils, runs it
 * through RetrofitClient.ApiSubscribe and subscribes an observer that parses the raw body into a
 * bean and picks a view callback. A parsed status of zero or more counts as success and a negative
 * status as failure, while stream errors go to showThrowable. All four methods read the inherited
 * mView when the callback runs and do nothing if it is null, so results that arrive after it is
 * cleared are dropped.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.ArticleDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TeacherArticleImp extends BasePresenter<TeacherArticleContract.View> implements TeacherArticleContract.Presenter {

    /**
     * The view is not passed in here; every callback reaches it through the inherited mView field.
     */
    @Inject
    public TeacherArticleImp() {
    }

    @Override
    public void downloadTeacherArticleDetail(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadTeacherArticleDetail(id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody value) {
                // Checked before parsing, so a body that arrives after mView is cleared is neither
                // parsed nor delivered.
                if (mView == null) {
                    return;
                }
                ArticleDetailBean articleDetailBean = RetrofitClient.responseBodyToJavaBean(value, ArticleDetailBean.class);
                // A null result from parsing triggers no callback at all, so the view sees neither
                // success nor failure.
                if (articleDetailBean != null) {
                    // Status zero counts as success. For example, status 0 calls
                    // downloadArticleDetailSuccess with the Data part, while -1 passes the whole
                    // bean to downloadArticleDetailFail so the view can read its fields.
                    if (articleDetailBean.getStatus() >= 0) {
                        mView.downloadArticleDetailSuccess(articleDetailBean.getData());
                    } else {
                        mView.downloadArticleDetailFail(articleDetailBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Errors from the request stream go to the inherited showThrowable rather than to
                // any of the article failure callbacks.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void uploadTeacherArticleThumbUp(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadTeacherArticleThumbUp(id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                // A thumb-up only needs the status, so the body is parsed into the plain BaseBean
                // rather than a detail type.
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(value, BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.getStatus() >= 0) {
                        mView.uploadCampusNoticeThumbUpSuccess();
                    } else {
                        mView.uploadCampusNoticeThumbUpFailed(baseBean);
                    }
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
    public void uploadTeacherArticleComment(int id, String message) {
        // The message goes to ModelUtils unchanged; null or empty text is not checked here.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadTeacherArticleComment(id, message)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(value, BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.getStatus() >= 0) {
                        mView.uploadCampusNoticeCommentSuccess();
                    } else {
                        // A comment failure reuses the thumb-up failure callback, which the View
                        // contract documents for thumb-up, comment and delete alike.
                        mView.uploadCampusNoticeThumbUpFailed(baseBean);
                    }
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
    public void uploadDeleteTeacherArticleComment(int messageId) {
        // messageId names the comment to remove, not the article.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadDeleteTeacherArticleComment(messageId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(value, BaseBean.class);
                if (baseBean != null) {
                    if (baseBean.getStatus() >= 0) {
                        mView.uploadDeleteCampusNoticeCommentSuccess();
                    } else {
                        // A failed delete also lands in uploadCampusNoticeThumbUpFailed, so that
                        // callback has to handle all three actions.
                        mView.uploadCampusNoticeThumbUpFailed(baseBean);
                    }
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
