/*
 * Dagger module built around the APP instance; its one binding hands out the application context,
 * qualified ContextLife("Application") and scoped PerApp, so it is read once per component.
 */
package cn.elravan.happyfarm.di.module;

import android.content.Context;

import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.di.scope.ContextLife;
import cn.elravan.happyfarm.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private APP mApplication;

    public ApplicationModule(APP application) {
        mApplication = application;
    }

    @Provides
    @PerApp
    @ContextLife("Application")
    public Context providerApplicationContext() {
        return mApplication.getApplicationContext();
    }
}
