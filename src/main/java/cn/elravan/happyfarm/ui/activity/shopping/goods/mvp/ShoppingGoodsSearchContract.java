/*
 * Declares the contract between the goods search screen and its presenter. The presenter loads hot
 * search words for a given type and submits a search string. The view receives each outcome either
 * as the response's Data on success or as the whole bean on failure.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods.mvp;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.accompany.search.bean.HotWordsBean;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.ShoppingSearchBean;

public interface ShoppingGoodsSearchContract {
    interface View extends BaseContract.AbstractView{
        //下载热词
        void downloadSearchHotWordListSuccess(HotWordsBean.Data data);
        void downloadSearchHotWordListFailed(HotWordsBean data);
        //搜搜结果
        void uploadSearchActivityListSuccess(ShoppingSearchBean.Data data);
        void uploadSearchActivityListFailed(ShoppingSearchBean data);
    }

    interface  Presenter extends BaseContract.AbstractPresenter<View>{
        //下载热词
        void downloadSearchHotWordList(int type);
        void uploadSearchActivityList(String data);
    }
}
