/*
 * Pairs a view interface and a presenter interface for the points screen that add nothing to the
 * base contract.
 */
package cn.elravan.happyfarm.ui.activity.mine.point;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface MyPointsContract {
	
	public interface View extends BaseContract.AbstractView {
	}

	public interface Presenter extends BaseContract.AbstractPresenter<MyPointsContract.View> {
	}
	
}
