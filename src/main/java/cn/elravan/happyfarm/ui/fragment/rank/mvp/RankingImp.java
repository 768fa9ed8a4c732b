/*
 * Fetches the three ranking lists and routes each result to the view. Each method wraps a
 * ModelUtils request with RetrofitClient.ApiSubscribe, subscribes an Observer, and converts the
 * response body into a bean. A status of zero or more goes to the success callback with the bean's
 * data, a negative status goes to the failure callback with the whole bean, and a stream error
 * goes to showThrowable. The inherited mView is checked in each callback, so a result that arrives
 * with no view attached is dropped.
 */
package cn.elravan.happyfarm.ui.fragment.rank.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.fragment.rank.bean.ClassActiveBean;
import cn.elravan.happyfarm.ui.fragment.rank.bean.ScoreRankBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class RankingImp extends BasePresenter<RankingContract.View> implements RankingContract.Presenter {

    /**
     * Dagger builds the presenter through RankingImp_Factory using this constructor, which sets up
     * no state of its own.
     */
    @Inject
    public RankingImp() {
    }

    @Override
    public void todayScoreRank(int class_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.todayScoreRank(class_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody result) {
                if (mView == null) return;
                // If the conversion returns null, the result is ignored and neither view callback
                // runs.
                ScoreRankBean data = RetrofitClient.responseBodyToJavaBean(result, ScoreRankBean.class);
                if (data != null) {
                    // For example, status 0 calls todayScoreRankSuccess with the data, while
                    // status -1 calls todayScoreRankFailed with the bean, so the view can read the
                    // failure fields.
                    if (data.getStatus() >= 0) {
                        mView.todayScoreRankSuccess(data.getData());
                    } else {
                        mView.todayScoreRankFailed(data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // Network and stream errors take this path instead of todayScoreRankFailed.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void weeklyScoreRank(int class_id) {
        // Follows the same flow as todayScoreRank, using the weekly request and the weekly
        // callbacks.
        RetrofitClient.ApiSubscribe(ModelUtils.weeklyScoreRank(class_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody result) {
                if (mView == null) return;
                ScoreRankBean data = RetrofitClient.responseBodyToJavaBean(result, ScoreRankBean.class);
                if (data != null) {
                    if (data.getStatus() >= 0) {
                        mView.weeklyScoreRankSuccess(data.getData());
                    } else {
                        mView.weeklyScoreRankFailed(data);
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
    public void yesterdayClassActive(int grade) {
        // Follows the same flow with a grade in place of a class id, and parses the result into
        // ClassActiveBean.
        RetrofitClient.ApiSubscribe(ModelUtils.yesterdayClassActive(grade)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody result) {
                if (mView == null) return;
                ClassActiveBean data = RetrofitClient.responseBodyToJavaBean(result, ClassActiveBean.class);
                if (data != null) {
                    if (data.getStatus() >= 0) {
                        mView.yesterdayClassActiveSuccess(data.getData());
                    } else {
                        mView.yesterdayClassActiveFailed(data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) return;
                // Errors here go to the shared showThrowable, not to yesterdayClassActiveFailed.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
