/*
 * Presents the section screen by sending two independent requests, one for the banner and one for
 * the block lists, and routing each result to the attached view. Each response body is parsed into
 * a bean, and a status of zero or more counts as success. The mView field inherited from
 * BasePresenter is checked before every callback. A result that arrives after the view is gone is
 * therefore dropped.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.BlockBannerBean;
import cn.elravan.happyfarm.ui.fragment.accompany.bean.BlockInfoBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AccompanyImp extends BasePresenter<AccompanyContract.View> implements AccompanyContract.Presenter {
    /**
     * Dagger builds the presenter through this constructor; AccompanyImp_Factory calls it and then
     * runs member injection on the result.
     */
    @Inject
    public AccompanyImp() {
        super();
    }

    @Override
    public void downloadCourseBlockList() {
        // ModelUtils supplies the request and RetrofitClient.ApiSubscribe wraps it. The result
        // arrives as a raw ResponseBody and is parsed by hand below.
        RetrofitClient.ApiSubscribe(ModelUtils.downloadCourseBlockList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // If parsing yields null, neither callback runs, so the view hears nothing about
                // this response.
                BlockInfoBean blockInfo = RetrofitClient.responseBodyToJavaBean(responseBody, BlockInfoBean.class);
                if (null != blockInfo) {
                    // The boundary is inclusive: status 0 goes to the success path with only Data,
                    // while -1 sends the whole bean to the failure callback.
                    if (blockInfo.getStatus() >= 0) {
                        mView.downloadCourseBlockListSuccess(blockInfo.getData());
                    } else {
                        mView.downloadCourseBlockListFailed(blockInfo);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mView == null) {
                    return;
                }
                // Network or stream errors go to the shared showThrowable handler rather than the
                // failure callback, which only covers a parsed negative status.
                mView.showThrowable(e);
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * 下载版块的轮播图
     */
    @Override
    public void downloadCourseBannerList() {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadCourseBannerList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                if (mView == null) {
                    return;
                }
                // This follows the same parse-and-status rule as the block list: status 0 or above
                // sends only Data, anything below sends the bean.
                BlockBannerBean blockBannerBean = RetrofitClient.responseBodyToJavaBean(responseBody, BlockBannerBean.class);
                if (null != blockBannerBean) {
                    if (blockBannerBean.getStatus() >= 0) {
                        mView.downloadCourseBannerListSuccess(blockBannerBean.getData());
                    } else {
                        mView.downloadCourseBannerListFailed(blockBannerBean);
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
