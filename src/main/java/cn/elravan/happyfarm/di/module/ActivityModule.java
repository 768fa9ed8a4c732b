/*
 * Hands the activity given to the constructor to the graph twice: once as a Context qualified
 * Activity and once as Activity. Each binding is scoped per component.
 */
package cn.elravan.happyfarm.di.module;

import android.app.Activity;
import android.content.Context;

import cn.elravan.happyfarm.di.scope.ContextLife;
import cn.elravan.happyfarm.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Built by BaseActivity with the activity itself, so both bindings are that activity.
 */
@Module
public class ActivityModule {
    /**
     * The module never clears this reference, so it lives as long as the component holding the
     * module.
     */
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    @ContextLife("Activity")
    public Context providerActivityContext() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public Activity providerActivity() {
        return mActivity;
    }
}
