/*
 * Pairs the class-selection presenter, which requests grades and classes for one school id, with
 * the view methods that take the data part or the failing bean.
 */
package cn.elravan.happyfarm.ui.activity.mine.student.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.mine.student.bean.GradeListBean;

/**
 * 选择班级界面的契约接口类
 */

public interface SelectClassContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void downloadGradeAndClassList(int schoolId);
    }

    interface View extends BaseContract.AbstractView {

        void downloadGradeAndClassListSuccess(GradeListBean.Data data);

        void downloadGradeAndClassListFailed(GradeListBean data);

    }
}
