/*
 * Presenter for the points screen with no logic of its own; its injectable constructor lets Dagger
 * build it.
 */
package cn.elravan.happyfarm.ui.activity.mine.point;

import cn.elravan.happyfarm.base.mvp.BasePresenter;

import javax.inject.Inject;

public class MyPointsImp extends BasePresenter<MyPointsContract.View> implements MyPointsContract.Presenter {
	@Inject
	public MyPointsImp() {
	}
	
}
