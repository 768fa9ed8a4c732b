/*
 * Presenter that fetches the shopping list through RetrofitClient and sends the result to the
 * attached view. The response body is parsed into ShoppingListBean. A status of zero or more
 * passes its data to onShoppingListSuccess, a negative status passes the whole bean to
 * onShoppingListFailed, and stream errors go to showThrowable.
 */
package cn.elravan.happyfarm.ui.fragment.shopping.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.http.ModelUtils;
import cn.elravan.happyfarm.http.RetrofitClient;
import cn.elravan.happyfarm.ui.fragment.shopping.bean.ShoppingListBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ShoppingImp extends BasePresenter<ShoppingContract.View> implements ShoppingContract.Presenter {
    @Inject
    public ShoppingImp() {
    }

    @Override
    public void getShoppingList() {
        RetrofitClient.ApiSubscribe(ModelUtils.getShoppingList()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody value) {
                // A null mView means no view is attached, so the response is dropped without
                // parsing.
                if (null == mView) {
                    return;
                }
                ShoppingListBean baseDataBean = RetrofitClient.responseBodyToJavaBean(value, ShoppingListBean.class);
                // If the body cannot be turned into a bean, neither callback runs and the view
                // gets no answer.
                if (baseDataBean != null) {
                    if (baseDataBean.getStatus() >= 0) {
                        mView.onShoppingListSuccess(baseDataBean.getData());
                    } else {
                        mView.onShoppingListFailed(baseDataBean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (null == mView) {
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
