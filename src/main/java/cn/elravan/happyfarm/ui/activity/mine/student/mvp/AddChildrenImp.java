/*
 * Implements the add-child presenter by turning each request method into one network call built by
 * ModelUtils and run through RetrofitClient.ApiSubscribe, then routing the reply to the attached
 * view. Every method follows the same path. The raw ResponseBody is converted to a bean. A status
 * of zero or above counts as success and passes the bean's data on, while a negative status passes
 * the whole bean to the failure method. A thrown error goes to showThrowable. The state used is
 * mView from BasePresenter, which is checked for null before each report.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.mine.account.OssTokenBean;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.CreateStudentBean;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.SchoolListBean;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.StudentDetailBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 添加孩子界面的P层工具类
 */

public class AddChildrenImp extends BasePresenter<AddChildrenContract.View> implements AddChildrenContract.Presenter {

    @Inject
    public AddChildrenImp() {
    }

    @Override
    public void downloadAliyunOssToken() {
        // Fetches the upload token; the reply's data part goes to the view unchanged.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadAliyunOssToken()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Drops the reply when no view is set, so a late response never calls into a null
                // view.
                if (mView == null) return;
                // Conversion may yield null; in that case neither callback fires and the view
                // hears nothing.
                OssTokenBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, OssTokenBean.class);
                if (bean != null) {
                    // Status decides the branch: for example, 0 or 3 reports success, while -1
                    // reports failure with the whole bean.
                    if (bean.getStatus() >= 0) {
                        mView.downloadAliyunOssTokenSuccess(bean.getData());
                    } else {
                        mView.downloadAliyunOssTokenFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or stream errors skip the status check and go straight to the base
                // view's showThrowable.
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void addStudentPic(int id, int type, String filename, String etag) {
        // Registers an uploaded picture against a child; id, type, filename and etag are passed to
        // ModelUtils as given.
        RetrofitClient.ApiSubscribe(ModelUtils.addStudentPic(id, type, filename, etag)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                // Parsed as a plain BaseBean since only the status is read, and success carries no
                // data.
                BaseBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.addStudentPicSuccess();
                    } else {
                        mView.addStudentPicFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void downloadIdStudentDetail(int studentId) {
        // Looks up a child by numeric id but reports through the same downloadIdCodeStudentDetail
        // callbacks as the id-code lookup, so the view handles both answers in one place.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadIdStudentDetail(studentId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                StudentDetailBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, StudentDetailBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.downloadIdCodeStudentDetailSuccess(bean.getData());
                    } else {
                        mView.downloadIdCodeStudentDetailFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // Errors from the id lookup also reach showThrowable, not the IdCode failure
                // callback.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void downloadIdCodeStudentDetail(String idCode) {
        // Looks up a child by id code; the string is forwarded to ModelUtils without any check
        // here, so empty or null values are passed on as they are.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadIdCodeStudentDetail(idCode)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                StudentDetailBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, StudentDetailBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.downloadIdCodeStudentDetailSuccess(bean.getData());
                    } else {
                        mView.downloadIdCodeStudentDetailFail(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadCreateStudent(String studentName,
            String idCode,
            int gender,
            String school,
            List<String> imgList, String relation) {
        // Sends every field of the new child in one call. imgList is forwarded as given, so any
        // picture names must already be in it when this is called.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadCreateStudent(studentName, idCode, gender, school, imgList, relation)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                CreateStudentBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, CreateStudentBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        // On success, the created record's data part goes to the view.
                        mView.uploadCreateStudentSuccess(bean.getData());
                    } else {
                        mView.uploadCreateStudentFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void downloadSchoolList() {
        // Same ModelUtils school-list request as SelectSchoolImp, delivered to this screen's view
        // callbacks.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadSchoolList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) return;
                SchoolListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, SchoolListBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.downloadSchoolListSuccess(bean.getData());
                    } else {
                        mView.downloadSchoolListFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
