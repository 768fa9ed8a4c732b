/*
 * A Dagger factory that builds an AccompanyImp with its no-argument constructor. It then runs the
 * stored members injector on the new object before returning it. Each get call therefore yields a
 * separate presenter.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccompanyImp_Factory implements Factory<AccompanyImp> {
    private final MembersInjector<AccompanyImp> accompanyImpMembersInjector;

    public AccompanyImp_Factory(MembersInjector<AccompanyImp> accompanyImpMembersInjector) {
        this.accompanyImpMembersInjector = accompanyImpMembersInjector;
    }

    @Override
    public AccompanyImp get() {
        return MembersInjectors.injectMembers(
                accompanyImpMembersInjector, new AccompanyImp());
    }

    /**
     * This is the static entry point; it only wraps the injector, and no presenter exists until
     * get is called.
     */
    public static Factory<AccompanyImp> create(
            MembersInjector<AccompanyImp> accompanyImpMembersInjector) {
        return new AccompanyImp_Factory(accompanyImpMembersInjector);
    }
}
