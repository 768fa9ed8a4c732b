/*
 * Presenter that runs both contract requests through RetrofitClient.ApiSubscribe, parses each
 * response body into the matching bean and reports to the view held in mView. The two methods
 * follow the same steps. With no view, the result is ignored. A null parse result produces no
 * callback. A status of zero or above goes to the success callback with the bean's data, and a
 * negative status goes to the failure callback with the whole bean. Errors from the stream go to
 * showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special.mvp;

import androidx.annotation.NonNull;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.BlockAdviceListBean;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.BlockLessonListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SpecialColumnImp extends BasePresenter<SpecialColumnContract.View> implements SpecialColumnContract.Presenter{

    @Inject
    public SpecialColumnImp() { }


    @Override
    public void downloadCourseBlockLessonList(int blockId) {
        // Each call starts its own request, so two calls for the same block deliver two separate
        // callbacks.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadCourseBlockLessonList(blockId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // Checked before parsing, so a response that arrives after the view is
                        // gone is discarded.
                        if (mView == null){
                            return;
                        }
                        BlockLessonListBean blockLessonListBean = RetrofitClient.responseBodyToJavaBean(responseBody, BlockLessonListBean.class);
                        // A null result from responseBodyToJavaBean ends here, with neither the
                        // success nor the failure callback reaching the view.
                        if (blockLessonListBean == null){
                            return;
                        }
                        int status = blockLessonListBean.getStatus();
                        // Zero counts as success. For example, status 0 or 1 calls the success
                        // method, and status -1 calls the failure method.
                        if (status >= 0){
                            mView.downloadCourseBlockLessonListSuccess(blockLessonListBean.getData());
                            return;
                        }
                        mView.downloadCourseBlockLessonListFailed(blockLessonListBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mView == null){
                            return;
                        }
                        // Errors signalled by the observable go to the view's shared showThrowable
                        // handler, not to the failure callback.
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    @Override
    public void downloadCourseBlockProfessionAdviceList(int blockId) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadCourseBlockProfessionAdviceList(blockId))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        if (mView == null){
                            return;
                        }
                        // Follows the same steps as the lesson list above, using
                        // BlockAdviceListBean and the advice callbacks.
                        BlockAdviceListBean blockAdviceListBean = RetrofitClient.responseBodyToJavaBean(responseBody, BlockAdviceListBean.class);
                        if (blockAdviceListBean == null){
                            return;
                        }
                        int status = blockAdviceListBean.getStatus();
                        if (status >= 0){
                            mView.downloadCourseBlockProfessionAdviceListSuccess(blockAdviceListBean.getData());
                            return;
                        }
                        mView.downloadCourseBlockProfessionAdviceListFailed(blockAdviceListBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (mView == null){
                            return;
                        }
                        mView.showThrowable(e);
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
