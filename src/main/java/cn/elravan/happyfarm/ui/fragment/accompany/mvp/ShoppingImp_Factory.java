/*
 * A Dagger factory for ShoppingImp. Each get makes a new ShoppingImp, runs the held members
 * injector on it, and returns that instance, so callers get a separate object per call.
 */
package cn.elravan.happyfarm.ui.fragment.accompany.mvp;

import cn.elravan.happyfarm.ui.fragment.shopping.mvp.ShoppingImp;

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
     * The static creator just wraps the injector; the first ShoppingImp appears on the first get.
     */
    public static Factory<ShoppingImp> create(MembersInjector<ShoppingImp> shoppingImpMembersInjector) {
        return new ShoppingImp_Factory(shoppingImpMembersInjector);
    }
}
