/*
 * Runs a checkout screen for one item whose name, price and type ids arrive in the Intent, and
 * lets the user pay by Alipay or WeChat Pay through the injected presenter. A buy click asks the
 * presenter for a server signature, and the matching success callback launches the payment SDK.
 * The SDK outcome returns through mHandler for Alipay, or through a WXPayCallbackEvent on EventBus
 * and through onResume for WeChat. Each outcome then reaches checkPayResult, which asks the
 * presenter to verify orderPayStr with the server. isEnableExit blocks the system back key while a
 * payment is in flight, and a failed verification is retried once after 3 s before failure is
 * reported.
 */
package cn.elravan.happyfarm.ui.activity.schoolyard.psy;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityPsyTestPayBinding;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressListBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.AliPayResult;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.AlipaySignatureBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.OrderResutBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.PaymentContract;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.PaymentImp;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.WechatFirstSignatureBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.WechatSecondSignatureBean;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;

import com.alipay.sdk.app.PayTask;
import com.valmevan.pb.wxapi.WXPayCallbackEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter type PaymentImp is supplied through BaseActivity and filled by the members
 * injector before the lifecycle methods run.
 */
public class PsyTestPayActivity extends BaseActivity<PaymentImp> implements PaymentContract.View, View.OnClickListener {

    private static final String TAG = "PsyTestPayActivity";
    /**
     * The what value that marks the Alipay result message posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    ActivityPsyTestPayBinding binding;
    private IWXAPI wxapi;
    /**
     * Set to false when an order request starts, and set back to true by the failure and
     * unknown-outcome paths; exitRecharge refuses to close the screen while it is false.
     */
    private boolean isEnableExit = true;
    /**
     * 1 selects Alipay and 2 selects WeChat Pay; the channel rows write it, and the buy click and
     * onResume read it.
     */
    private int payType = 1;
    /**
     * userName, addressId and userPhone are passed unchanged to both signature requests.
     */
    private String goodName, userName = "";
    private float goodPrice;
    private int addressId = -1;
    private boolean isSelectAddress = false;
    /**
     * Order identifier returned by the first signature step; checkPayResult does nothing while it
     * is empty, so no verification can run before an order exists.
     */
    private String orderPayStr;
    private String userPhone;
    /**
     * Message shown when the final verification fails, falling back to a generic text when empty.
     */
    private String wxPayResultDesc;
    /**
     * Set by the first failed verification so the next failure ends the retry; only a successful
     * verification clears it.
     */
    private boolean isFirstPayFailure;// 支付第一次失败，3s后再查询
    /**
     * Read from the "pay_type" extra (default 1) and sent as the first argument of each signature
     * request.
     */
    private int blockType;
    /**
     * Defaults to 0 when the extra is missing, and 0 makes both goOrder methods do nothing.
     */
    private int payTypeId;
    /**
     * Used only to build the purchase-limit message for error code 28.
     */
    private int limitCount;
    private int leftBuyCount;

