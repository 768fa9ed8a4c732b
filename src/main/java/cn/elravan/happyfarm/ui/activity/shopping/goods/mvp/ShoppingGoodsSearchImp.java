/*
 * Implements the search presenter with the same pipeline as the detail presenter. A ModelUtils
 * request is subscribed through RetrofitClient.ApiSubscribe, and the ResponseBody is converted
 * into HotWordsBean or ShoppingSearchBean. The bean's status then picks the success or failure
 * callback. The two methods share only mView, which every callback checks before touching the
 * view.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.activity.accompany.search.bean.HotWordsBean;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.ShoppingSearchBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ShoppingGoodsSearchImp extends BasePresenter<ShoppingGoodsSearchContract.View> implements
        ShoppingGoodsSearchContract.Presenter {

    @Inject
    public ShoppingGoodsSearchImp(){

    }

    @Override
    public void downloadSearchHotWordList(int type) {
        RetrofitClient.ApiSubscribe(ModelUtils.downloadSearchHotWordList(type))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(ResponseBody model) {
                        // A null mView means there is no screen to update, so the response is
                        // discarded before parsing.
                        if (mView == null) {
                            return;
                        }

                        HotWordsBean object = RetrofitClient.responseBodyToJavaBean(model, HotWordsBean.class);
                        // If conversion yields null, the hot word request ends here with no
                        // callback and the view stays as it was.
                        if (object == null) {
                            return;
                        }
                        // A status of 0 or above delivers getData() to the success callback; a
                        // status of -2, for example, passes the whole bean to the failure
                        // callback.
                        if (object.getStatus() >= 0) {
                            mView.downloadSearchHotWordListSuccess(object.getData());
                        }else{
                            mView.downloadSearchHotWordListFailed(object);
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
    public void uploadSearchActivityList(String data) {
        // The search query arrives as one string built by the caller and is passed to ModelUtils
        // unchanged.
        RetrofitClient.ApiSubscribe(ModelUtils.uploadSearchActivityList(data))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(ResponseBody model) {
                        if (mView == null) {
                            return;
                        }

                        ShoppingSearchBean object = RetrofitClient.responseBodyToJavaBean(model, ShoppingSearchBean.class);
                        // Search results that fail to convert are dropped without notifying the
                        // view.
                        if (object == null) {
                            return;
                        }
                        if (object.getStatus() >= 0) {
                            mView.uploadSearchActivityListSuccess(object.getData());
                        }else{
                            mView.uploadSearchActivityListFailed(object);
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
