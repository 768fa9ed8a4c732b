/*
 * Implements the schoolyard presenter by running each request through RetrofitClient.ApiSubscribe,
 * parsing the raw ResponseBody into a bean and routing the result to the view. All three methods
 * follow the same path: a status of zero or above calls the success callback, a negative status
 * calls the failed callback with the bean, and a stream error goes to showThrowable. Every
 * callback first checks mView, so results are dropped when it is null.
 */
package cn.elravan.happyfarm.ui.fragment.schoolyard.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.bean.CampusFirstPageBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SchoolyardImp extends BasePresenter<SchoolyardContract.View> implements SchoolyardContract.Presenter {

    @Inject
    public SchoolyardImp() {
    }

    /**
     * 首页
     */
    @Override
    public void downloadCampusFirstPage(int class_id) {
        // ModelUtils builds the request for the given class id, and only the onNext and onError
        // hooks do any work.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadCampusFirstPage(class_id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Returns early when no view is attached, because every branch below calls
                        // into mView.
                        if (mView == null) {
                            return;
                        }
                        // If parsing yields null, none of the view callbacks run, so the view gets
                        // neither success nor failure for this request.
                        CampusFirstPageBean mData = RetrofitClient.responseBodyToJavaBean(responseBody, CampusFirstPageBean.class);
                        if (mData != null) {
                            int status = mData.getStatus();
                            // Status works as a sign flag: 0 or 1 counts as success, and any
                            // negative value, for example -1, goes to the failed callback with the
                            // whole bean.
                            if (status >= 0) {
                                mView.downloadCampusFirstPageSuccess(mData.getData());
                            } else {
                                mView.downloadCampusFirstPageFailed(mData);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView == null) {
                            return;
                        }
                        // Any error signalled by the stream is handed to the view unchanged.
                        mView.showThrowable(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 家长端消息
     */
    @Override
    public void downloadParentMessage(int last_string_id) {
        // Unlike the first-page request, this one reports a parse failure too, so the view always
        // hears back when onNext runs with a view attached.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadParentMessage(last_string_id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) {
                            return;
                        }
                        ParentMsgBean mData = RetrofitClient.responseBodyToJavaBean(
                                responseBody,
                                ParentMsgBean.class);
                        if (mData != null) {
                            int status = mData.getStatus();
                            if (status >= 0) {
                                mView.downloadParentMessageSuccess(mData.getData());
                            } else {
                                mView.downloadParentMessageFailed(mData);
                            }
                        } else {
                            mView.showThrowable(new IllegalStateException("Unable to parse parent message response"));
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView == null) {
                            return;
                        }
                        mView.showThrowable(throwable);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 上传活动书
     */
    @Override
    public void uploadLiveBook(int left_string_id) {
        // The answer is read only as a BaseBean, so success carries no data and the status alone
        // decides which callback runs.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadLiveBook(left_string_id))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        if (mView == null) {
                            return;
                        }
                        // As with the first page, a null parse result triggers no callback.
                        BaseBean mData = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                        if (mData != null) {
                            int status = mData.getStatus();
                            if (status >= 0) {
                                mView.uploadLiveBookSuccess();
                            } else {
                                mView.uploadLiveBookFailed(mData);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (mView == null) {
                            return;
                        }
                        mView.showThrowable(throwable);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
