package cn.elravan.happyfarm.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls ActivityModule.providerActivityContext() on every get. The component wraps this factory in
 * DoubleCheck, so the value is made once per component.
 */
public final class ActivityModule_ProviderActivityContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProviderActivityContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.providerActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ProviderActivityContextFactory(module);
  }
}
