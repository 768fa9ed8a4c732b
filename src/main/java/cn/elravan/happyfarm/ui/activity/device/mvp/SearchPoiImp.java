/*
 * Presenter for the SearchPoi contract that adds nothing to BasePresenter. Its injectable
 * constructor lets Dagger create it.
 */
package cn.elravan.happyfarm.ui.activity.device.mvp;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class SearchPoiImp extends BasePresenter<SearchPoiContract.View> implements SearchPoiContract.Presenter {
    @Inject
    public SearchPoiImp() {
    }
}
