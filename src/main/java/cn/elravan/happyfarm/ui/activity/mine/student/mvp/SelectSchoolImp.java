/*
 * Loads the school list with one request and reports it to the attached view. The reply is
 * converted to SchoolListBean. A status of zero or above sends its data part to
 * downloadSchoolListSuccess, and a negative status sends the whole bean to
 * downloadSchoolListFailed. Errors go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.SchoolListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 选择学校界面的P层工具类
 */

public class SelectSchoolImp extends BasePresenter<SelectSchoolContract.View> implements SelectSchoolContract.Presenter {

    @Inject
    public SelectSchoolImp() {
    }

    @Override
    public void downloadSchoolList() {
        // Uses the same ModelUtils request as AddChildrenImp.downloadSchoolList.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadSchoolList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Nothing is reported when mView is null.
                if (mView == null) return;
                SchoolListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, SchoolListBean.class);
                // Null conversion results end here with no callback.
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
