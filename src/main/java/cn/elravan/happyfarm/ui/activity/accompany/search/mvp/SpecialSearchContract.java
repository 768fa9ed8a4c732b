/*
 * Declares the presenter and view sides of the special search screen. The presenter starts a
 * hot-word request and a course search request. The view gets back only the data part on success,
 * or the whole response bean on failure.
 */
package cn.elravan.happyfarm.ui.activity.accompany.search.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.accompany.search.bean.HotWordsBean;
import cn.elravan.happyfarm.ui.activity.accompany.search.bean.SearchCourseListBean;

public interface SpecialSearchContract {
    /**
     * Callbacks come in success and failure pairs for each request. Failure receives the full bean
     * so its status and error fields can still be read.
     */
    interface View extends BaseContract.AbstractView {
        /**
         *downloadSearchHotWordListSuccess（接口 响应成功，会执行该函数）
         * @param data
         */
        void downloadSearchHotWordListSuccess(HotWordsBean.Data data);

        /**
         *downloadSearchHotWordListFailed(接口 响应失败，会执行该函数)
         * @param bean
         */
        void downloadSearchHotWordListFailed(HotWordsBean bean);

        /**
         *uploadSearchCourseListSuccess（接口 响应成功，会执行该函数）
         * @param data
         */
        void uploadSearchCourseListSuccess(SearchCourseListBean.Data data);

        /**
         *uploadSearchCourseListFailed(接口 响应失败，会执行该函数)
         * @param bean （返回的基本JavaBean）
         */
        void uploadSearchCourseListFailed(SearchCourseListBean bean);
    }

    /**
     * Tied to a View through the base presenter type; each method starts one request whose answer
     * arrives through the matching View callbacks.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        /**
         * 类注释:【请求热搜词列表】
         *
         * @param num 要查询的热搜词数量
         */
        void downloadSearchHotWordList(int num);

        /**
         * 类注释:【搜索课程列表】
         *
         * @param search_content 要搜索的课程词
         */
        void uploadSearchCourseList(String search_content);
    }
}
