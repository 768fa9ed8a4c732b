/*
 * Wires a tab fragment to Dagger and its MVP presenter, and the presenter lives longer than the
 * fragment's view. onCreate builds the fragment component and calls initInjector only once, so the
 * same presenter is attached again each time the view is rebuilt. onViewCreated attaches it before
 * initView, and onDestroyView detaches it. Lifecycle events feed a subject that ends Rx streams at
 * onDestroy, which comes after the view is gone. A reply arriving in between therefore reaches a
 * presenter whose mView is null.
 */
package cn.elravan.happyfarm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.di.component.DaggerFragmentComponent;
import cn.elravan.happyfarm.di.component.FragmentComponent;
import cn.elravan.happyfarm.di.module.FragmentModule;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ToastUtils;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Base of the main tabs. The Dagger component and initInjector run once in onCreate. The view
 * comes from getContentLayoutView; the presenter is attached before initView(view) in
 * onViewCreated and detached in onDestroyView, so presenter callbacks only reach a fragment that
 * has its view.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseContract.AbstractView {

    /**
     * Set by BaseFragment_MembersInjector during initInjector.
     */
    @Inject
    protected P mPresenter;

    /**
     * Built in onCreate right before initInjector, which injects this fragment through it.
     */
    protected FragmentComponent mFragmentComponent;

    /**
     * Receives only ON_CREATE and ON_DESTROY; as a BehaviorSubject it hands the latest event to
     * streams bound later.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    /**
     * Returns the root view for onCreateView; container is the parent the view will be added to
     * and may be null.
     */
    protected abstract View getContentLayoutView(ViewGroup container);

    protected abstract void initInjector();

    protected abstract void initView(View view);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        // requireActivity throws if the fragment is not attached; onCreate runs after attach, so
        // the application component is reachable here.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((APP) requireActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        initInjector();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getContentLayoutView(container);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Null when the subclass's initInjector injects no presenter; attaching before initView
        // lets initView start requests.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView(view);
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView while the view still exists; the presenter itself is
        // kept for the next onCreateView.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Emitted first so bound streams are disposed before the fragment finishes destroying.
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * Rx streams composed with this end when the fragment is destroyed.
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void showLoading() {
        ProgressDialogUtils.showSimpleDialog(getContext());
    }

    @Override
    public void hideLoading() {
        ProgressDialogUtils.hintSimpleLoadingDialog();
    }

    @Override
    public void showThrowable(Throwable e) {
        e.printStackTrace();
        ToastUtils.getInstance().showShortToast(getContext(), "网络异常，请稍后重试");
    }
}
