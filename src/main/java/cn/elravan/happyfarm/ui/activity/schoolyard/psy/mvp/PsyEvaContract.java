/*
 * Pairs a presenter that requests one page of student report entries by page number and page size
 * with a view that receives either the parsed data or the whole failed response.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.schoolyard.psy.bean.PsyEvaListBean;

public interface PsyEvaContract {
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadStudentMentalTestlist(int page, int pageSize);
    }

    interface View extends BaseContract.AbstractView {
        void downloadStudentMentalTestlistSuccess(PsyEvaListBean.Data data);

        void downloadStudentMentalTestlistFailed(PsyEvaListBean baseBean);
    }
}
