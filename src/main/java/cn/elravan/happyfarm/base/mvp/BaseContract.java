/*
 * Declares the MVP contract: presenters attach and detach a view, and views bind to the
 * RxLifecycle lifecycle and show loading and errors.
 */
package cn.elravan.happyfarm.base.mvp;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface BaseContract {

    interface AbstractPresenter<T extends AbstractView> {
        //绑定-解绑View层，。
        void attachView(T view);

        void detachView();
    }

    interface AbstractView {

        /**
         * 用于RxLifeCycle组建的生命周期绑定
         */
        <T> LifecycleTransformer<T> bindToLife();

        void showLoading();

        void hideLoading();

        void showThrowable(Throwable e);

    }
}
