/*
 * Declares the SearchPoi presenter and view as plain extensions of the base contracts, with no
 * methods of their own.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface SearchPoiContract {
//获取数据
interface Presenter extends BaseContract.AbstractPresenter<View> {

}
    //显示数据
    interface View extends BaseContract.AbstractView {

    }
}
