/*
 * Pairs a presenter that requests the test list for one category id with a view that receives
 * either the parsed data or the whole failed response.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean.PsyListBean;

public interface PsyListContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadMentalTestList(int cateId);

    }

    interface View extends BaseContract.AbstractView {
        void downloadMentalTestListSuccess(PsyListBean.Data data);

        void downloadMentalTestListFailed(PsyListBean baseBean);
    }
}
