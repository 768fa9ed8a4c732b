package cn.elravan.happyfarm.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ActivityModule.providerActivity() on every get. The component wraps this factory in
 * DoubleCheck, so the value is made once per component.
 */
public final class ActivityModule_ProviderActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProviderActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return Preconditions.checkNotNull(
        module.providerActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProviderActivityFactory(module);
  }
}
