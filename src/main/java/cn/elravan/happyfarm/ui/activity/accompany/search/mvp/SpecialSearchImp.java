/*
 * Carries out the search presenter by taking an RxJava observable from ModelUtils for each request
 * and subscribing an anonymous observer to it. Both methods follow the same path: raw response
 * body, conversion to a bean, then a status check that picks the success or failure callback on
 * the view. The view field from the base presenter is checked before any callback, so a response
 * that arrives while no view is attached is dropped.
 */
package cn.elravan.happyfarm.ui.activity.accompany.search.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.accompany.search.bean.HotWordsBean;
import cn.elravan.happyfarm.ui.activity.accompany.search.bean.SearchCourseListBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SpecialSearchImp extends BasePresenter<SpecialSearchContract.View> implements SpecialSearchContract.Presenter {


    /**
     * Empty constructor marked for injection, so the injector can build this presenter with no
     * arguments.
     */
    @Inject
    public SpecialSearchImp() {
    }

    /**
     * 类注释:【请求热搜词列表】
     *
     * @param num 要查询的热搜词数量
     */
    @Override
    public void downloadSearchHotWordList(int num) {
        Observable<ResponseBody> hotWord = ModelUtils.downloadSearchHotWordList(num);
        Observer<ResponseBody> stringObserver = new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // Returning here skips converting the body when there is no view to receive it.
                if (mView == null) {
                    return;
                }
                // If the conversion yields null, neither view callback runs and the view hears
                // nothing about this response.
                HotWordsBean hotWordsBean = RetrofitClient.responseBodyToJavaBean(responseBody, HotWordsBean.class);
                if (hotWordsBean != null) {
                    // A status of zero or above counts as success: status 0 passes only the data
                    // part to the success callback, while -1 sends the whole bean to the failure
                    // callback.
                    if (hotWordsBean.getStatus() >= 0) {
                        mView.downloadSearchHotWordListSuccess(hotWordsBean.getData());
                    } else {
                        mView.downloadSearchHotWordListFailed(hotWordsBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Errors signalled by the stream go to the base view's generic throwable handler,
                // not to the failure callback.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        };
        // Nothing is requested until this subscribe call. The observer ignores onSubscribe and
        // onComplete, so completion has no effect on the view.
        RetrofitClient.ApiSubscribe(hotWord).subscribe(stringObserver);
    }


    /**
     * 类注释:【搜索课程列表】
     */
    @Override
    public void uploadSearchCourseList(String search_content) {
        // Same flow as the hot-word request, except that the search text is passed to ModelUtils
        // and the reply becomes a course list bean.
        Observable<ResponseBody> hotWord = ModelUtils.uploadSearchCourseList(search_content);
        Observer<ResponseBody> stringObserver = new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                SearchCourseListBean searchCourseListBean = RetrofitClient.responseBodyToJavaBean(responseBody, SearchCourseListBean.class);
                if (searchCourseListBean != null) {
                    // Status 0 or more sends the data part to the success callback, and a negative
                    // status hands the full bean to the failure callback; a null bean reaches
                    // neither.
                    if (searchCourseListBean.getStatus() >= 0) {
                        mView.uploadSearchCourseListSuccess(searchCourseListBean.getData());
                    } else {
                        mView.uploadSearchCourseListFailed(searchCourseListBean);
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
        };
        RetrofitClient.ApiSubscribe(hotWord).subscribe(stringObserver);
    }


}
