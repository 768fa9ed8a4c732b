/*
 * Defines the contract between the special-column screen and its presenter. The presenter fetches
 * a block's lesson list and its expert recommendation list by block id. For each fetch the view
 * gets either a success callback with only the response's data part or a failure callback with the
 * whole parsed response.
 */
package cn.elravan.happyfarm.ui.activity.accompany.special.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.BlockAdviceListBean;
import cn.elravan.happyfarm.ui.activity.accompany.special.bean.BlockLessonListBean;

public interface SpecialColumnContract {

    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * The result arrives through downloadCourseBlockLessonListSuccess or
         * downloadCourseBlockLessonListFailed.
         */
        void downloadCourseBlockLessonList(int blockId);

        /**
         * The result arrives through the matching advice-list success or failure callback.
         */
        void downloadCourseBlockProfessionAdviceList(int blockId);
    }


    interface View extends BaseContract.AbstractView {

        /**
         * 下载专业课章节列表信息成功回调方法
         * @param data
         */
        void downloadCourseBlockLessonListSuccess(BlockLessonListBean.Data data);

        /**
         * 下载专业课章节列表信息失败回调方法
         * @param blockLessonListBean
         */
        void downloadCourseBlockLessonListFailed(BlockLessonListBean blockLessonListBean);


        /**
         * 下载专业课专家推荐列表成功回调方法
         * @param data
         */
        void downloadCourseBlockProfessionAdviceListSuccess(BlockAdviceListBean.Data data);

        /**
         * 下载专业课专家推荐列表失败回调方法
         * @param blockAdviceListBean
         */
        void downloadCourseBlockProfessionAdviceListFailed(BlockAdviceListBean blockAdviceListBean);
    }

}