    @Override
    protected View getLayoutView() {
        binding = ActivityPsyTestPayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        // Sizes the title's filler view to the status bar height so the title row sits below the
        // status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // The API object must be registered with the app id before sendReq can hand a payment
        // request to WeChat.
        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "WX_APP_ID_PLACEHOLDER", true);
        wxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        Intent intent = getIntent();
        if (intent != null) {
            goodName = intent.getStringExtra("good_name");
            goodPrice = intent.getFloatExtra("good_price", 100000f);
            blockType = intent.getIntExtra("pay_type", 1);
            payTypeId = intent.getIntExtra("pay_type_id", 0);
            // The float is shown through string concatenation, so a price of 10f is displayed as
            // "10.0" and 9.9f as "9.9".
            binding.tvGuardSelectCoin.setText(goodPrice + "");
            binding.tvGuardSelectTitle.setText(goodName);
        }
        // 默认支付宝支付
        binding.layoutPayChannel.ivAliPaySelect.setSelected(true);
        binding.layoutPayChannel.ivWxPaySelect.setSelected(false);
        binding.btnBuy.setOnClickListener(this);
        binding.layoutPayChannel.llAliPay.setOnClickListener(this);
        binding.layoutPayChannel.llWxPay.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume, so WeChat results stop arriving once the screen
        // is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. On success it keeps exit locked, shows the loading dialog and
     * verifies after 500 ms; a failure or a null event only unlocks exit. The description is
     * stored first so a later failed verification can show it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResultCallback(WXPayCallbackEvent event) {
        if (event != null) {
            this.wxPayResultDesc = event.getResultDesc();
            if (event.isWxPaySuccess()) {
                ProgressDialogUtils.showSimpleDialog(getContext());
                checkPayResult(500);
            } else {
                isEnableExit = true;
            }
        } else {
            isEnableExit = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus throws when the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mPresenter != null) {
            // Refreshes parent data for the child id stored in MMKV (0 if none); the result
            // callbacks on this screen are empty.
            mPresenter.downloadParentMessage(MMKVUtils.getInt("current_children_id", 0));
        }
        // With WeChat selected, coming back from the WeChat app starts a verification even if the
        // EventBus result has not arrived yet; before an order exists checkPayResult ignores it.
        if (payType != 1) {
            checkPayResult(500);
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the isEnableExit guard.
        exitRecharge();
    }

    private void exitRecharge() {
        if (isEnableExit) {
            // Result code 1000 marks a close without a verified payment; 1001 is used only after
            // verification succeeds.
            setResult(1000);
            finish();
        } else {
            ToastUtils.getInstance().showShortToast(getContext(), "支付中，请勿退出");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title back button closes at once with 1000 and does not consult isEnableExit,
            // unlike the system back key.
            case R.id.btn_left:// 返回键
                setResult(1000);
                finish();
                break;
            case R.id.ll_ali_pay:// 支付宝支付
                payType = 1;
                binding.layoutPayChannel.ivAliPaySelect.setSelected(true);
                binding.layoutPayChannel.ivWxPaySelect.setSelected(false);
                break;
            case R.id.ll_wx_pay:// 微信支付
                payType = 2;
                binding.layoutPayChannel.ivAliPaySelect.setSelected(false);
                binding.layoutPayChannel.ivWxPaySelect.setSelected(true);
                break;
            case R.id.btn_buy:// 购买
                if (payType == 2) {
                    // 微信支付
                    if (MyUtils.isInstallApp(getContext(), "com.tencent.mm")) {
                        goOrderWechatPay();
                    } else {
                        ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                    }
                } else {
                    // 支付宝支付
                    goOrderAlipay();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Locks exit and shows the loading dialog before the request; the answer arrives in
     * onAlipaySignatureSuccess or onAlipaySignatureFailed.
     */
    private void goOrderAlipay() {
        if (mPresenter != null && payTypeId != 0) {
            isEnableExit = false;
            ProgressDialogUtils.showSimpleDialog(getContext());
            mPresenter.handleAlipayOrderSignature(blockType, payTypeId, null, null, userName, addressId, userPhone);
        }
    }

    /**
     * Same guard and locking as goOrderAlipay; the answer arrives in onWechatFirstSignatureSuccess
     * or onWechatFirstSignatureFailed.
     */
    private void goOrderWechatPay() {
        if (mPresenter != null && payTypeId != 0) {
            isEnableExit = false;
            ProgressDialogUtils.showSimpleDialog(getContext());
            mPresenter.handleWechatPayFirstSignature(blockType, payTypeId, null, null, userName, addressId, userPhone);
        }
    }

    /**
     * Posts the check to the main looper after the delay. mPresenter is tested again inside the
     * Runnable, and orderPayStr is read when it runs rather than when it is posted.
     */
    private void checkPayResult(int delayMillis) {
        if (!TextUtils.isEmpty(orderPayStr) && mPresenter != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPresenter != null) {
                        mPresenter.handleOrderPayCheckResult(orderPayStr);
                    }
                }
            }, delayMillis);
        }
    }

    /**
     * A Handler built with no Looper argument binds to the thread that creates the activity, which
     * is the main thread, so the result from the pay thread is handled where views and toasts may
     * be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The SDK's result map is wrapped so its status code picks the branch below;
                    // the loading dialog is hidden before any branch runs.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    ProgressDialogUtils.hintSimpleLoadingDialog();
                    // Only 9000 leaves exit locked; every other branch unlocks it. 9000, 8000 and
                    // 6004 go on to server verification, while the rest end the attempt with a
                    // toast.
                    switch (resultStatus) {
                        case "9000":// 代表支付成功，再向服务端查询订单结果
                            ProgressDialogUtils.showSimpleDialog(getContext());
                            ToastUtils.getInstance().showShortToast(getContext(), "支付成功");
                            // Cleared so a message left by an earlier WeChat attempt is not shown
                            // if this verification fails.
                            wxPayResultDesc = "";
                            checkPayResult(500);
                            break;
                        case "8000":// 代表正在处理中，支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "正在处理中，支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                            checkPayResult(500);
                            break;
                        case "4000":// 订单支付失败
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                            break;
                        case "5000":// 重复请求
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "重复请求，请谨慎操作");
                            break;
                        case "6001":// 用户中途取消
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付取消");
                            break;
                        case "6002":// 网络连接出错
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "网络连接错误");
                            break;
                        case "6004":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                            checkPayResult(500);
                            break;
                        default:// 其它支付错误
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                            ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                            break;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * The four data callbacks below come from PaymentContract.View, and this screen ignores their
     * results.
     */
    @Override
    public void downloadParentMessageSuccess(ParentMsgBean.Data data) {

    }

