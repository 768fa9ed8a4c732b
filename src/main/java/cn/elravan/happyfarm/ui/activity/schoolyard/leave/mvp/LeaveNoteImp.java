/*
 * Sends the leave list screen's requests and turns each reply into a view callback.
 * downloadLeaveNoteList parses a LeaveNoteListBean and hands its data to the view, while
 * cancelLeaveNote parses a BaseBean and reports only success or failure. Both treat a status of
 * zero or more as success, drop replies while mView is null, and send network errors to
 * showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.leave.bean.LeaveNoteListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Presenter for the leave note list. Results reach mView only while it is attached.
 */
public class LeaveNoteImp extends BasePresenter<LeaveNoteContract.View> implements LeaveNoteContract.Presenter {

    /**
     * LeaveNoteImp_Factory creates instances through this empty constructor.
     */
    @Inject
    public LeaveNoteImp() {

    }

    @Override
    public void downloadLeaveNoteList(int childrenId) {

        // The Disposable is not kept, so a late reply is filtered only by the mView checks.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadLeaveNoteList(childrenId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        if (mView == null) {
                            return;
                        }

                        // A body that parses to null reaches no callback, so the view hears
                        // nothing for it.
                        LeaveNoteListBean leaveNoteListBean = RetrofitClient.responseBodyToJavaBean(responseBody, LeaveNoteListBean.class);

                        if (leaveNoteListBean != null) {
                            // A status of 0 or above counts as success and only the data is
                            // passed; a negative one, say -1, hands over the whole bean so the
                            // view can read the error.
                            if (leaveNoteListBean.getStatus() >= 0) {
                                //获取成功
                                mView.downloadLeaveNoteListSuccess(leaveNoteListBean.getData());
                            } else {
                                mView.downloadLeaveNoteListFailed(leaveNoteListBean);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Network errors go to the view's shared error handler, not the failure
                        // callback.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void cancelLeaveNote(int leaveId) {

        // The list is not changed here; the view reloads it on success.
        RetrofitClient.ApiSubscribe(ModelUtils.cancelLeaveNote(leaveId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        // Checked before parsing, so nothing is read from a reply the view can no
                        // longer receive.
                        if (mView == null) {
                            return;
                        }

                        // Same status rule as the list: 0 or more means cancelled, and a negative
                        // value returns the bean.
                        BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);

                        if (baseBean != null) {
                            if (baseBean.getStatus() >= 0) {
                                //取消成功
                                mView.cancelLeaveNoteSuccess();
                            } else {
                                mView.cancelLeaveNoteFailed(baseBean);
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
