/*
 * Sends the leave form's requests and turns each reply into a view callback. downloadParentMessage
 * fetches the child's preset details. uploadLeaveNoteDetail and updateLeaveNoteDetail each build a
 * different request and pass it to subscribeLeaveNoteDetail, which parses the reply as a BaseBean,
 * so a new note and an edited note end in the same success or failure callback. Each reply is
 * dropped while mView, the view held by BasePresenter, is null, and a status of zero or more
 * counts as success.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.leave.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Presenter for the leave form. A new note and an edited note are sent by different calls but
 * answer through the same view callbacks.
 */
public class AskForLeaveImp extends BasePresenter<AskForLeaveContract.View> implements AskForLeaveContract.Presenter {

    /**
     * AskForLeaveImp_Factory builds instances through this empty constructor.
     */
    @Inject
    public AskForLeaveImp() {

    }

    @Override
    public void downloadParentMessage(int childrenId) {

        // The Disposable from onSubscribe is not kept, so a reply can still arrive after the
        // screen has gone; the mView checks below stop it from reaching a missing view.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadParentMessage(childrenId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        if (mView == null) {
                            return;
                        }

                        // Parsed as ParentMsgBean. A status of 0 or more hands only its data to
                        // the view, while a negative status, say -1, passes the whole bean so the
                        // view can read its error code.
                        ParentMsgBean parentMsgBean = RetrofitClient.responseBodyToJavaBean(responseBody, ParentMsgBean.class);

                        if (parentMsgBean != null) {
                            if (parentMsgBean.getStatus() >= 0) {
                                mView.downloadParentMessageSuccess(parentMsgBean.getData());
                            } else {
                                mView.downloadParentMessageFailed(parentMsgBean);
                            }
                        } else {
                            // A body that does not parse is reported through showThrowable, the
                            // same way as a network failure.
                            mView.showThrowable(new IllegalStateException("Unable to parse parent message response"));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        // Network errors go to the view's shared error display instead of the
                        // failure callback.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void uploadLeaveNoteDetail(int childrenId, String startTime, String endTime, int leaveWay,
                                      String parentName, String parentTel, int leaveType, String leaveReason) {
        //提交请假
        subscribeLeaveNoteDetail(ModelUtils.uploadLeaveNoteDetail(childrenId, startTime, endTime, leaveWay,
                parentName, parentTel, leaveType, leaveReason));
    }

    @Override
    public void updateLeaveNoteDetail(int childrenId, int leaveId, String startTime, String endTime, int leaveWay,
                                      String parentName, String parentTel, int leaveType, String leaveReason) {
        //修改请假
        subscribeLeaveNoteDetail(ModelUtils.updateLeaveNoteDetail(childrenId, leaveId, startTime, endTime,
                leaveWay, parentName, parentTel, leaveType, leaveReason));
    }

    /**
     * Both submits answer with a BaseBean and report through the same view callbacks.
     */
    private void subscribeLeaveNoteDetail(Observable<ResponseBody> observable) {

        RetrofitClient.ApiSubscribe(observable)
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        if (mView == null) {
                            return;
                        }

                        // Unlike downloadParentMessage, a reply that parses to null reaches no
                        // callback here.
                        BaseBean baseBean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);

                        if (baseBean != null) {
                            if (baseBean.getStatus() >= 0) {
                                //上传成功
                                mView.updateLeaveNoteDetailSuccess();
                            } else {
                                // On a negative status the bean goes back so the form can show the
                                // server's error.
                                mView.updateLeaveNoteDetailFailed(baseBean);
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
