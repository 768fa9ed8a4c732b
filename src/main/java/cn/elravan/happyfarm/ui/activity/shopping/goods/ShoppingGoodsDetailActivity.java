/*
 * Shows one shop item in one of two modes: an activity offer with a store address, phone and
 * distance, or a deliverable goods item with selectable types. The mode comes from the launching
 * intent, and initView asks the presenter for the matching detail. The success callbacks fill the
 * views and set the fields that buying, sharing, calling and map navigation read later. An AMap
 * location client runs alongside and rewrites the store distance line on each fix, stopping after
 * five fixes or when the activity is destroyed.
 */
package cn.elravan.happyfarm.ui.activity.shopping.goods;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.browse_pic.util.HoldImageUtil;
import cn.elravan.happyfarm.databinding.ActivityShoppingGoodsDetailBinding;
import cn.elravan.happyfarm.entity.ShareInfoBean;
import cn.elravan.happyfarm.http.HttpConstant;
import cn.elravan.happyfarm.ui.activity.shopping.goods.adapter.BannerListAdapter;
import cn.elravan.happyfarm.ui.activity.shopping.goods.adapter.GoodsDetailImageAdapter;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.ActivityDetailBean;
import cn.elravan.happyfarm.ui.activity.shopping.goods.bean.GoodsDetailBean;
import cn.elravan.happyfarm.ui.activity.shopping.goods.mvp.ShoppingGoodsDetailContract;
import cn.elravan.happyfarm.ui.activity.shopping.goods.mvp.ShoppingGoodsDetailImp;
import cn.elravan.happyfarm.ui.activity.shopping.order.OrderConfirmActivity;
import cn.elravan.happyfarm.ui.fragment.mine.bean.ParentMsgBean;
import cn.elravan.happyfarm.ui.fragment.schoolyard.adapter.banner.MyCircleIndicator;
import cn.elravan.happyfarm.utils.DensityUtil;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MapUtil;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ProgressDialogUtils;
import cn.elravan.happyfarm.utils.ShareUtils;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.BottomSharePopupWindow;
import cn.elravan.happyfarm.widget.CommonSimpleRemindDialog;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;
import cn.elravan.happyfarm.widget.SelectGoodsTypeDialog;
import cn.elravan.happyfarm.widget.SelectNaviMapDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class ShoppingGoodsDetailActivity extends BaseActivity<ShoppingGoodsDetailImp> implements ShoppingGoodsDetailContract.View, View.OnClickListener,
        ShareUtils.OnShareHandleResultListener, SelectGoodsTypeDialog.OnSelectGoodsTypeListener, OnBannerListener {

    private ActivityShoppingGoodsDetailBinding binding;

    /**
     * Screen width in pixels, read in initData and used in initView to make the banner a square of
     * that size.
     */
    private int screenWidth;
    /**
     * Id of the item, sent to the presenter, passed on to order confirmation and put into the
     * share link; it is 0 when the intent has no extra.
     */
    private int goodsId;// 商品Id
    /**
     * Any value other than 1 takes the goods branches in initView and onClick, but handleShare
     * only fills share data for exactly 1 or 2.
     */
    private int blockType = 1; // blockType:1 表示广告-活动  2  商品
    /**
     * Goods detail, set only by downloadGoodsDetailSuccess and read by onSettingIndex and
     * handleShare when blockType is 2.
     */
    private GoodsDetailBean.Data data;
    /**
     * Activity detail, set only by downloadActivityDetailSuccess and read by the buy button and
     * handleShare when blockType is 1.
     */
    private ActivityDetailBean.Data data1;
    /**
     * Goods types handed to SelectGoodsTypeDialog; they are appended in downloadGoodsDetailSuccess
     * without clearing first.
     */
    private ArrayList<GoodsDetailBean.Data.GoodsTypeList> goodsTypeLists = new ArrayList<>();
    /**
     * Banner image URLs, cleared and refilled on each detail success and shared with the banner
     * adapter and the image browser.
     */
    private List<String> bannerUrl = new ArrayList<>();
    /**
     * Number dialled from the phone and customer service buttons; parent info sets it for goods
     * and the company phone sets it for activities.
     */
    private String phoneNum = "";
    //高德地图定位
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Latest device position from the location listener, the second point of the distance
     * calculation.
     */
    private LatLng mLatLonPoint;
    /**
     * Counts successful fixes only; the listener stops the client once this reaches 5.
     */
    private int naviCount = 0;//定位成功次数，达到5次关闭定位
    /**
     * Store coordinates from the activity detail; they are also the navigation target and the
     * reverse geocode point, and stay 0.0 in goods mode.
     */
    private double latitude;
    private double longitude;//经纬度
    private String locationName;
    /**
     * Limit and remaining count from the detail; leftBuyCount stays 0 until a detail succeeds, so
     * the buy button only shows the limit toast before then.
     */
    private int buyLimitCount = 0;
    private int leftBuyCount = 0;
    /**
     * Store address summary appended after the distance each time a location fix arrives.
     */
    private String companyDes = "";//商家描述
    private String city_name ="鹿邑";

    @Override
    protected View getLayoutView() {
        binding = ActivityShoppingGoodsDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Runs before initView, which relies on goodsId and blockType already being read from the
     * intent.
     */
    @Override
    protected void initData() {
        // Must be set before initView sizes the banner from it.
        screenWidth = DensityUtil.getScreenWidth(getContext());
        Intent intent = getIntent();
        if (intent != null) {
            goodsId = intent.getIntExtra("goods_id", 0);
            blockType = intent.getIntExtra("block_type", 1);
        }
    }

    @Override
    protected void initView() {
        // Loading dialog shown here is hidden by whichever detail success or failure callback
        // fires.
        ProgressDialogUtils.showSimpleDialog(ShoppingGoodsDetailActivity.this);
        // Location permissions are requested only when both the device API level and the app's
        // target SDK are above KITKAT_WATCH (API 20).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            if (getApplicationContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.KITKAT_WATCH) {
                checkPermissions(needLocaPermissions);
                needCheckBackLocation = true;
            }
        }
        // The privacy calls come before initLocation, which constructs the AMap location client.
        AMapLocationClient.updatePrivacyShow(ShoppingGoodsDetailActivity.this,true,true);
        AMapLocationClient.updatePrivacyAgree(ShoppingGoodsDetailActivity.this,true);
        initLocation();
        binding.btnBack.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        binding.llBuyNow.setOnClickListener(this);
        // Width and height are both replaced with screenWidth right after, so the banner becomes a
        // square as wide as the screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth;
        binding.bannerView.setLayoutParams(layoutParams);
        binding.tvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
        binding.layoutIntroduceTitle.tvLeaderGroup.setText("产品介绍");
        binding.layoutNotesToBuy.llNote.setVisibility(View.VISIBLE);
        // Activity mode shows the store block and redemption price and hides delivery notes and
        // customer service; goods mode does the reverse and hides the booking notes.
        if (blockType == 1) {
            binding.layoutAppStores.llAppStore.setVisibility(View.VISIBLE);
            binding.layoutAppStores.llAddressDetail.setOnClickListener(this);
            binding.layoutAppStores.llPhone.setOnClickListener(this);
            binding.layoutNotesToBuy.llTransCost.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llDeliveryTime.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llReminder.setVisibility(View.GONE);
            binding.ivCustomerService.setVisibility(View.GONE);
            binding.llExchangePrice.setVisibility(View.VISIBLE);
        } else {
            binding.layoutAppStores.llAppStore.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llBusinessHours.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llUsageMethod.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llUserNum.setVisibility(View.GONE);
            binding.layoutNotesToBuy.llAppointmentRules.setVisibility(View.GONE);
            binding.ivCustomerService.setVisibility(View.VISIBLE);
            binding.llExchangePrice.setVisibility(View.GONE);
            binding.ivCustomerService.setOnClickListener(this);
            // 拉取家长信息 获取客服电话
            if (mPresenter != null) {
                // Parent info is fetched only in goods mode, because its callback supplies the
                // customer service number; the child id defaults to 0 when none is stored.
                mPresenter.downloadParentMessage(MMKVUtils.getInt("current_children_id", 0));
            }
        }
        // Only one detail request is sent, chosen by blockType, and its success callback fills the
        // page.
        if (mPresenter != null) {
            if (blockType == 1) {
                mPresenter.downloadActivityDetail(goodsId);
            } else {
                mPresenter.downloadGoodsDetail(goodsId);
            }
            mPresenter.uploadParentDataStatistic("发现");
        }
    }

    //初始化定位
    private void initLocation() {
        // Any exception from creating or configuring the client is printed, and the page then
        // works without distance updates.
        try {
            // 初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // Only fixes with error code 0 count; failed fixes leave the distance text and
                    // naviCount unchanged.
                    if (amapLocation != null) {
                        if (amapLocation.getErrorCode() == 0) {
                            //定位成功回调信息，设置相关消息
                            mLatLonPoint=new LatLng(amapLocation.getLatitude(),amapLocation.getLongitude());
                            city_name =amapLocation.getCity();
                            naviCount = naviCount + 1;
                            if (naviCount>=5) {
                                mlocationClient.stopLocation();
                            }
                            // Distance is measured from the store coordinates to the device
                            // position and truncated to whole metres, then shown before the store
                            // summary, replacing the text set in downloadActivityDetailSuccess.
                            LatLng leadenPosition = new LatLng(latitude, longitude);
                            int distance = (int) AMapUtils.calculateLineDistance(leadenPosition, mLatLonPoint);//获取两点间距离
                            binding.layoutAppStores.tvAddressDes.setText(MyUtils.mToKm(distance) + " | " + companyDes);
                        }
                    }
                }
            });
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            if (isNetworkAvailable(ShoppingGoodsDetailActivity.this)) { //如果手机有网络
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            } else {
                //如果不能连接网络
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            }
            //获取最近一次精度最高的定位结果
            if (mLocationOption.isOnceLocationLatest()) {
                mLocationOption.setOnceLocationLatest(true);
            }
            //给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //设置定位间隔
            mLocationOption.setInterval(20 * 1000);
            //发起定位
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns true only when there is an active network that reports itself available; a null
        // active network gives false.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return (info != null && info.isAvailable());
    }

    //根据经纬度获取位置
    public void initGeocodeSearch() {
        try {
            GeocodeSearch geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                }
            });
            // Query point is the store, with a 100 metre search radius in the AMap coordinate
            // system.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 100, GeocodeSearch.AMAP);// 坐标点，搜索范围（米），坐标系
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and destroying the client ends the location callbacks, which write into the
        // binding.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                handleShare();
                break;
            // The store phone row and the customer service icon both use phoneNum, whichever
            // callback last set it.
            case R.id.ll_phone:
            case R.id.iv_customer_service:
                callTeacherPhone(phoneNum);
                break;
            case R.id.ll_address_detail:
                SelectNaviMapDialog selectNaviMapDialog = new SelectNaviMapDialog(ShoppingGoodsDetailActivity.this);
                selectNaviMapDialog.setOnSelectGoodsTypeListener(new SelectNaviMapDialog.OnSelectGoodsTypeListener() {
                    @Override
                    public void onSettingIndex(int index) {
                        // Index 1 opens AMap, 2 Baidu and 3 Tencent navigation; any other index
                        // does nothing.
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
            case R.id.ll_buy_now:
                // A remaining count of 0 blocks buying in both modes, including before any detail
                // has loaded; for example, a limit of 2 already used up shows the 2-item limit
                // toast.
                if (leftBuyCount == 0) {
                    ToastUtils.getInstance().showShortToast(this, "该商品仅限购" + buyLimitCount + "件");
                    return;
                }
                // Activities go straight to order confirmation with in_type 0; goods first need a
                // type chosen in the dialog, whose result arrives in onSettingIndex.
                if (blockType == 1) {
                    Intent intent = new Intent(getContext(), OrderConfirmActivity.class);
                    intent.putExtra("in_type", 0);
                    intent.putExtra("good_name", data1.getName());
                    intent.putExtra("good_img", data1.getImg());
                    intent.putExtra("good_price", data1.getDiscount_price());
                    intent.putExtra("cost_score", data1.getCost_score());
                    intent.putExtra("limit_count", data1.getBuy_limit_count());
                    intent.putExtra("left_buy_count", data1.getLeft_buy_count());
                    intent.putExtra("pay_type", blockType);
                    intent.putExtra("pay_type_id", goodsId);
                    startActivity(intent);
                } else {
                    SelectGoodsTypeDialog selectGoodsTypeDialog = new SelectGoodsTypeDialog(this, goodsTypeLists, buyLimitCount, leftBuyCount);
                    selectGoodsTypeDialog.setOnSelectGoodsTypeListener(this);
                    selectGoodsTypeDialog.show();
                }
                break;
        }
    }

    @Override
    public void downloadParentMessageSuccess(ParentMsgBean.Data data) {
        // The goods inquiry number becomes phoneNum, and the membership flag is stored in MMKV
        // under is_member when member info is present.
        if (data != null) {
            phoneNum = data.getGoods_ask();
            if (data.getMember_info() != null) {
                MMKVUtils.putBoolean("is_member", data.getMember_info().isMember_status());
            }
        }
    }

    @Override
    public void downloadParentMessageFailed(ParentMsgBean parentMsgBean) {
    }

    /**
     * 活动详情
     */
    @Override
    public void downloadActivityDetailSuccess(ActivityDetailBean.Data data) {
        // Hides the loading dialog shown in initView, even when data is null.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            data1 = data;
            // Detail images are bound whether or not the activity can be bought.
            GoodsDetailImageAdapter goodsDetailImageAdapter = new GoodsDetailImageAdapter(this, data.getDetail_img());
            binding.rvDetailImg.setLayoutManager(new CustomLinearLayoutManager(this));
            binding.rvDetailImg.setAdapter(goodsDetailImageAdapter);
            // Price, store, notes, banner, phone, coordinates and buy limits are filled only when
            // the activity can be bought; otherwise the buy bar and detail section are hidden and
            // those fields keep their defaults.
            if (data.isIs_can_buy()) {
                binding.llBuyNow.setVisibility(View.VISIBLE);
                binding.llGoodDetail.setVisibility(View.VISIBLE);
                binding.btnShare.setVisibility(View.VISIBLE);
                // Price becomes whole cents so integer division gives yuan and the remainder gives
                // cents; 12.05 gives 1205, shown as 12 and .05, and 12.5 gives 1250, shown as 12
                // and .50.
                int priceF = Math.round(data.getDiscount_price() * 100);
                binding.tvGoodsPrice.setText((priceF / 100) + "");
                binding.tvBuyGoodsPrice.setText((priceF / 100) + "");
                // The cents are padded to two digits: 0 gives .00, 1 to 9 get a leading zero, and
                // 10 to 99 are shown as they are.
                if (priceF % 100 == 0) {
                    binding.tvGoodsPrice1.setText(".00");
                    binding.tvBuyGoodsPrice1.setText(".00");
                } else if ((priceF % 100) < 10) {
                    binding.tvGoodsPrice1.setText((".0" + (priceF % 100)));
                    binding.tvBuyGoodsPrice1.setText((".0" + (priceF % 100)));
                } else {
                    binding.tvGoodsPrice1.setText(("." + (priceF % 100)));
                    binding.tvBuyGoodsPrice1.setText(("." + (priceF % 100)));
                }
                binding.tvGoodsOldPrice.setText(data.getPrice() + "");
                binding.tvGoodsPoints.setText(" " + data.getCost_score() + "积分    ￥");
                binding.tvBuyGoodsPoints.setText(" " + data.getCost_score() + "积分");
                binding.tvGoodsSales.setText(data.getExchange_count() + "人兑换");
                binding.tvGoodsName.setText(data.getName());
                binding.tvRecommendDesc.setText(data.getDescription());
                binding.layoutAppStores.tvAddress.setText(data.getCompany_name());
                binding.layoutAppStores.tvAddressDes.setText(data.getCompany_address_brief());
                binding.layoutNotesToBuy.tvBusinessHours.setText(data.getBusiness_hours());
                binding.layoutNotesToBuy.tvUsageMethod.setText(data.getInstructions());
                binding.layoutNotesToBuy.tvUserNum.setText(data.getUser_number());
                binding.layoutNotesToBuy.tvAppointmentRules.setText(data.getBook_rule());
                bannerUrl.clear();
                if (data.getSlide_img() != null)
                    bannerUrl.addAll(data.getSlide_img());
                initBannerView();
                // An empty company phone keeps any earlier phoneNum.
                if (!TextUtils.isEmpty(data.getCompany_phone())) {
                    phoneNum = data.getCompany_phone();
                }
                // Store coordinates and name set here feed the distance, the reverse geocode and
                // the map apps.
                latitude = data.getCompany_latitude();//经纬度
                longitude = data.getCompany_longitude();
                locationName = data.getCompany_name();
                initGeocodeSearch();
                buyLimitCount = data.getBuy_limit_count();
                leftBuyCount = data.getLeft_buy_count();
                companyDes = data.getCompany_address_brief();
            } else {
                binding.llBuyNow.setVisibility(View.GONE);
                binding.llGoodDetail.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void downloadActivityDetailFailed(ActivityDetailBean activityDetailBean) {
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(activityDetailBean.getError_code()));
    }

    /**
     * 商品详情
     */
    @Override
    public void downloadGoodsDetailSuccess(GoodsDetailBean.Data data) {
        // Same display steps as the activity version, but only the top price views are filled,
        // with delivery notes in place of store and booking info.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        if (data != null) {
            this.data = data;
            if (data.isIs_can_buy()) {
                binding.llBuyNow.setVisibility(View.VISIBLE);
                binding.llGoodDetail.setVisibility(View.VISIBLE);
                binding.btnShare.setVisibility(View.VISIBLE);
                int priceF = Math.round(data.getDiscount_price() * 100);
                binding.tvGoodsPrice.setText((priceF / 100) + "");
                if (priceF % 100 == 0) {
                    binding.tvGoodsPrice1.setText(".00");
                } else if ((priceF % 100) < 10) {
                    binding.tvGoodsPrice1.setText((".0" + (priceF % 100)));
                } else {
                    binding.tvGoodsPrice1.setText(("." + (priceF % 100)));
                }
                binding.tvGoodsOldPrice.setText(data.getPrice() + "");
                binding.tvGoodsPoints.setText(" " + data.getCost_score() + "积分    ￥");
                binding.tvGoodsSales.setText(data.getExchange_count() + "人兑换");
                binding.tvGoodsName.setText(data.getName());
                binding.tvRecommendDesc.setText(data.getDescription());
                binding.layoutNotesToBuy.tvDeliveryTime.setText(data.getDelivery_time() + "");
                binding.layoutNotesToBuy.tvTransCost.setText(data.getDelivery_cost() + "");
                binding.layoutNotesToBuy.tvReminder.setText(data.getGoods_tips());

                // Types are appended without clearing, so each success adds its list to the one
                // SelectGoodsTypeDialog receives.
                if (data.getGoods_type_list() != null) {
                    goodsTypeLists.addAll(data.getGoods_type_list());
                }
                bannerUrl.clear();
                if (data.getSlide_img() != null)
                    bannerUrl.addAll(data.getSlide_img());
                initBannerView();
                buyLimitCount = data.getBuy_limit_count();
                leftBuyCount = data.getLeft_buy_count();
            } else {
                binding.llBuyNow.setVisibility(View.GONE);
                binding.llGoodDetail.setVisibility(View.GONE);
            }
            // Detail images are bound in both the can-buy and cannot-buy cases.
            GoodsDetailImageAdapter goodsDetailImageAdapter = new GoodsDetailImageAdapter(this, data.getDetail_img());
            binding.rvDetailImg.setLayoutManager(new CustomLinearLayoutManager(this));
            binding.rvDetailImg.setAdapter(goodsDetailImageAdapter);
        }
    }

    @Override
    public void downloadGoodsDetailFailed(GoodsDetailBean goodsDetailBean) {
        // Hides the loading dialog and shows a message mapped from the server error code.
        ProgressDialogUtils.hintSimpleLoadingDialog();
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(goodsDetailBean.getError_code()));
    }

    /**
     * Called after bannerUrl is refilled; a new adapter is set each time and auto loop is turned
     * on.
     */
    private void initBannerView() {
        // 初始化banner
        binding.bannerView.setAdapter(new BannerListAdapter(getContext(), bannerUrl));
        binding.bannerView.setIndicator(new MyCircleIndicator(this));
        binding.bannerView.isAutoLoop(true);
        binding.bannerView.setOnBannerListener(this);
    }

    @Override
    public void onSettingIndex(ArrayList<GoodsDetailBean.Data.GoodsTypeList> goodsTypeLists) {
        if (goodsTypeLists != null) {
            Intent intent = new Intent(getContext(), OrderConfirmActivity.class);
            intent.putExtra("in_type", 1);
            intent.putExtra("good_name", data.getName());
            intent.putExtra("good_img", data.getImg());
            intent.putExtra("good_price", data.getDiscount_price());
            intent.putExtra("cost_score", data.getCost_score());
            intent.putExtra("limit_count", data.getBuy_limit_count());
            intent.putExtra("left_buy_count", data.getLeft_buy_count());
            intent.putExtra("pay_type", blockType);
            intent.putExtra("pay_type_id", goodsId);
            intent.putExtra("good_type_list", goodsTypeLists);
            startActivity(intent);
        } else {
            ToastUtils.getInstance().showShortToast(this, "请选择购买商品");
        }
    }

    /**
     * 处理分享
     */
    private void handleShare() {
        // The share content depends on blockType and on data1 or data being loaded.
        BottomSharePopupWindow popupWindow = new BottomSharePopupWindow(getContext(), "分享");
        popupWindow.setOnBottomShareItemClickListener(new BottomSharePopupWindow.OnBottomShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                popupWindow.dismiss();
                ShareInfoBean shareInfoBean = new ShareInfoBean();
                // Activities and goods get different share descriptions and pages, each with
                // goodsId as the query parameter.
                if (blockType == 1) {
                    shareInfoBean.setTitle(data1.getName());
                    shareInfoBean.setDesc("活动分享");
                    shareInfoBean.setThumb(data1.getImg());
                    shareInfoBean.setWebUrl(HttpConstant.BASE_SHARE_URL + "activityShare.html?activityId=" + goodsId);
                } else if (blockType == 2) {
                    shareInfoBean.setTitle(data.getName());
                    shareInfoBean.setDesc("好物分享");
                    shareInfoBean.setThumb(data.getImg());
                    shareInfoBean.setWebUrl(HttpConstant.BASE_SHARE_URL + "goodsShare.html?goodsId=" + goodsId);
                }
                // Position 0 shares to a WeChat chat and 1 to WeChat Moments; both first check
                // that the WeChat package is installed.
                switch (position) {
                    case 0:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(ShoppingGoodsDetailActivity.this, SHARE_MEDIA.WEIXIN, shareInfoBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                    case 1:
                        if (ShareUtils.getInstance().isInstallApp(getContext(), "com.tencent.mm")) {
                            ShareUtils.getInstance().shareWebPage(ShoppingGoodsDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareInfoBean);
                        } else {
                            ToastUtils.getInstance().showShortToast(getContext(), "未检测到微信");
                        }
                        break;
                }
                // The listener is registered after the share call, so onShareResult reaches this
                // activity.
                ShareUtils.getInstance().setOnShareHandleResultListener(ShoppingGoodsDetailActivity.this);
            }
        });
        popupWindow.showPopupWindow();
    }

    @Override
    public void onShareResult() {
        ToastUtils.getInstance().showShortToast(this, "分享成功!");
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Bounds check keeps a stale position from opening the browser past the end of the list.
        if (bannerUrl != null && bannerUrl.size() > position) {
            HoldImageUtil.startBrowse(getContext(), bannerUrl, position, null);
        }
    }

    /**
     * Confirms before dialling; the right button goes on to the permission check, the left button
     * only closes the dialog.
     */
    private void callTeacherPhone(String phoneNum) {
        CommonSimpleRemindDialog remindDialog = new CommonSimpleRemindDialog(this, "是否联系店家", phoneNum, "我再想想", "拨打电话");
        remindDialog.setOnCommonSimpleRemindDialogListener(new CommonSimpleRemindDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onLeftClick() {
                remindDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                remindDialog.dismiss();
                checkAndRequestCallPhonePermission(phoneNum);
            }
        });
        remindDialog.show();
    }

    private void checkAndRequestCallPhonePermission(final String phoneNum) {
        // CALL_PHONE is checked and requested if needed; when granted the number is dialled at
        // once with ACTION_CALL, and when denied a toast is shown.
        SoulPermission.getInstance().checkAndRequestPermission(Manifest.permission.CALL_PHONE, new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.getInstance().showShortToast(ShoppingGoodsDetailActivity.this.getContext(), "未获取到拨打电话权限");
            }
        });
    }

    /**
     * 打开高德地图导航功能。
     */
    private void openGaoDeMap() {
        // Each map opener first checks the app is installed, then passes the store coordinates and
        // name as the destination, with 0, 0 and null in the first three place arguments.
        if (MapUtil.isGdMapInstalled()) {
            MapUtil.openGaoDeNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(ShoppingGoodsDetailActivity.this, "尚未安装高德地图");
        }
    }

    /**
     * 打开百度地图导航功能。
     */
    private void openBaiDuMap() {
        if (MapUtil.isBaiduMapInstalled()) {
            MapUtil.openBaiDuNavi(ShoppingGoodsDetailActivity.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(ShoppingGoodsDetailActivity.this, "尚未安装百度地图");
        }
    }

    /**
     * 打开腾讯地图导航功能。
     */
    private void openTencentMap() {
        if (MapUtil.isTencentMapInstalled()) {
            MapUtil.openTencentMap(ShoppingGoodsDetailActivity.this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(ShoppingGoodsDetailActivity.this, "尚未安装腾讯图");
        }
    }
}
