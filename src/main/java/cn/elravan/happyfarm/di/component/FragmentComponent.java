/*
 * Declares a Dagger graph that fills the @Inject fields of the five tab fragments. It draws on the
 * bindings ApplicationComponent exposes and on FragmentModule. Its @PerActivity bindings are
 * cached once per component instance.
 */
package cn.elravan.happyfarm.di.component;

import android.app.Activity;
import android.content.Context;

import cn.elravan.happyfarm.di.module.FragmentModule;
import cn.elravan.happyfarm.di.scope.ContextLife;
import cn.elravan.happyfarm.di.scope.PerActivity;
import cn.elravan.happyfarm.ui.fragment.accompany.AccompanyFragment;
import cn.elravan.happyfarm.ui.fragment.mine.MineFragment;
import cn.elravan.happyfarm.ui.fragment.rank.RankingFragment;
import cn.elravan.happyfarm.ui.fragment.schoolyard.SchoolyardFragment;
import cn.elravan.happyfarm.ui.fragment.shopping.ShoppingFragment;

import dagger.Component;

/**
 * Component of the five main tabs. Built by BaseFragment; the Activity bindings are the activity
 * that hosts the fragment.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * The two qualifiers keep the two Context bindings apart. Without them Dagger would report a
     * duplicate Context binding.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    @ContextLife("Activity")
    Context getActivityContext();

    Activity getActivity();

    /**
     * Dagger picks the overload by static type and fills the fields of that class and its
     * superclasses only, not those of a subclass.
     */
    void inject(SchoolyardFragment fragment);

    void inject(AccompanyFragment fragment);

    void inject(RankingFragment fragment);

    void inject(ShoppingFragment fragment);

    void inject(MineFragment fragment);
}
