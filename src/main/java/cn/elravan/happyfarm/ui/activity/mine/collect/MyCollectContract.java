/*
 * Contract for the collection list: the presenter loads the list, and the view receives either the
 * data or the failed response.
 */
package cn.elravan.happyfarm.ui.activity.mine.collect;

import cn.elravan.happyfarm.base.mvp.BaseContract;

public interface MyCollectContract {

    interface View extends BaseContract.AbstractView {
        void getCollectionCourseListSuccess(CollectLessonBean.Data data);

        void getCollectionCourseListFailed(CollectLessonBean bean);
    }

    interface Presenter extends BaseContract.AbstractPresenter<View> {
        void getCollectionCourseList();
    }
}
