/*
 * Declares the contract between the goods detail screen and its presenter. The presenter takes an
 * id and fetches the parent message, the activity detail or the goods detail. It answers through
 * the matching pair of view callbacks: success receives the response's Data, and failure receives
 * the whole bean.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.ActivityDetailBean;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.GoodsDetailBean;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

public interface ShoppingGoodsDetailContract {
    interface View extends BaseContract.AbstractView{
        void downloadParentMessageSuccess(ParentMsgBean.Data object);
        void downloadParentMessageFailed(ParentMsgBean object);

        void downloadActivityDetailSuccess(ActivityDetailBean.Data object);
        void downloadActivityDetailFailed(ActivityDetailBean object);

        void downloadGoodsDetailSuccess(GoodsDetailBean.Data object);
        void downloadGoodsDetailFailed(GoodsDetailBean object);
    }

    interface  Presenter extends BaseContract.AbstractPresenter<View>{

        void downloadParentMessage(int id);
        void downloadActivityDetail(int id);
        void downloadGoodsDetail(int id);

        /**
         * Statistics upload has no callback pair in the view, so only errors can reach the screen.
         */
        void uploadParentDataStatistic(String data);
    }
}
