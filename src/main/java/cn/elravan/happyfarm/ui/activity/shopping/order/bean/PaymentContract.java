/*
 * Defines the payment screen's view/presenter contract. The presenter starts the address,
 * parent-profile, Alipay signing, two-step WeChat signing and pay-result requests. Each outcome
 * comes back on a matching pair of view callbacks: one takes the unwrapped data on success, the
 * other takes the whole parsed bean on failure. The WeChat flow needs a prepayId before its second
 * signing call, and that id is handed back with the second success.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order.bean;

import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressListBean;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;

import java.util.List;

/**
 * 支付页面的 Contract 接口类
 */

public interface PaymentContract {

    interface View extends BaseContract.AbstractView {

        /**
         * 获取地址列表的回调
         */
        void downloadAddressListSuccess(AddressListBean.Data data);

        /**
         * Failure callbacks receive the full bean, so its status and other wrapper fields stay
         * available to the view.
         */
        void downloadAddressListFailed(AddressListBean bean);

        /**
         * 获取用户信息的回调
         */
        void downloadParentMessageSuccess(ParentMsgBean.Data data);

        void downloadParentMessageFailed(ParentMsgBean bean);

        /**
         * 支付宝下单签名
         */
        void onAlipaySignatureSuccess(AlipaySignatureBean.DataBean data);

        void onAlipaySignatureFailed(AlipaySignatureBean bean);

        /**
         * 微信第一次下单签名
         */
        void onWechatFirstSignatureSuccess(WechatFirstSignatureBean.DataBean data);

        void onWechatFirstSignatureFailed(WechatFirstSignatureBean bean);

        /**
         * 微信第二次下单签名
         */
        void onWechatSecondSignatureSuccess(WechatSecondSignatureBean.DataBean data, String prepayId);

        /**
         * Success for the second step also returns the prepayId that was sent, so the view gets
         * both values together.
         */
        void onWechatSecondSignatureFailed(WechatSecondSignatureBean bean);

        /**
         * 订单支付结果验证回调
         */
        void onOrderPayResultSuccess(OrderResutBean.Data result);

        void onOrderPayResultFailed(OrderResutBean bean);
    }

    /**
     * Request methods return nothing; results arrive only through the View callbacks or through
     * showThrowable.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {

        /**
         * 获取地址列表
         */
        void downloadAddressList();

        /**
         * 获取用户信息
         */
        void downloadParentMessage(int parentId);

        /**
         * 支付宝下单签名
         */
        void handleAlipayOrderSignature(int goodsId, int sizeId, List<Integer> numberList, List<Integer> goodsSizeList,
                                        String remark, int addressId, String tel);

        /**
         * 微信下单第一次签名
         */
        void handleWechatPayFirstSignature(int goodsId, int sizeId, List<Integer> numberList, List<Integer> goodsSizeList,
                                           String remark, int addressId, String tel);

        /**
         * 微信第一次下单之后的二次签名
         */
        void handleWechatPaySecondSignature(String prepayId);

        /**
         * 订单支付结果查询
         */
        void handleOrderPayCheckResult(String orderCode);
    }
}
