/*
 * Pairs the child-list presenter, which asks for the bound children list, with the view methods
 * that receive its data or the failing bean.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.ChildrenBean;

/**
 * 选择学生界面的契约接口类
 */

public interface ChangeStudentContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getBindChildrenList();
    }

    interface View extends BaseContract.AbstractView {
        void onBindChildrenListSuccess(ChildrenBean.Data data);

        void onBindChildrenListFailed(ChildrenBean bean);
    }
}
