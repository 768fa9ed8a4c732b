/*
 * Pairs the school-selection presenter's single list request with the view methods that receive
 * the school list data or the failing bean.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.SchoolListBean;

/**
 * 选择学校界面的契约接口类
 */

public interface SelectSchoolContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadSchoolList();
    }

    interface View extends BaseContract.AbstractView {

        void downloadSchoolListSuccess(SchoolListBean.Data data);

        void downloadSchoolListFailed(SchoolListBean data);
    }
}