    @Override
    public void downloadParentMessageFailed(ParentMsgBean bean) {

    }

    @Override
    public void downloadAddressListSuccess(AddressListBean.Data data) {

    }

    @Override
    public void downloadAddressListFailed(AddressListBean bean) {

    }

    /**
     * Stores the order id, then runs PayTask.payV2 on a new thread because it blocks until the
     * Alipay flow ends; the result map reaches mHandler as a SDK_PAY_FLAG message.
     */
    @Override
    public void onAlipaySignatureSuccess(AlipaySignatureBean.DataBean data) {
        if (data != null) {
            orderPayStr = data.getOrder();
            Log.d(TAG, "===支付宝签名结果order: " + data.getOrder());
            Log.d(TAG, "===支付宝签名结果sign: " + data.getSign());
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(PsyTestPayActivity.this);
                    // The server's signed string from getSign is the order info handed to the SDK,
                    // and true lets the SDK show its own loading view.
                    Map<String, String> result = alipay.payV2(data.getSign(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void onAlipaySignatureFailed(AlipaySignatureBean bean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // Error code 28 gets a purchase-limit message built from limitCount; other codes are
        // mapped to text by MyUtils.getErrorMsg.
        if (bean.getError_code() == 28) {
            ToastUtils.getInstance().showShortToast(this, "该商品仅限购" + limitCount + "件");
        } else {
            ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
        }
        // Unlocks exit because no order was started.
        isEnableExit = true;
    }

    @Override
    public void onWechatFirstSignatureSuccess(WechatFirstSignatureBean.DataBean bean) {
        if (bean != null) {
            // The order id is stored here, so the later verification calls can query it.
            orderPayStr = bean.getOrder();
            Log.d(TAG, "===微信第一次签名order: " + bean.getOrder());
            Log.d(TAG, "===微信第一次签名Prepay_id: " + bean.getPrepay_id());
            // The second signature request takes only the prepay id, and
            // onWechatSecondSignatureSuccess receives that id back.
            if (!TextUtils.isEmpty(bean.getPrepay_id()) && mPresenter != null) {
                mPresenter.handleWechatPaySecondSignature(bean.getPrepay_id());
            }
        }
    }

    @Override
    public void onWechatFirstSignatureFailed(WechatFirstSignatureBean bean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (bean.getError_code() == 28) {
            ToastUtils.getInstance().showShortToast(this, "该商品仅限购" + limitCount + "件");
        } else {
            ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
        }
        isEnableExit = true;
    }

    @Override
    public void onWechatSecondSignatureSuccess(WechatSecondSignatureBean.DataBean bean, String prepayId) {
        // Hides the loading dialog before the WeChat app opens.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (bean != null) {
            Log.d(TAG, "===微信第二次签名: " + bean.toString());
            PayReq request = new PayReq();
            request.appId = "WX_APP_ID_PLACEHOLDER";
            request.partnerId = bean.getPartnerid();
            request.prepayId = prepayId;
            // "Sign=WXPay" is the fixed package value WeChat expects for app payments.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.sign = bean.getSign();
            // Opens the WeChat app; the outcome comes back through wxPayResultCallback and the
            // onResume check.
            wxapi.sendReq(request);
        }
    }

    @Override
    public void onWechatSecondSignatureFailed(WechatSecondSignatureBean bean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        isEnableExit = true;
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bean.getError_code()));
    }

    @Override
    public void onOrderPayResultSuccess(OrderResutBean.Data data) {
        // Verification succeeded, so the screen returns 1001 to its caller and closes.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            isFirstPayFailure = false;
            setResult(1001);
            finish();
        }
    }

    @Override
    public void onOrderPayResultFailed(OrderResutBean bean) {
        // Example: the first failed check sets isFirstPayFailure and checks again after 3000 ms;
        // if that one fails too, this branch shows wxPayResultDesc or a generic text and unlocks
        // exit. The flag stays set until a success, so later failed checks on this screen report
        // at once.
        if (isFirstPayFailure) {
            ProgressDialogUtils.hintSimpleLoadingDialog();
            if (!TextUtils.isEmpty(wxPayResultDesc)) {
                ToastUtils.getInstance().showShortToast(getContext(), wxPayResultDesc);
            } else {
                ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
            }
            isEnableExit = true;
        } else {
            isFirstPayFailure = true;
            payQueryCount++;
            checkPayResult(3000);
        }
    }

    private int payQueryCount = 0;
}
