/*
 * Shows one order. initData reads in_type and order_id from the Intent, and initView uses inType
 * to switch the sections for a reservation or a delivery order, then requests the detail. The
 * presenter answers through downloadMyOrderDetailSuccess or downloadMyOrderDetailFailed. On
 * success the views are filled, and for a reservation order the store phone and position are
 * stored for the later dial and navigation clicks. Confirming receipt calls
 * uploadOrderReceiveGoods, and on success the detail is loaded again so the status and button are
 * redrawn.
 */
package cn.elravan.happyfarm.ui.activity.shopping.order;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityOrderDetailBinding;
import cn.elravan.happyfarm.ui.activity.shopping.order.bean.OrderDetailBean;
import cn.elravan.happyfarm.ui.activity.shopping.order.mvp.OrderDetailContract;
import cn.elravan.happyfarm.ui.activity.shopping.order.mvp.OrderDetailImp;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MapUtil;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.SelectNaviMapDialog;

import java.util.List;

/**
 * 订单详情
 * in_type 0 is a reservation order (store, notes to buy, coupon code, reservation person);
 * in_type 1 is a delivery order (address, express, confirm receipt).
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailImp> implements OrderDetailContract.View, View.OnClickListener {

    ActivityOrderDetailBinding binding;
    /**
     * Any value other than 0 is treated as a delivery order, both in initView and in the success
     * callback.
     */
    private int inType;//0：预约订单，1：收货订单
    private String orderId;
    /**
     * Store position, name and phone from a reservation order's detail. They hold 0, 0, null and
     * null until the detail arrives, and are never set for a delivery order.
     */
    private double latitude;
    private double longitude;
    private String locationName;
    private String phoneNum;

    @Override
    protected View getLayoutView() {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);//得到状态栏高度，动态设置状态栏填充区域的高度
        binding.layoutTitle.tvTitleName.setText("订单详情");
        binding.layoutTitle.btnLeft.setOnClickListener(this);

        // OrderConfirmActivity sends its own in_type; MyOrderActivity sends payType - 1.
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 0, so an Intent without in_type opens as a reservation order;
            // a missing order_id stays null and is still sent to the presenter.
            inType = intent.getIntExtra("in_type", 0);
            orderId = intent.getStringExtra("order_id");
        }
    }

    @Override
    protected void initView() {
        // The kind picker that the goods layout carries is not used on this screen.
        binding.layoutGoodsMsg.rvSelectGoodType.setVisibility(View.GONE);
        // Shown only for a delivery order that is on its way (use_status 5), once the detail is in.
        binding.layoutGoodsMsg.btnGoodsReveive.setVisibility(View.GONE);
        binding.layoutGoodsMsg.btnGoodsReveive.setOnClickListener(this);
        // The order detail carries no tracking steps, so the express list stays hidden and
        // tvExpressNull is shown in its place.
        binding.rvExpressList.setVisibility(View.GONE);
        // Reservation orders show the coupon code, store and buying notes, while delivery orders
        // show the price, address and express block.
        if (inType == 0) {
            binding.layoutGoodsMsg.llCouponCode.setVisibility(View.VISIBLE);
            binding.layoutGoodsMsg.llOrderPrice.setVisibility(View.GONE);
            binding.layoutResMsg.getRoot().setVisibility(View.VISIBLE);
            binding.layoutAppStores.llAppStore.setVisibility(View.VISIBLE);
            // The store rows get click listeners only here, so a delivery order never opens the
            // dialer or the map choice.
            binding.layoutAppStores.llAddressDetail.setOnClickListener(this);
            binding.layoutAppStores.llPhone.setOnClickListener(this);
            binding.layoutNotesToBuy.llNote.setVisibility(View.VISIBLE);
            binding.layoutNotesToBuy.llTransCost.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llDeliveryTime.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llReminder.setVisibility(View.GONE);
            binding.layoutOrderMsg.llReserveUser.setVisibility(View.VISIBLE);
            binding.layoutAddressMsg.getRoot().setVisibility(View.GONE);
            binding.llExpressMsg.setVisibility(View.GONE);
            binding.tvExpressNull.setVisibility(View.GONE);
        } else {
            binding.layoutGoodsMsg.llCouponCode.setVisibility(View.GONE);
            binding.layoutGoodsMsg.llOrderPrice.setVisibility(View.VISIBLE);
            binding.layoutResMsg.getRoot().setVisibility(View.GONE);
            binding.layoutAppStores.llAppStore.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llNote.setVisibility(View.GONE);
            binding.layoutOrderMsg.llReserveUser.setVisibility(View.GONE);
            binding.layoutAddressMsg.getRoot().setVisibility(View.VISIBLE);
            binding.llExpressMsg.setVisibility(View.VISIBLE);
            binding.tvExpressNull.setVisibility(View.VISIBLE);
            binding.tvExpressNull.setText("暂无物流信息");
        }
        // The detail is requested after the sections are set, so the callback fills views that are
        // already shown or hidden.
        if (mPresenter != null) {
            mPresenter.downloadMyOrderDetail(orderId);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_goods_reveive:
                if (mPresenter != null) {
                    mPresenter.uploadOrderReceiveGoods(orderId);
                }
                break;
            case R.id.ll_phone:
                // The dialer opens with the store number filled in; the user places the call.
                if (!TextUtils.isEmpty(phoneNum)) {
                    // ACTION_DIAL needs no call permission. phoneNum is empty until a reservation
                    // order's detail arrives, so before that a tap does nothing.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                    startActivity(intent);
                }
                break;
            case R.id.ll_address_detail:
                SelectNaviMapDialog selectNaviMapDialog = new SelectNaviMapDialog(OrderDetailActivity.this);
                selectNaviMapDialog.setOnSelectGoodsTypeListener(new SelectNaviMapDialog.OnSelectGoodsTypeListener() {
                    @Override
                    public void onSettingIndex(int index) {
                        // 1, 2 and 3 lead to openGaoDeMap, openBaiDuMap and openTencentMap; any
                        // other index does nothing.
                        switch (index) {
                            case 1:
                                openGaoDeMap();
                                break;
                            case 2:
                                openBaiDuMap();
                                break;
                            case 3:
                                openTencentMap();
                                break;
                        }
                    }
                });
                selectNaviMapDialog.show();
                break;
        }
    }

    /**
     * Same labels as the order list: use_status 1 to 6. Any other value gives empty text.
     */
    private String getOrderStatus(int useStatus) {
        switch (useStatus) {
            case 1:
                return "待使用";
            case 2:
                return "已使用";
            case 3:
                return "已过期";
            case 4:
                return "待发货";
            case 5:
                return "待收货";
            case 6:
                return "订单完成";
        }
        return "";
    }

    @Override
    public void downloadMyOrderDetailSuccess(OrderDetailBean.Data data) {
        // A null detail leaves the screen as initView set it.
        if (data == null) {
            return;
        }
        GlideUtils.loadImageUrl(data.getImg(), binding.layoutGoodsMsg.ivGoodsIcon);
        binding.layoutGoodsMsg.tvGoodsName.setText(data.getName());

        // pay_number[i] is the count bought of goods_size_name[i]. A reservation order has no spec
        // names, so its block name is shown instead.
        int buyNum = 0;
        List<Integer> payNumber = data.getPay_number();
        // A null count list leaves the total at 0.
        if (payNumber != null) {
            for (int i = 0; i < payNumber.size(); i++) {
                buyNum = buyNum + payNumber.get(i);
            }
        }
        // Example: pay_number [2, 1] with goods_size_name ["A", "B"] gives "A x2  B x1" and a
        // total of "x3"; a name with no matching count is shown alone.
        List<String> sizeNames = data.getGoods_size_name();
        if (sizeNames != null && sizeNames.size() > 0) {
            StringBuilder goodsDes = new StringBuilder();
            for (int i = 0; i < sizeNames.size(); i++) {
                if (i > 0) {
                    goodsDes.append("  ");
                }
                goodsDes.append(sizeNames.get(i));
                if (payNumber != null && i < payNumber.size()) {
                    goodsDes.append(" x").append(payNumber.get(i));
                }
            }
            binding.layoutGoodsMsg.tvGoodsDes.setText(goodsDes.toString());
        } else {
            binding.layoutGoodsMsg.tvGoodsDes.setText(data.getBlock_name());
        }
        binding.layoutGoodsMsg.tvBuyNum.setText("x" + buyNum);

        // The fee is split into yuan and a two-digit fraction, as on the confirm screen. It is
        // rounded to whole cents first, because 49.9f * 100 is 4989.99…
        int i = Math.round(data.getOrder_fee() * 100);
        int i1 = i % 100;
        String fraction;
        // Cents below 10 need the leading zero, or 7 cents would read ".7".
        if (i1 < 10) {
            fraction = ".0" + i1;
        } else {
            fraction = "." + i1;
        }
        binding.layoutGoodsMsg.tvGoodsPrice.setText("" + i / 100);
        binding.layoutGoodsMsg.tvGoodsPrice1.setText(fraction);
        binding.layoutGoodsMsg.tvGoodsPoints.setText("  " + data.getCost_score() + "积分");
        binding.layoutResMsg.tvOrderPrice.setText("￥" + i / 100 + fraction);
        binding.layoutResMsg.tvOrderPoints.setText(data.getCost_score() + "积分");

        // A status outside 1 to 6 leaves the label empty after its prefix.
        String orderStatus = getOrderStatus(data.getUse_status());
        binding.layoutOrderMsg.tvOrderNumber.setText("订单编号：" + data.getOrder_id());
        binding.layoutOrderMsg.tvOrderTime.setText("下单时间：" + data.getCreate_time());
        binding.layoutOrderMsg.tvOrderStatus.setText("订单状态：" + orderStatus);

        if (inType == 0) {
            binding.layoutGoodsMsg.tvCouponCode.setText(data.getOrder_code());
            binding.layoutGoodsMsg.tvCouponStatus.setText(orderStatus);
            binding.layoutOrderMsg.tvReserveUser.setText(data.getPay_name() + "  " + data.getPay_tel());
            binding.layoutAppStores.tvAddress.setText(data.getCompany_name());
            binding.layoutAppStores.tvAddressDes.setText(data.getCompany_address());
            binding.layoutNotesToBuy.tvBusinessHours.setText(data.getBusiness_hours());
            binding.layoutNotesToBuy.tvUsageMethod.setText(data.getInstructions());
            binding.layoutNotesToBuy.tvUserNum.setText(data.getUser_number());
            binding.layoutNotesToBuy.tvAppointmentRules.setText(data.getBook_rule());
            // Used by the store phone row and the navigation apps.
            phoneNum = data.getCompany_tel();
            latitude = data.getCompany_latitude();
            longitude = data.getCompany_longitude();
            locationName = data.getCompany_name();
        } else {
            binding.layoutAddressMsg.tvAddressee.setText(data.getAddress_name());
            binding.layoutAddressMsg.tvPhone.setText(data.getAddress_tel());
            // Region and detailed address are joined with no separator.
            binding.layoutAddressMsg.tvAddress.setText(data.getAddress_region() + data.getDetail_address());
            // No delivering company is known before the goods are sent.
            if (!TextUtils.isEmpty(data.getDeliver_company())) {
                binding.layoutAddressMsg.tvDeliverCompany.setText("配送方：" + data.getDeliver_company());
            } else {
                binding.layoutAddressMsg.tvDeliverCompany.setText("");
            }
            // Receipt can be confirmed only while the goods are on their way.
            if (data.getUse_status() == 5) {
                binding.layoutGoodsMsg.btnGoodsReveive.setVisibility(View.VISIBLE);
            } else {
                binding.layoutGoodsMsg.btnGoodsReveive.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void downloadMyOrderDetailFailed(OrderDetailBean orderDetailBean) {
        // Only a toast is shown, and the sections stay as initView left them.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(orderDetailBean.getError_code()));
    }

    @Override
    public void uploadOrderReceiveGoodsSuccess() {
        ToastUtils.getInstance().showShortToast(this, "已确认收货");
        // Reloads the order so its status and the receipt button are redrawn.
        if (mPresenter != null) {
            mPresenter.downloadMyOrderDetail(orderId);
        }
    }

    @Override
    public void uploadOrderReceiveGoodsFailed(BaseBean baseBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    /**
     * 打开高德地图导航功能。
     */
    private void openGaoDeMap() {
        // Uses the stored store position and name; without the app installed, only a toast
        // appears.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(this, "尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图导航功能。
     */
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            // Works like openGaoDeMap, using MapUtil's Baidu check and call.
            MapUtil.openBaiDuNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(this, "尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图导航功能。
     */
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            // Works like openGaoDeMap, using MapUtil's Tencent check and call.
            MapUtil.openTencentMap(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(this, "尚未安装腾讯地图");
        }
    }
}
