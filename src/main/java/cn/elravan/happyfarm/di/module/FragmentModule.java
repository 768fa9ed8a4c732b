package cn.elravan.happyfarm.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.elravan.happyfarm.di.scope.ContextLife;
import cn.elravan.happyfarm.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Built by BaseFragment with the fragment itself; both bindings are the activity that hosts it,
 * read when first requested.
 */
@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @Provides
    @PerActivity
    @ContextLife("Activity")
    public Context providerActivityContext() {
        return mFragment.getActivity();
    }

    @Provides
    @PerActivity
    public Activity providerActivity() {
        return mFragment.getActivity();
    }
}
