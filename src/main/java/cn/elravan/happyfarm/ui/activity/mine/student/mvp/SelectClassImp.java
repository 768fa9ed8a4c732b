/*
 * Requests the grade and class list for a school and reports it to the attached view. A status of
 * zero or above passes the data part to the success method, and a negative status passes the whole
 * bean to the failure method. Errors go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.GradeListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 选择班级界面的P层工具类
 */

public class SelectClassImp extends BasePresenter<SelectClassContract.View> implements SelectClassContract.Presenter {

    @Inject
    public SelectClassImp() {
    }

    @Override
    public void downloadGradeAndClassList(int schoolId) {
        // schoolId is forwarded without a range check here.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadGradeAndClassList(schoolId)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Skips reporting when mView is null.
                if (mView == null) return;
                GradeListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, GradeListBean.class);
                // A null bean after conversion produces no callback at all.
                if (bean != null) {
                    // For example, status 0 succeeds and status -1 fails.
                    if (bean.getStatus() >= 0) {
                        mView.downloadGradeAndClassListSuccess(bean.getData());
                    } else {
                        mView.downloadGradeAndClassListFailed(bean);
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
