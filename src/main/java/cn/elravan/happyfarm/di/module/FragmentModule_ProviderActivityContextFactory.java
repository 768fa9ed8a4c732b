package cn.elravan.happyfarm.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls FragmentModule.providerActivityContext() on every get. The component wraps this factory in
 * DoubleCheck, so the value is made once per component.
 */
public final class FragmentModule_ProviderActivityContextFactory implements Factory<Context> {
  private final FragmentModule module;

  public FragmentModule_ProviderActivityContextFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.providerActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(FragmentModule module) {
    return new FragmentModule_ProviderActivityContextFactory(module);
  }
}
