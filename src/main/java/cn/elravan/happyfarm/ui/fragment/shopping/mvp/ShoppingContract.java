/*
 * MVP contract for the shopping list: the presenter's getShoppingList fetches the data and answers
 * through the view's success or failure callback.
 */
package cn.elravan.happyfarm.ui.fragment.shopping.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.fragment.shopping.bean.ShoppingListBean;

public interface ShoppingContract {
    interface View extends BaseContract.AbstractView {

        void onShoppingListSuccess(ShoppingListBean.Data data);

        void onShoppingListFailed(ShoppingListBean data);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        void getShoppingList();
    }
}
