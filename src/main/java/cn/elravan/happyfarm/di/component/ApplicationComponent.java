package cn.elravan.happyfarm.di.component;

import android.content.Context;

import cn.elravan.happyfarm.di.module.ApplicationModule;
import cn.elravan.happyfarm.di.scope.ContextLife;
import cn.elravan.happyfarm.di.scope.PerApp;

import dagger.Component;

/**
 * description:注入的到的是被@PerApp修饰的类
 */
@PerApp
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * 提供上下文，以便subcomponents进行依赖
     */
    @ContextLife("Application")
    Context getApplication();


}
