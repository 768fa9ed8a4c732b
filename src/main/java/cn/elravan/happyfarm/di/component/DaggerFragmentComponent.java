/*
 * Implements FragmentComponent with Dagger provider objects. The Builder collects a FragmentModule
 * and an ApplicationComponent, the constructor wires every provider once in initialize, and each
 * accessor or inject method afterwards only reads from that wiring. The activity Context and
 * Activity come from FragmentModule and are cached per component instance, while the application
 * Context is fetched from ApplicationComponent on every call. Each of the five inject methods
 * hands the fragment to a members injector that draws a fresh Imp instance from an unscoped
 * factory.
 */
package cn.elravan.happyfarm.di.component;

import android.app.Activity;
import android.content.Context;

import cn.elravan.happyfarm.di.module.FragmentModule;
import cn.elravan.happyfarm.di.module.FragmentModule_ProviderActivityContextFactory;
import cn.elravan.happyfarm.di.module.FragmentModule_ProviderActivityFactory;
import cn.elravan.happyfarm.ui.fragment.accompany.AccompanyFragment;
import cn.elravan.happyfarm.ui.fragment.accompany.AccompanyFragment_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.accompany.mvp.AccompanyImp;
import cn.elravan.happyfarm.ui.fragment.accompany.mvp.AccompanyImp_Factory;
import cn.elravan.happyfarm.ui.fragment.mine.MineFragment;
import cn.elravan.happyfarm.ui.fragment.mine.MineFragment_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.mine.mvp.MineImp;
import cn.elravan.happyfarm.ui.fragment.mine.mvp.MineImp_Factory;
import cn.elravan.happyfarm.ui.fragment.rank.RankingFragment;
import cn.elravan.happyfarm.ui.fragment.rank.RankingFragment_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.rank.mvp.RankingImp;
import cn.elravan.happyfarm.ui.fragment.rank.mvp.RankingImp_Factory;
import cn.elravan.happyfarm.ui.fragment.schoolyard.SchoolyardFragment;
import cn.elravan.happyfarm.ui.fragment.schoolyard.SchoolyardFragment_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.SchoolyardImp;
import cn.elravan.happyfarm.ui.fragment.schoolyard.mvp.SchoolyardImp_Factory;
import cn.elravan.happyfarm.ui.fragment.shopping.ShoppingFragment;
import cn.elravan.happyfarm.ui.fragment.shopping.ShoppingFragment_MembersInjector;
import cn.elravan.happyfarm.ui.fragment.shopping.mvp.ShoppingImp;
import cn.elravan.happyfarm.ui.fragment.shopping.mvp.ShoppingImp_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() calls FragmentModule and every later get() on this
   * component returns that same Context.
   */
  private Provider<Context> providerActivityContextProvider;

  /**
   * Not cached here: each get() goes back to ApplicationComponent.getApplication().
   */
  private Provider<Context> getApplicationProvider;

  private Provider<Activity> providerActivityProvider;

  private MembersInjector<SchoolyardFragment> schoolyardFragmentMembersInjector;

  /**
   * Unscoped, so every get() builds a new SchoolyardImp, and so does every inject of a
   * SchoolyardFragment. The other four Imp providers behave the same way.
   */
  private Provider<SchoolyardImp> schoolyardImpProvider;

  private MembersInjector<AccompanyFragment> accompanyFragmentMembersInjector;

  private Provider<AccompanyImp> accompanyImpProvider;

  private MembersInjector<RankingFragment> rankingFragmentMembersInjector;

  private Provider<RankingImp> rankingImpProvider;

  private MembersInjector<ShoppingFragment> shoppingFragmentMembersInjector;

  private Provider<ShoppingImp> shoppingImpProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private Provider<MineImp> mineImpProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each Imp provider is assigned before the members injector that receives
   * it, because the injector keeps the provider reference it is given. Swapping the two
   * assignments would hand the injector a null provider.
   */
  private void initialize(final Builder builder) {

    this.providerActivityContextProvider =
        DoubleCheck.provider(
            FragmentModule_ProviderActivityContextFactory.create(builder.fragmentModule));

    this.getApplicationProvider =
        new ApplicationComponentGetApplicationProvider(builder.applicationComponent);

    this.providerActivityProvider =
        DoubleCheck.provider(
            FragmentModule_ProviderActivityFactory.create(builder.fragmentModule));

    // MembersInjectors.noOp() makes the factory set no fields on a new SchoolyardImp, so only its
    // constructor runs.
    this.schoolyardImpProvider = SchoolyardImp_Factory.create(MembersInjectors.<SchoolyardImp>noOp());

    this.schoolyardFragmentMembersInjector =
        SchoolyardFragment_MembersInjector.create(schoolyardImpProvider);

    this.accompanyImpProvider = AccompanyImp_Factory.create(MembersInjectors.<AccompanyImp>noOp());

    this.accompanyFragmentMembersInjector =
        AccompanyFragment_MembersInjector.create(accompanyImpProvider);

    this.rankingImpProvider = RankingImp_Factory.create(MembersInjectors.<RankingImp>noOp());

    this.rankingFragmentMembersInjector =
        RankingFragment_MembersInjector.create(rankingImpProvider);

    this.shoppingImpProvider =
        ShoppingImp_Factory.create(MembersInjectors.<ShoppingImp>noOp());

    this.shoppingFragmentMembersInjector =
        ShoppingFragment_MembersInjector.create(shoppingImpProvider);

    this.mineImpProvider = MineImp_Factory.create(MembersInjectors.<MineImp>noOp());

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(mineImpProvider);
  }

  @Override
  public Context getActivityContext() {
    // Returns the cached activity Context, so repeated calls on one component give the same
    // object.
    return providerActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    return getApplicationProvider.get();
  }

  @Override
  public Activity getActivity() {
    return providerActivityProvider.get();
  }

  @Override
  public void inject(SchoolyardFragment schoolyardFragment) {
    // Fills the fragment's @Inject fields from schoolyardImpProvider. Those fields stay null until
    // this runs, so the fragment must call it before using them.
    schoolyardFragmentMembersInjector.injectMembers(schoolyardFragment);
  }

  @Override
  public void inject(AccompanyFragment fragment) {
    accompanyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RankingFragment fragment) {
    rankingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShoppingFragment fragment) {
    shoppingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks fragmentModule first. When both inputs are missing, the message names FragmentModule,
     * for example "cn.elravan.happyfarm.di.module.FragmentModule must be set".
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, so build() only ever sees unset
     * fields, never explicit nulls. Calling this twice keeps the last module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Adapts ApplicationComponent's provision method to the Provider interface so it can sit beside
   * the module-backed providers.
   */
  private static class ApplicationComponentGetApplicationProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentGetApplicationProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // Throws a NullPointerException with this message if getApplication() returns null, instead
      // of passing null on to callers.
      return Preconditions.checkNotNull(
          applicationComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
