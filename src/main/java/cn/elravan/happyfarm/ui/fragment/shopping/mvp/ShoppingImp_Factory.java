/*
 * Dagger factory for ShoppingImp. Each get call builds a new presenter with the no-argument
 * constructor and then applies the supplied members injector to it, so no instance is cached here.
 */
package cn.elravan.happyfarm.ui.fragment.shopping.mvp;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingImp_Factory implements Factory<ShoppingImp> {
    private final MembersInjector<ShoppingImp> shoppingImpMembersInjector;
    public ShoppingImp_Factory(MembersInjector<ShoppingImp> shoppingImpMembersInjector) {
        this.shoppingImpMembersInjector = shoppingImpMembersInjector;
    }

    @Override
    public ShoppingImp get() {
        return MembersInjectors.injectMembers(shoppingImpMembersInjector, new ShoppingImp());
    }

    /**
     * Wraps the given injector in a new factory; the injector is the only state the factory holds.
     */
    public static Factory<ShoppingImp> create(MembersInjector<ShoppingImp> shoppingImpMembersInjector) {
        return new ShoppingImp_Factory(shoppingImpMembersInjector);
    }
}
