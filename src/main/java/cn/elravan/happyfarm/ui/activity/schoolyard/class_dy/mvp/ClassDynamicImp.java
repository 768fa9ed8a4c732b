/*
 * Presenter for the class-news screen that sends four requests (parent message, one page of class
 * news, a thumb-up and a comment) built by ModelUtils and run through RetrofitClient.ApiSubscribe.
 * Each observer parses the ResponseBody into a bean, treats a status of zero or more as success
 * and passes the bean's data to the view, and passes the whole bean on a negative status.
 * Transport errors go to showThrowable. The only state used is the mView reference held by
 * BasePresenter, which is checked before any reply is handled.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.mvp;

import cn.elravan.happyfarm.base.BaseScoreBean;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.schoolyard.class_dy.bean.ClassNewsListBean;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ClassDynamicImp extends BasePresenter<ClassDynamicContract.View> implements ClassDynamicContract.Presenter{

    /**
     * Dagger builds instances through this empty constructor, by way of ClassDynamicImp_Factory.
     */
    @Inject
    public ClassDynamicImp() {
    }

    @Override
    public void downloadParentMessage(int class_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadParentMessage(class_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // With no view attached the reply is dropped before parsing, so nothing is
                // delivered later.
                if (mView == null){ return;}
                ParentMsgBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,ParentMsgBean.class);
                // If the body cannot be parsed, the view is shown an error.
                if (bean !=null){
                    // Zero counts as success here: status 0 or 1 calls the success method, while
                    // -1 calls the failed method with the full bean so the view can read its
                    // status and message.
                    if (bean.getStatus() >= 0){
                        mView.downloadParentMessageSuccess(bean.getData());
                    }else {
                        mView.downloadParentMessageFailed(bean);
                    }
                }else {
                    mView.showThrowable(new IllegalStateException("Unable to parse parent message response"));
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){ return;}
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void downloadClassNewsList(int class_id, int pageNum, int pageSize) {
        // pageNum and pageSize are forwarded unchanged, with no range check in this method.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadClassNewsList(class_id,pageNum,pageSize)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null){ return;}
                ClassNewsListBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,ClassNewsListBean.class);
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.downloadClassNewsListSuccess(bean.getData());
                    } else {
                        mView.downloadClassNewsListFailed(bean);
                    }
                } else {
                    // For this request a parse failure is reported through the list-specific error
                    // callback with a fixed text rather than through showThrowable.
                    mView.downloadClassNewsListError("Failed to parse class news list");
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){ return;}
                // Both callbacks run in this order, and the list error receives whatever
                // getMessage returns.
                mView.showThrowable(e);
                mView.downloadClassNewsListError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadClassNewsThumbUp(int class_news_id) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadClassNewsThumbUp(class_news_id)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null){ return;}
                BaseScoreBean bean = RetrofitClient.responseBodyToJavaBean(responseBody, BaseScoreBean.class);
                // When the reply cannot be parsed, neither the success nor the failed callback
                // runs and the view gets no signal for this thumb-up.
                if (bean != null) {
                    if (bean.getStatus() >= 0) {
                        mView.uploadClassNewsThumbUpSuccess(bean.getData());
                    } else {
                        mView.uploadClassNewsThumbUpFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){ return;}
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void uploadClassNewsComment(int class_news_id, String comment_content) {
        RetrofitClient.ApiSubscribe(ModelUtils.uploadClassNewsComment(class_news_id,comment_content)).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null){ return;}
                BaseScoreBean bean = RetrofitClient.responseBodyToJavaBean(responseBody,BaseScoreBean.class);
                if (bean != null){
                    if (bean.getStatus() >= 0){
                        // The id and text come from the method's own arguments rather than from
                        // the reply, so the view can attach the new comment to the right news
                        // item.
                        mView.uploadClassNewsCommentSuccess(bean.getData(),class_news_id,comment_content);
                    }else {
                        mView.uploadClassNewsCommentFailed(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null){ return;}
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
