/*
 * A Dagger factory for MineImp, a presenter from the mine package. Each get constructs a new
 * MineImp, passes it through the stored members injector, and returns the injected instance.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.mvp;

import cn.elravan.happyfarm.ui.fragment.mine.mvp.MineImp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineImp_Factory implements Factory<MineImp> {
    private final MembersInjector<MineImp> mineImpMembersInjector;

    public MineImp_Factory(MembersInjector<MineImp> mineImpMembersInjector) {
        this.mineImpMembersInjector = mineImpMembersInjector;
    }

    @Override
    public MineImp get() {
        return MembersInjectors.injectMembers(mineImpMembersInjector, new MineImp());
    }

    /**
     * Creation here only keeps the injector; construction and injection wait for each get call.
     */
    public static Factory<MineImp> create(MembersInjector<MineImp> mineImpMembersInjector) {
        return new MineImp_Factory(mineImpMembersInjector);
    }
}
