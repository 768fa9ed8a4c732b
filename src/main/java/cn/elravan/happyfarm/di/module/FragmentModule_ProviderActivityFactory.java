package cn.elravan.happyfarm.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls FragmentModule.providerActivity() on every get. The component wraps this factory in
 * DoubleCheck, so the value is made once per component.
 */
public final class FragmentModule_ProviderActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProviderActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.providerActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentModule_ProviderActivityFactory(module);
  }
}
