/*
 * Fetches the list of bound children with one call and hands the result to the attached view. A
 * status of zero or above sends the bean's data part to onBindChildrenListSuccess. A negative
 * status sends the whole bean to onBindChildrenListFailed, and stream errors go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.ChildrenBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * 选择学生界面的实现类
 */

public class ChangeStudentImp extends BasePresenter<ChangeStudentContract.View> implements ChangeStudentContract.Presenter {

    @Inject
    public ChangeStudentImp() {
    }

    @Override
    public void getBindChildrenList() {
        RetrofitClient.ApiSubscribe(ModelUtils.getBindChildrenList())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Returns silently when mView is null, so no callback is made without a
                        // view.
                        if (mView == null) return;
                        ChildrenBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, ChildrenBean.class);
                        // A null conversion result fires neither callback.
                        if (bean != null) {
                            // Example: status 1 delivers the children list, while status -2
                            // reports failure.
                            if (bean.getStatus() >= 0) {
                                mView.onBindChildrenListSuccess(bean.getData());
                            } else {
                                mView.onBindChildrenListFailed(bean);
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
