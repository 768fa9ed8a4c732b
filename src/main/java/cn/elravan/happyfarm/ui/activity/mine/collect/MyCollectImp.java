/*
 * Presenter that loads the user's collection list. It sends the request through
 * RetrofitClient.ApiSubscribe and parses the response body into a CollectLessonBean. A status of
 * zero or above hands the bean's data to the view, and a negative status hands over the whole
 * bean. Network errors go to showThrowable, and every callback is skipped while mView is null.
 */
package cn.elravan.happyfarm.ui.activity.mine.collect;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class MyCollectImp extends BasePresenter<MyCollectContract.View> implements MyCollectContract.Presenter {

    @Inject
    public MyCollectImp() {
    }

    @Override
    public void getCollectionCourseList() {
        RetrofitClient.ApiSubscribe(ModelUtils.getCollectionCourseList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }

                // If parsing returns null, no view callback runs, so the screen keeps its previous
                // contents.
                CollectLessonBean collectLessonBean = RetrofitClient.responseBodyToJavaBean(responseBody, CollectLessonBean.class);
                if (collectLessonBean != null) {
                    if (collectLessonBean.getStatus() >= 0) {
                        // The data passed on may be null. MyCollectActivity ignores a null value
                        // in this callback.
                        mView.getCollectionCourseListSuccess(collectLessonBean.getData());
                    } else {
                        mView.getCollectionCourseListFailed(collectLessonBean);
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
