package cn.elravan.happyfarm.base.mvp;

/**
 * Holds the view between attachView and detachView. After detachView mView is null, so every
 * callback checks it before use.
 */
public abstract class BasePresenter<V extends BaseContract.AbstractView> implements BaseContract.AbstractPresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
