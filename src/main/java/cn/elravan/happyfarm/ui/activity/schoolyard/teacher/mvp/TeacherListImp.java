/*
 * Runs the three list loads for the expert list screen, each building its request with ModelUtils,
 * sending it through RetrofitClient.ApiSubscribe and parsing the body into its own bean type. The
 * requests are independent and share only the inherited mView, so their callbacks may arrive in
 * any order. A status of zero or above calls the success callback with the Data part, a negative
 * status calls the matching failure callback with the bean, and stream errors go to showThrowable.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.teacher.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.ArticleListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.InterviewListBean;
import cn.elravan.happyfarm.ui.activity.schoolyard.teacher.bean.TeacherListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class TeacherListImp extends BasePresenter<TeacherListContract.View> implements TeacherListContract.Presenter {

    /**
     * Takes no arguments; Dagger builds it, and the view is reached only through mView.
     */
    @Inject
    public TeacherListImp() {
    }

    @Override
    public void downloadSchoolTeacherList(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadSchoolTeacherList(id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody value) {
                // The guard comes before parsing, so nothing is parsed or delivered once mView is
                // null.
                if (mView == null) {
                    return;
                }
                TeacherListBean teacherListBean = RetrofitClient.responseBodyToJavaBean(value, TeacherListBean.class);
                // A null parse result skips both callbacks silently.
                if (teacherListBean != null) {
                    // For example, status 0 sends teacherListBean.getData() to the success
                    // callback, while status -1 sends the whole teacherListBean to
                    // downloadSchoolTeacherListFailed.
                    if (teacherListBean.getStatus() >= 0) {
                        mView.downloadSchoolTeacherListSuccess(teacherListBean.getData());
                    } else {
                        mView.downloadSchoolTeacherListFailed(teacherListBean);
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

    @Override
    public void downloadTeacherInterviewList(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadTeacherInterviewList(id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                // Interview data is parsed into InterviewListBean, whose interview_list holds
                // LessonList items and whose Data also carries comment_list and score_value.
                InterviewListBean interviewListBean = RetrofitClient.responseBodyToJavaBean(value, InterviewListBean.class);
                if (interviewListBean != null) {
                    if (interviewListBean.getStatus() >= 0) {
                        mView.downloadTeacherInterviewSuccess(interviewListBean.getData());
                    } else {
                        mView.downloadTeacherInterviewFailed(interviewListBean);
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

    @Override
    public void downloadTeacherArticleList(int id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadTeacherArticleList(id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody value) {
                if (mView == null) {
                    return;
                }
                // Article lists are parsed into ArticleListBean; only its status and Data are used
                // here.
                ArticleListBean articleListBean = RetrofitClient.responseBodyToJavaBean(value, ArticleListBean.class);
                if (articleListBean != null) {
                    if (articleListBean.getStatus() >= 0) {
                        mView.downloadTeacherArticleSuccess(articleListBean.getData());
                    } else {
                        mView.downloadTeacherArticleFailed(articleListBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Errors from all three loads reach the same showThrowable, so this call alone
                // does not tell the view which load failed.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
