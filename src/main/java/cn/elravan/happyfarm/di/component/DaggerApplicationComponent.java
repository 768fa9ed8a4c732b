/*
 * Wires the application-level graph by hand. builder() returns a Builder, the caller supplies an
 * ApplicationModule, and build() creates the component. Its initialize step wraps the module's
 * context factory once. getApplication then reads through that cached provider on every call.
 */
package cn.elravan.happyfarm.di.component;

import android.content.Context;

import cn.elravan.happyfarm.di.module.ApplicationModule;
import cn.elravan.happyfarm.di.module.ApplicationModule_ProviderApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Built once by APP through Builder, which requires the ApplicationModule. The application context
 * is @PerApp, so it is cached for the life of the component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> providerApplicationContextProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck runs the factory on the first get under a lock and returns that same Context on
    // every later call.
    this.providerApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProviderApplicationContextFactory.create(builder.applicationModule));
  }

  @Override
  public Context getApplication() {
    return providerApplicationContextProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Calling build before applicationModule fails here with IllegalStateException rather than
      // later inside the factory.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
