/*
 * Shows an order confirmation screen for one product, either as a reservation (in_type 0, where
 * the user enters a name and phone) or as a delivery order (in_type 1, with several variants and a
 * shipping address), and pays through Alipay or WeChat Pay. Extras read in initData fill fields
 * that initView turns into prices, points and visible sections, while presenter callbacks supply
 * the address list, the user's points and payment signatures. Buying builds variant and quantity
 * lists, asks the presenter for a signature and hands it to the chosen payment SDK. The order
 * string kept from signing is then used to poll the order status, which opens the order detail
 * screen on success. isEnableExit blocks back navigation while a payment is in progress.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order;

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
import cn.elravan.happyfarm.databinding.ActivityOrderConfirmBinding;
import cn.elravan.happyfarm.ui.activity.shopping.address.AddressListActivity;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.AddressListBean;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.GoodsDetailBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.adapter.GoodsTypeListAdapter1;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.AliPayResult;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.AlipaySignatureBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.OrderResutBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.PaymentContract;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.PaymentImp;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.WechatFirstSignatureBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.WechatSecondSignatureBean;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.valmevan.pb.wxapi.WXPayCallbackEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view of the payment contract: the presenter injected in initInjector makes the
 * network calls and reports back through the success and failed methods below, and the variant
 * adapter reports quantity changes through onSelectNumClick.
 */
public class OrderConfirmActivity extends BaseActivity<PaymentImp> implements PaymentContract.View, View.OnClickListener, GoodsTypeListAdapter1.OnLessonItemClickListener {
    private static final String TAG = "OrderConfirmActivity";
    ActivityOrderConfirmBinding binding;
    GoodsTypeListAdapter1 goodsTypeListAdapter;
    /**
     * Stays 1 for reservations; for delivery orders initView sums it from each variant's
     * select_num, and onSelectNumClick replaces it later.
     */
    private int count = 1;//商品数量
    private int inType;//0：填写预约人信息，1：选择收货地址
    private String goodName;
    private String goodsImg;
    /**
     * Displayed by rounding price times 100 to whole cents, e.g. 12.5 gives 1250, shown as "12"
     * and ".50".
     */
    private float goodPrice;
    private int costScore;
    private int limitCount;
    private int leftBuyCount;//剩余可购买数量
    /**
     * Filled by downloadParentMessageSuccess and 0 until that reply arrives, so any buy with a
     * positive point cost fails the points check before then.
     */
    private int userScore;
    /**
     * goodsType and goodsNum are parallel request lists rebuilt on each payment attempt: for
     * reservations goodsType stays empty and goodsNum holds only count; for delivery orders index
     * i pairs a variant id with its selected number.
     */
    private List<Integer> goodsType = new ArrayList<>();
    private List<Integer> goodsNum = new ArrayList<>();
    /**
     * Replaced from the intent only in delivery mode; otherwise it stays the empty list created
     * here.
     */
    private ArrayList<GoodsDetailBean.Data.GoodsTypeList> lists = new ArrayList<>();
    /**
     * Read from the pay_type extra and passed unchanged as the first argument of both signature
     * requests; it is separate from payType below.
     */
    private int blockType;
    /**
     * When this is 0, goOrderAlipay and goOrderWechatPay send no request and show no dialog.
     */
    private int payTypeId;
    private boolean isEnableExit = true;//是否可以退出支付界面，防止支付中退出
    private IWXAPI wxapi;
    /**
     * Any value other than 1 also makes onResume poll the order status.
     */
    private int payType = 1;//支付方式1：支付宝，2：微信
    private String userName = "";
    private String userPhone;
    /**
     * Stays -1 until an address is picked or loaded, and is sent with every signature request,
     * including reservations.
     */
    private int addressId = -1;
    private int totalCostScore;
    /**
     * Gates delivery orders in onClick; set only by onActivityResult and
     * downloadAddressListSuccess.
     */
    private boolean isSelectAddress = false;

