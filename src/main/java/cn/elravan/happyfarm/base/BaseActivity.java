package cn.elravan.happyfarm.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base of the app's screens. onCreate runs, in this order: the layout from getLayoutView, the
 * Dagger component and initInjector (which fills mPresenter), attachView, initData, initView. So
 * initData and initView may use the binding and the presenter, and initView may use what initData
 * read. The presenter is detached in onDestroy.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseContract.AbstractView {

    private static final int PERMISSION_REQUEST_CODE = 0x101;

    /**
     * Set by BaseActivity_MembersInjector during initInjector. Null if the screen injects nothing.
     */
    @Inject
    protected P mPresenter;

    /**
     * Built in onCreate before initInjector; subclasses call inject(this) on it.
     */
    protected ActivityComponent mActivityComponent;

    /**
     * The savedInstanceState of onCreate, kept for map views that need it in their own onCreate.
     */
    protected Bundle mBundle;

    /**
     * Playback state of the screen's player; the player screens flip it on the start button.
     */
    protected boolean isPlaying;

    /**
     * Location permissions the map screens check with checkPermissions.
     */
    protected String[] needLocaPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * When true, checkPermissions also asks for background location (Android 10 and later; from
     * Android 11 only once the other permissions are granted, as it must be asked alone there).
     */
    protected boolean needCheckBackLocation = false;

    /**
     * Lifecycle events of this screen, for bindToLife.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();

    protected abstract View getLayoutView();

    protected abstract void initInjector();

    protected abstract void initData();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(Lifecycle.Event.ON_CREATE);
        mBundle = savedInstanceState;
        // Registered so that ActivityCollector knows the top screen (re-login dialog) and can
        // finish every screen on exit.
        ActivityCollector.getInstance().addActivity(this);
        setTransparentStatusBar();
        setContentView(getLayoutView());
        initActivityComponent();
        initInjector();
        attachView();
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(Lifecycle.Event.ON_DESTROY);
        detachView();
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }

    private void initActivityComponent() {
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((APP) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @SuppressWarnings("unchecked")
    private void attachView() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    private void detachView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * The window draws under a transparent status bar; each layout has its own status bar filler,
     * sized with ScreenUtil.getStatusBarHeight. Status bar icons are dark from Android 6 on.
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

    /**
     * Opens clz; with finish true this screen is closed as well.
     */
    public void startActivity(Class<?> clz, boolean finish) {
        startActivity(new Intent(this, clz));
        if (finish) {
            finish();
        }
    }

    /**
     * Requests those of the given permissions that are not granted yet, in one system dialog.
     * Does nothing when all are granted.
     */
    protected void checkPermissions(String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                needRequest.add(permission);
            }
        }
        if (needCheckBackLocation && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && (needRequest.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            needRequest.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        if (!needRequest.isEmpty()) {
            ActivityCompat.requestPermissions(this, needRequest.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Rx streams composed with this end when the screen is destroyed.
     */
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

    /**
     * Request errors (no network, timeout, server error) end here. Only a toast is shown; a
     * loading dialog stays until the screen hides it.
     */
    @Override
    public void showThrowable(Throwable e) {
        e.printStackTrace();
        ToastUtils.getInstance().showShortToast(this, "网络异常，请稍后重试");
    }
}
