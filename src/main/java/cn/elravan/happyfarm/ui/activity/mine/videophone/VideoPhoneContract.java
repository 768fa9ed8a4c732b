/*
 * Pairs each request the video phone presenter can make with the callbacks its view receives. The
 * requests cover fetching an OSS token, uploading and reading a student picture, getting Alipay
 * and WeChat payment signatures, and checking an order's pay result. Every request is answered on
 * the View by a success method that takes the response's data part, or a failed method that takes
 * the whole response bean. The second WeChat step is called with a prepay id, and its success
 * callback hands that id back along with the data.
 */
package cn.elravan.happyfarm.ui.activity.mine.videophone;

import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.base.mvp.BaseContract;
import cn.elravan.happyfarm.ui.activity.mine.account.OssTokenBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.AlipaySignatureBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.OrderResutBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.WechatFirstSignatureBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.WechatSecondSignatureBean;

public interface VideoPhoneContract {

    /**
     * Every method here only starts an asynchronous request and returns nothing. The outcome
     * arrives later through the matching View callback.
     */
    interface Presenter extends BaseContract.AbstractPresenter<View> {
        //ali oss token
        void downloadAliyunOssToken();

        //上传图像
        void addStudentPic(int classId, String pic, String pic_c);

        //获取图像
        void studentInfo(int classId);

        /**
         * 获取阿里支付宝 订单参数加密数据
         */
        void handleAlipayOrderSignature(int type, int productId, int buyCount);

        /**
         * 获取微信第一次支付  统一下单重新加密请求
         */
        void handleWechatPayFirstSignature(int type, int productId, int buyCount);

        /**
         * 获取微信第二次付款数据加密
         */
        void handleWechatPaySecondSignature(String prepayid);

        /**
         * 支付完成查询支付结果
         * out_trade_no 商户订单号
         */
        void handleOrderPayCheckResult(String out_trade_no);
    }

    /**
     * The VideoPhoneImp presenter calls success methods when the parsed response status is zero or
     * above, and failed methods when it is negative. Network or parse errors reach showThrowable
     * instead, which comes from the base view.
     */
    interface View extends BaseContract.AbstractView {
        //Token
        void downloadAliyunOssTokenSuccess(OssTokenBean.Data data);

        /**
         * Failed callbacks get the full bean, not just its data, so the view can read the negative
         * status and other base fields.
         */
        void downloadAliyunOssTokenFail(OssTokenBean bean);

        //上传图像
        void addStudentPicSuccess();

        void addStudentPicFail(BaseBean bean);

        //图像
        void studentInfoSuccess(VideoStudentPhoneBean.Data data);

        void studentInfoFailed(VideoStudentPhoneBean bean);

        /**
         * 获取阿里支付宝 订单参数加密数据
         */
        void onAlipaySignatureSuccess(AlipaySignatureBean.DataBean dataBean);

        void onAlipaySignatureFailed(AlipaySignatureBean bean);

        /**
         * 微信第一次统一下单请求回调
         */
        void onWechatFirstSignatureSuccess(WechatFirstSignatureBean.DataBean dataBean);

        void onWechatFirstSignatureFailed(WechatFirstSignatureBean bean);

        /**
         * 微信第二次付款数据加密回调
         */
        void onWechatSecondSignatureSuccess(WechatSecondSignatureBean.DataBean dataBean, String prepayId);

        /**
         * Unlike its success counterpart, this failure callback does not get the prepay id back.
         */
        void onWechatSecondSignatureFailed(WechatSecondSignatureBean bean);

        /**
         * 支付完成查询支付结果
         */
        void onOrderPayResultSuccess(OrderResutBean.Data data);

        /**
         * Receives the whole bean for a negative status on the pay-result check.
         */
        void onOrderPayResultFailed(OrderResutBean bean);
    }

}