    @Override
    protected View getLayoutView() {
        binding = ActivityOrderConfirmBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // The title bar draws under the status bar, so its filler view is sized to the real status
        // bar height.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);//得到状态栏高度，动态设置状态栏填充区域的高度
        binding.layoutTitle.tvTitleName.setText("订单确认");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            inType = intent.getIntExtra("in_type", 0);
            goodName = intent.getStringExtra("good_name");
            goodsImg = intent.getStringExtra("good_img");
            goodPrice = intent.getFloatExtra("good_price", 100000);
            costScore = intent.getIntExtra("cost_score", 100000);
            blockType = intent.getIntExtra("pay_type", 1);
            payTypeId = intent.getIntExtra("pay_type_id", 0);
            limitCount = intent.getIntExtra("limit_count", 0);
            leftBuyCount = intent.getIntExtra("left_buy_count", 0);
            // The variant list is only read in delivery mode; a missing extra sets lists to null,
            // which the count loop in initView checks for.
            if (inType == 1) {
                lists = (ArrayList<GoodsDetailBean.Data.GoodsTypeList>) intent.getSerializableExtra("good_type_list");
            }
        }
    }

    @Override
    protected void initView() {
        // The WeChat API object is created and registered here, before
        // onWechatSecondSignatureSuccess uses it to send the pay request.
        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        binding.layoutGoodsMsg.llCouponCode.setVisibility(View.GONE);
        GlideUtils.loadImageUrl(goodsImg, binding.layoutGoodsMsg.ivGoodsIcon);
        binding.layoutGoodsMsg.tvGoodsName.setText(goodName);
        if (inType == 0) {
            binding.layoutGoodsMsg.llOrderPrice.setVisibility(View.VISIBLE);
            // Works in whole cents to avoid float digits, e.g. 9.05 becomes 905, shown as "9" and
            // then ".05" because the remainder 5 is below 10.
            int i = Math.round(goodPrice * 100);
            binding.layoutGoodsMsg.tvGoodsPrice.setText("" + i / 100);
            int i1 = i % 100;
            if (i1 == 0) {
                binding.layoutGoodsMsg.tvGoodsPrice1.setText(".00");
            } else if (i1 < 10) {
                binding.layoutGoodsMsg.tvGoodsPrice1.setText(".0" + i1);
            } else {
                binding.layoutGoodsMsg.tvGoodsPrice1.setText("." + i1);
            }
            // Reservations buy exactly one item, so the same unit price and points go into both
            // the product card and the bottom bar.
            binding.layoutGoodsMsg.tvGoodsPoints.setText("  " + costScore + "积分");
            binding.tvBuyGoodsPrice.setText("" + i / 100);
            if (i1 == 0) {
                binding.tvBuyGoodsPrice1.setText(".00");
            } else if (i1 < 10) {
                binding.tvBuyGoodsPrice1.setText(".0" + i1);
            } else {
                binding.tvBuyGoodsPrice1.setText("." + i1);
            }
            binding.tvBuyGoodsPoints.setText("  " + costScore + "积分");
            binding.layoutGoodsMsg.rvSelectGoodType.setVisibility(View.GONE);
            binding.layoutAddress.llLive.setVisibility(View.GONE);
            binding.layoutAddress.llAddressNull.setVisibility(View.GONE);
            binding.layoutResMsg.llAddAddressTitle.setVisibility(View.VISIBLE);
            binding.layoutResMsg.llAddAddress.setVisibility(View.VISIBLE);
            binding.layoutResMsg.llArea.setVisibility(View.GONE);
            binding.layoutResMsg.llAddressDetail.setVisibility(View.GONE);
            binding.layoutResMsg.etAddressee.setHint("请输入预约姓名");
            // The phone field is prefilled from the stored login phone; the user can still edit it
            // before validation.
            binding.layoutResMsg.etPhone.setText(MMKVUtils.getString("login_phone", ""));
            // Reservation quantity is 1, so the total points equal the unit cost.
            totalCostScore = costScore;
        } else if (inType == 1) {
            // Recomputed from the variants, e.g. two variants with select_num 2 and 1 give count
            // 3.
            count = 0;
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    count = count + lists.get(i).getSelect_num();
                }
            }
            binding.layoutGoodsMsg.rvSelectGoodType.setVisibility(View.VISIBLE);
            binding.layoutGoodsMsg.rvSelectGoodType.setLayoutManager(new CustomLinearLayoutManager(this));
            // The adapter gets the purchase limit, remaining count and current total, and reports
            // new totals through onSelectNumClick.
            goodsTypeListAdapter = new GoodsTypeListAdapter1(this, lists, limitCount, leftBuyCount, count);
            binding.layoutGoodsMsg.rvSelectGoodType.setAdapter(goodsTypeListAdapter);
            goodsTypeListAdapter.setOnLessonItemClickListener(this);

            // Price is multiplied by count before rounding, e.g. 2.5 × 100 × 3 gives 750, shown as
            // "7" and ".50".
            int i = Math.round(goodPrice * 100 * count);
            binding.tvBuyGoodsPrice.setText("" + i / 100);
            int i1 = i % 100;
            if (i1 == 0) {
                binding.tvBuyGoodsPrice1.setText(".00");
            } else if (i1 < 10) {
                binding.tvBuyGoodsPrice1.setText(".0" + i1);
            } else {
                binding.tvBuyGoodsPrice1.setText("." + i1);
            }
            binding.tvBuyGoodsPoints.setText("  " + (costScore * count) + "积分");
            binding.layoutAddress.llLive.setVisibility(View.VISIBLE);
            binding.layoutResMsg.llAddAddress.setVisibility(View.GONE);
            binding.layoutAddress.llLive.setOnClickListener(this);
            binding.layoutAddress.llAddressNull.setOnClickListener(this);
            totalCostScore = costScore * count;
            // Only delivery orders load addresses; the reply fills the address card through
            // downloadAddressListSuccess.
            if (mPresenter != null) {
                mPresenter.downloadAddressList();
            }
        }
        // Alipay is preselected to match the initial payType of 1.
        binding.layoutPayChannel.ivAliPaySelect.setSelected(true);
        binding.layoutPayChannel.ivWxPaySelect.setSelected(false);
        binding.llBuyNow.setOnClickListener(this);
        binding.layoutPayChannel.llAliPay.setOnClickListener(this);
        binding.layoutPayChannel.llWxPay.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume, so WeChat results are only delivered while this
        // screen exists.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the WeChat Pay result from the event bus on the main thread; it keeps the result
     * description so a final failed poll can show it, and on success starts polling after 500 ms,
     * otherwise it allows exit again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayResultCallback(WXPayCallbackEvent wxPayCallbackEvent) {
        if (wxPayCallbackEvent != null) {
            wxPayResultDesc = wxPayCallbackEvent.getResultDesc();
            if (wxPayCallbackEvent.isWxPaySuccess()) {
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
        // onResume runs on every return to the screen, so registration is guarded to avoid
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mPresenter != null) {
            // Points are refreshed on each resume, so the balance used by the points check
            // reflects changes made elsewhere.
            mPresenter.downloadParentMessage(MMKVUtils.getInt("current_children_id", 0));
        }
        // Returning from WeChat resumes this screen, so it polls here as well; checkPayResult does
        // nothing until an order string exists.
        if (payType != 1) {//微信支付返回时查询支付结果
            checkPayResult(500);
        }
    }

    @Override
    public void onBackPressed() {
        exitRecharge();
    }

    /**
     * Both system back and this check honour isEnableExit, which the payment paths clear and the
     * result paths set again.
     */
    private void exitRecharge() {
        if (isEnableExit) {
            finish();
        } else {
            ToastUtils.getInstance().showShortToast(getContext(), "支付中，请勿退出");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The title bar's back button calls finish directly rather than going through
            // exitRecharge.
            case R.id.btn_left:
                finish();
                break;
            case R.id.ll_ali_pay:
                payType = 1;
                binding.layoutPayChannel.ivAliPaySelect.setSelected(true);
                binding.layoutPayChannel.ivWxPaySelect.setSelected(false);
                break;
            case R.id.ll_wx_pay:
                payType = 2;
                binding.layoutPayChannel.ivAliPaySelect.setSelected(false);
                binding.layoutPayChannel.ivWxPaySelect.setSelected(true);
                break;
            // Reservations are checked in order for a name, a non-empty phone, exactly 11 digits
            // and MyUtils.checkPhone; delivery orders only need a selected address. Each failure
            // shows a toast and returns before any request.
            case R.id.ll_buy_now:
                userName = binding.layoutResMsg.etAddressee.getText().toString();
                if (inType == 0 && TextUtils.isEmpty(userName)) {
                    ToastUtils.getInstance().showShortToast(this, "请输入预约人姓名");
                    return;
                }
                userPhone = binding.layoutResMsg.etPhone.getText().toString();
                if (inType == 0 && TextUtils.isEmpty(userPhone)) {
                    ToastUtils.getInstance().showShortToast(this, "手机号不能为空");
                    return;
                }
                if (inType == 0 && userPhone.length() != 11) {
                    ToastUtils.getInstance().showShortToast(this, "手机号位数不正确");
                    return;
                }
                if (inType == 0 && !MyUtils.checkPhone(userPhone)) {
                    ToastUtils.getInstance().showShortToast(this, "请输入正确的手机号");
                    return;
                }
                if (inType == 1 && !isSelectAddress) {
                    ToastUtils.getInstance().showShortToast(this, "请输入收货地址");
                    return;
                }
                if (inType == 1) {
                    // Points are rechecked at tap time from the current count, e.g. cost 20 × 3
                    // items = 60 must not exceed userScore.
                    totalCostScore = costScore * count;
                    if (totalCostScore > userScore) {
                        ToastUtils.getInstance().showShortToast(this, "积分不足");
                        return;
                    }
                    if (payType == 2) {
                        // WeChat Pay is started only if the WeChat package is installed; otherwise
                        // just a toast is shown.
                        if (MyUtils.isInstallApp(getContext(), "com.tencent.mm")) {
                            goOrderWechatPay();
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                    } else {
                        goOrderAlipay();
                    }
                } else {
                    // Reservation quantity is 1, so a remaining count of 0 shows the limit message
                    // using limitCount.
                    if (count <= leftBuyCount) {
                        totalCostScore = costScore * count;
                        if (totalCostScore > userScore) {
                            ToastUtils.getInstance().showShortToast(this, "积分不足");
                            return;
                        }
                        if (payType == 2) {
                            if (MyUtils.isInstallApp(getContext(), "com.tencent.mm")) {
                                goOrderWechatPay();
                            } else {
                                ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                            }
                        } else {
                            goOrderAlipay();
                        }
                    } else {
                        ToastUtils.getInstance().showShortToast(this, "该商品仅限购" + limitCount + "件");
                    }
                }
                break;
            // Both the filled and the empty address rows open the address list with the current
            // id; onActivityResult reads the outcome.
            case R.id.ll_live:
            case R.id.ll_address_null:
                Intent intent1 = new Intent();
                intent1.setClass(this, AddressListActivity.class);
                intent1.putExtra("address_id", addressId);
                startActivityForResult(intent1, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked here; the request code 1000 sent from onClick is not
        // compared.
        if (resultCode == 1011) {//删除地址后
            if (mPresenter != null) {
                mPresenter.downloadAddressList();
            }
        } else if (resultCode == 1001) {//得到地址选择的数据
            if (data != null) {
                AddressBean addressBean = (AddressBean) data.getSerializableExtra("address_bean");
                if (addressBean != null) {
                    binding.layoutAddress.ivLiveIcon.setImageResource(R.drawable.ic_navi_orange);
                    binding.layoutAddress.llLive.setVisibility(View.VISIBLE);
                    binding.layoutAddress.llAddressNull.setVisibility(View.GONE);
                    binding.layoutAddress.tvAddressee.setText(addressBean.getName());
                    binding.layoutAddress.tvPhone.setText(addressBean.getTel());
                    // Region and detail are joined with no separator between them.
                    binding.layoutAddress.tvAddress.setText(addressBean.getRegion() + addressBean.getDetail_address());
                    addressId = addressBean.getId();
                    isSelectAddress = true;
                } else {
                    binding.layoutAddress.llLive.setVisibility(View.GONE);
                    binding.layoutAddress.llAddressNull.setVisibility(View.VISIBLE);
                    binding.layoutAddress.tvAddressNull.setText("你还没有选择地址");
                    isSelectAddress = false;
                }
            }
        } else if (resultCode == 1000) {//新建或修改地址后
            if (mPresenter != null) {
                mPresenter.downloadAddressList();
            }
        }
    }

    /**
     * Locks exit before showing the dialog, and clears both request lists so repeated taps do not
     * add items twice. The reply arrives in onAlipaySignatureSuccess or onAlipaySignatureFailed.
     */
    private void goOrderAlipay() {
        if (mPresenter != null) {
            if (payTypeId != 0) {
                isEnableExit = false;
                ProgressDialogUtils.showSimpleDialog(getContext());
                goodsType.clear();
                goodsNum.clear();

                if (inType == 0) {
                    goodsNum.add(count);
                } else {
                    // E.g. variants with ids 7 and 9 and select_num 2 and 1 give goodsType [7, 9]
                    // and goodsNum [2, 1].
                    for (int i = 0; i < lists.size(); i++) {
                        goodsType.add(lists.get(i).getId());
                        goodsNum.add(lists.get(i).getSelect_num());
                    }
                }
                mPresenter.handleAlipayOrderSignature(blockType, payTypeId, goodsType, goodsNum, userName, addressId, userPhone);
            }
        }
    }

    /**
     * Builds the same request as goOrderAlipay, but asks for the first WeChat signature, which
     * leads to onWechatFirstSignatureSuccess.
     */
    private void goOrderWechatPay() {
        if (mPresenter != null) {
            if (payTypeId != 0) {
                isEnableExit = false;
                ProgressDialogUtils.showSimpleDialog(getContext());
                goodsType.clear();
                goodsNum.clear();

                if (inType == 0) {
                    goodsNum.add(count);
                } else {
                    for (int i = 0; i < lists.size(); i++) {
                        goodsType.add(lists.get(i).getId());
                        goodsNum.add(lists.get(i).getSelect_num());
                    }
                }
                mPresenter.handleWechatPayFirstSignature(blockType, payTypeId, goodsType, goodsNum, userName, addressId, userPhone);
            }
        }
    }

    /**
     * Set from the first signature reply of either channel; the delayed status queries send it,
     * and nothing is queried while it is empty.
     */
    private String orderPayStr;
    /**
     * Holds the WeChat result description shown when the final poll fails; Alipay success clears
     * it so the generic failure text is used instead.
     */
    private String wxPayResultDesc;

    /**
     * Posts the status query to the main looper after the given delay and checks the presenter
     * again when the query runs.
     */
    private void checkPayResult(int delayTim) {
        if (!TextUtils.isEmpty(orderPayStr) && mPresenter != null) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPresenter != null) {
                        mPresenter.handleOrderPayCheckResult(orderPayStr);
                    }
                }
            }, delayTim);
        }
    }

    @Override
    public void downloadAddressListSuccess(AddressListBean.Data data) {
        if (data != null) {
            // Takes the last address flagged is_first; if none is flagged, the new empty
            // AddressBean stays, and the null checks below decide whether it can be shown.
            List<AddressBean> address_list = data.getAddress_list();
            if (address_list != null && address_list.size() > 0) {
                AddressBean addressBean = new AddressBean();
                for (int i = 0; i < address_list.size(); i++) {
                    if (address_list.get(i).isIs_first()) {
                        addressBean = address_list.get(i);
                    }
                }
                if (addressBean != null && addressBean.getName() != null && addressBean.getTel() != null && addressBean.getRegion() != null && addressBean.getDetail_address() != null) {
                    binding.layoutAddress.llLive.setVisibility(View.VISIBLE);
                    binding.layoutAddress.llAddressNull.setVisibility(View.GONE);
                    binding.layoutAddress.ivLiveIcon.setImageResource(R.drawable.ic_navi_orange);
                    binding.layoutAddress.tvAddressee.setText(addressBean.getName());
                    binding.layoutAddress.tvPhone.setText(addressBean.getTel());
                    binding.layoutAddress.tvAddress.setText(addressBean.getRegion() + addressBean.getDetail_address());
                    addressId = addressBean.getId();
                    isSelectAddress = true;
                } else {
                    binding.layoutAddress.llLive.setVisibility(View.GONE);
                    binding.layoutAddress.llAddressNull.setVisibility(View.VISIBLE);
                    binding.layoutAddress.tvAddressNull.setText("你还没有选择地址");
                    isSelectAddress = false;
                }
            } else {
                binding.layoutAddress.llLive.setVisibility(View.GONE);
                binding.layoutAddress.llAddressNull.setVisibility(View.VISIBLE);
                binding.layoutAddress.tvAddressNull.setText("请添加地址");
                isSelectAddress = false;
            }
        }
    }

    @Override
    public void downloadAddressListFailed(AddressListBean addressListBean) {
        // Error codes are turned into user text by MyUtils.getErrorMsg; the same pattern is used
        // by the other failed callbacks.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(addressListBean.getError_code()));
    }

    @Override
    public void downloadParentMessageSuccess(ParentMsgBean.Data data) {
        if (data != null) {
            // This is the only place the points balance used by onClick is set.
            userScore = data.getParent_score();
        }
    }

    @Override
    public void downloadParentMessageFailed(ParentMsgBean parentMsgBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(parentMsgBean.getError_code()));
    }

    /**
     * Stores the order string for later polling, then runs PayTask.payV2 on a new thread because
     * it waits for the Alipay flow to end; the result map comes back to the main thread through
     * mHandler.
     */
    @Override
    public void onAlipaySignatureSuccess(AlipaySignatureBean.DataBean dataBean) {
        if (dataBean != null) {
            orderPayStr = dataBean.getOrder();
            Log.d(TAG, "===支付宝签名结果order: " + dataBean.getOrder());
            Log.d(TAG, "===支付宝签名结果sign: " + dataBean.getSign());
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderConfirmActivity.this);
                    Map<String, String> result = alipay.payV2(dataBean.getSign(), true);   // 调用支付接口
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

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created during construction on the main thread, so handleMessage runs there and can update
     * the UI.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    ProgressDialogUtils.hintSimpleLoadingDialog();
                    switch (resultInfo) {
                        case "9000":
                            ProgressDialogUtils.showSimpleDialog(getContext());
                            ToastUtils.getInstance().showShortToast(getContext(), "支付成功");
                            wxPayResultDesc = "";
                            checkPayResult(500);
                            break;
                        case "8000":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "正在处理中，支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                            checkPayResult(500);
                            break;
                        case "4000":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                            break;
                        case "5000":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "重复请求，请谨慎操作");
                            break;
                        case "6001":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付取消");
                            break;
                        case "6002":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "网络连接错误");
                            break;
                        case "6004":
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付结果未知（有可能已经支付成功），请联系商家查询订单的支付状态");
                            checkPayResult(500);
                            break;
                        default:
                            isEnableExit = true;
                            ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                            ToastUtils.getInstance().showShortToast(getContext(), "支付失败");
                            break;
                    }
                    break;
                }
            }
        }
    };

    @Override
    public void onAlipaySignatureFailed(AlipaySignatureBean alipaySignatureBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        // The server's error code 28 is shown as the purchase-limit message instead of the generic
        // text.
        if (alipaySignatureBean.getError_code() == 28) {
            ToastUtils.getInstance().showShortToast(this, "该商品仅限购" + limitCount + "件");
        } else {
            ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(alipaySignatureBean.getError_code()));
        }
        isEnableExit = true;
    }

    /**
     * Keeps the order string, then requests the second signature with the prepay id; an empty
     * prepay id makes no further request.
     */
    @Override
    public void onWechatFirstSignatureSuccess(WechatFirstSignatureBean.DataBean dataBean) {
        if (dataBean != null) {
            orderPayStr = dataBean.getOrder();
            Log.d(TAG, "===微信第一次签名order: " + dataBean.getOrder());
            Log.d(TAG, "===微信第一次签名Prepay_id: " + dataBean.getPrepay_id());
            if (!TextUtils.isEmpty(dataBean.getPrepay_id())) {
                if (mPresenter != null) {
                    mPresenter.handleWechatPaySecondSignature(dataBean.getPrepay_id());
                }
            }
        }
    }

    @Override
    public void onWechatFirstSignatureFailed(WechatFirstSignatureBean wechatFirstSignatureBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (wechatFirstSignatureBean.getError_code() == 28) {
            ToastUtils.getInstance().showShortToast(this, "该商品仅限购" + limitCount + "件");
        } else {
            ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(wechatFirstSignatureBean.getError_code()));
        }
        isEnableExit = true;
    }

    /**
     * Builds the WeChat PayReq from the second signature fields and the prepay id with a fixed
     * package value, and sendReq opens WeChat; the result comes back through wxPayResultCallback
     * and the polling in onResume.
     */
    @Override
    public void onWechatSecondSignatureSuccess(WechatSecondSignatureBean.DataBean dataBean, String prepayId) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (dataBean != null) {
            Log.d(TAG, "===微信第二次签名: " + dataBean.toString());
            PayReq payReq = new PayReq();
            payReq.appId = "YOUR_WECHAT_APP_ID";
            payReq.partnerId = dataBean.getPartnerid();
            payReq.prepayId = prepayId;
            payReq.packageValue = "Sign=WXPay";
            payReq.nonceStr = dataBean.getNoncestr();
            payReq.timeStamp = dataBean.getTimestamp();
            payReq.sign = dataBean.getSign();
            wxapi.sendReq(payReq);
        }
    }

    @Override
    public void onWechatSecondSignatureFailed(WechatSecondSignatureBean wechatSecondSignatureBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        isEnableExit = true;
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(wechatSecondSignatureBean.getError_code()));
    }

    /**
     * A confirmed payment opens the order detail screen with the same in_type and the order id,
     * then closes this one, so back does not return here.
     */
    @Override
    public void onOrderPayResultSuccess(OrderResutBean.Data data) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            Intent intent1 = new Intent();
            intent1.setClass(this, OrderDetailActivity.class);
            intent1.putExtra("in_type", inType);
            intent1.putExtra("order_id", data.getOrder_id());
            startActivity(intent1);
            isFirstPayFailure = false;
            finish();
        }
    }

    /**
     * A first failed status query schedules one more after 3000 ms; a second failure shows the
     * message and allows exit.
     */
    private boolean isFirstPayFailure;
    private int payQueryCount = 0;

    /**
     * E.g. a poll at 500 ms fails, sets the flag and retries at 3000 ms; if that also fails the
     * WeChat description or "支付失败" is shown.
     */
    @Override
    public void onOrderPayResultFailed(OrderResutBean orderResutBean) {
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
            payQueryCount = payQueryCount + 1;
            checkPayResult(3000);
        }
    }

    /**
     * Called by the adapter with the new total quantity; it redraws the bottom price and points
     * the same way as initView, while totalCostScore is recomputed when the user taps buy.
     */
    @Override
    public void onSelectNumClick(int selectNum) {
        count = selectNum;
        int i = Math.round(goodPrice * 100 * (count));
        binding.tvBuyGoodsPrice.setText("" + i / 100);
        int i1 = i % 100;
        if (i1 == 0) {
            binding.tvBuyGoodsPrice1.setText(".00");
        } else if (i1 < 10) {
            binding.tvBuyGoodsPrice1.setText(".0" + i1);
        } else {
            binding.tvBuyGoodsPrice1.setText("." + i1);
        }
        binding.tvBuyGoodsPoints.setText("  " + (costScore * count) + "积分");
    }
}
