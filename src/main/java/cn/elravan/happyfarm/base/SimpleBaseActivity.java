package cn.elravan.happyfarm.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.base.mvp.BasePresenter;
import cn.elravan.happyfarm.di.component.ActivityComponent;
import cn.elravan.happyfarm.di.component.DaggerActivityComponent;
import cn.elravan.happyfarm.di.module.ActivityModule;
import cn.elravan.happyfarm.utils.ActivityCollector;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ToastUtils;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Base of plain screens (text pages) that need none of BaseActivity's helpers for maps, players,
 * permissions or navigation. onCreate runs in the same order as BaseActivity: the layout from
 * getLayoutView, the Dagger component and initInjector, attachView, initData, initView.
 */
public abstract class SimpleBaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseContract.AbstractView {

    /**
     * Set by SimpleBaseActivity_MembersInjector during initInjector.
     */
    @Inject
    protected P mPresenter;

    protected ActivityComponent mActivityComponent;

    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    protected abstract View getLayoutView();

    protected abstract void initInjector();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        ActivityCollector.getInstance().addActivity(this);
        setTransparentStatusBar();
        setContentView(getLayoutView());
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((APP) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        initInjector();
        attachView();
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    /**
     * Same status bar as BaseActivity: transparent, drawn under by the layout's own filler.
     */
    private void setTransparentStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public Context getContext() {
        return this;
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void showLoading() {
        ProgressDialogUtils.showSimpleDialog(this);
    }

    @Override
    public void hideLoading() {
        ProgressDialogUtils.hintSimpleLoadingDialog();
    }

    @Override
    public void showThrowable(Throwable e) {
        e.printStackTrace();
        ToastUtils.getInstance().showShortToast(this, "网络异常，请稍后重试");
    }
}
