/*
 * Shows the watch page for the current child and switches between two views. The unbound view has
 * an intro video, intro images, a reservation button, a receive-address list and DLNA casting. The
 * bound view has health readings, a map marker and shortcuts to the watch features. Presenter
 * callbacks drive the screen: onResume asks for the binding status when unbound, or for the
 * home-page data when bound, and each Success callback fills the matching views. The isBinding
 * flag, stored through MMKV under "device_binding", picks the branch, and onActivityResult updates
 * it when the add-device screen returns. Cast listeners are registered in onResume only on the
 * unbound path and released in onPause, and the devices they report fill the list the cast dialog
 * shows.
 */
package cn.elravan.happyfarm.ui.activity.device;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;
import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.APP;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityDeviceBinding;
import cn.elravan.happyfarm.ui.activity.accompany.play.adapter.OnDialogWithValueListener;
import cn.elravan.happyfarm.ui.activity.accompany.play.bean.CastScreenBean;
import cn.elravan.happyfarm.ui.activity.device.adapter.ReceiveAddressListAdapter;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceBindStatusBean;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceHomePageBean;
import cn.elravan.happyfarm.ui.activity.device.bean.DeviceReceiveBean;
import cn.elravan.happyfarm.ui.activity.device.mvp.DeviceContract;
import cn.elravan.happyfarm.ui.activity.device.mvp.DeviceImp;
import cn.elravan.happyfarm.ui.activity.shopping.goods.adapter.GoodsDetailImageAdapter;
import cn.elravan.happyfarm.utils.GlideUtils;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MapUtil;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.utils.ViewUtil;
import cn.elravan.happyfarm.widget.CommonLogoutDialog;
import cn.elravan.happyfarm.widget.CommonSimpleRemindDialog;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;
import cn.elravan.happyfarm.widget.NiceDialogCastScreen;
import cn.elravan.happyfarm.widget.SelectNaviMapDialog;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.android.cast.dlna.dmc.DLNACastManager;
import com.android.cast.dlna.dmc.OnDeviceRegistryListener;
import com.android.cast.dlna.dmc.control.ICastInterface;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.model.meta.Device;

/**
 * Acts as the presenter's view, the DLNA device-registry listener, the cast result listener and
 * the single click handler for every button it wires up.
 */
public class DeviceActivity extends BaseActivity<DeviceImp> implements DeviceContract.View, OnDeviceRegistryListener, ICastInterface.CastEventListener, View.OnClickListener {

    ActivityDeviceBinding binding;

    /**
     * Read again from "current_class_sex" in RefreshUI and downloadWatchHomePageSuccess; only 1
     * selects the boy icon, and any other value selects the girl icon.
     */
    private int sex = 1;    //1:男生 2:女生

    /**
     * Child whose watch is queried; re-read in onResume, so a child switched on another screen is
     * used on return. Defaults to 0 when the key is absent.
     */
    private int childrenId;

    /**
     * Starts from the stored "device_binding" flag and is overwritten by bindingStatusSuccess and
     * onActivityResult. onResume branches on it; onPause and onDestroy follow what was actually
     * registered and played, so release still happens after it changes.
     */
    private boolean isBinding = false;   //设备绑定成功
    /**
     * Set only after the three DLNACastManager registrations in onResume and cleared in onPause
     * before they are undone, so each unbind pairs with exactly one bind.
     */
    private boolean isCastRegistered = false;   //投屏监听已注册
    /**
     * Mirrors the reservation state from the binding-status response and drives the text on
     * btnToCollect.
     */
    private boolean isSchedule = false;   //是否预定成功

    /**
     * Filled from the home-page response; until then it is empty, and the call row click does
     * nothing.
     */
    private String phoneNum = "";   //电话号码

    /**
     * Destination used by the navigation launchers until downloadWatchHomePageSuccess overwrites
     * the latitude, longitude and locationName with the watch's reported position.
     */
    private double latitude = 33.90338; //默认位置纬度
    private double longitude = 115.48740;   //默认位置经度
    private String locationName = "鹿邑创客小镇"; //默认位置名称

    /**
     * Built in playCourseVideo and handed to DLNACastManager.cast when a device is picked in the
     * cast dialog.
     */
    private CastScreenBean castObject;

    @Override
    protected View getLayoutView() {
        // The binding must exist before initData and initView run, because both reach views only
        // through it.
        binding = ActivityDeviceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        //获取Status_Bar_Height
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        //绑定显示StatusBar
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        // Pads the custom title bar by the status bar height, so the title sits below the system
        // bar.
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);

        binding.layoutTitle.tvTitleName.setText("陪伴腕表");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    private AMap aMap;
    private UiSettings mUiSettings;//定义一个UiSettings对象
    private MyLocationStyle myLocationStyle;

    @Override
    protected void initView() {
        // Records a statistic for this page each time the view is set up.
        if (mPresenter != null) {
            mPresenter.uploadParentDataStatistic("陪伴腕表");
        }
        // Runs the location permission check only when both the device and the app's target SDK
        // are above KITKAT_WATCH, that is API 21 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH && getApplicationContext().getApplicationInfo().targetSdkVersion > Build.VERSION_CODES.KITKAT_WATCH) {
            checkPermissions(needLocaPermissions);
            needCheckBackLocation = true;
        }

        // Read before the first status request, so RefreshUI and onResume query the right child.
        childrenId = MMKVUtils.getInt("current_children_id", 0);

        // The map view needs its onCreate call before getMap, and it later receives onResume and
        // onDestroy from the matching lifecycle methods.
        binding.mapView.onCreate(mBundle);// 此方法必须重写

        // Fetches the map object only once, so initMap and drawMarkers always work on the same
        // instance.
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }

        initMap();

        // Takes the last persisted binding state, so the right view shows at once, before the
        // server answers in bindingStatusSuccess.
        isBinding = MMKVUtils.getBoolean("device_binding", false);
        RefreshUI();
    }

    /**
     * Rebuilds the visible view from isBinding and the child profile stored in MMKV. It is called
     * from initView and again when the server reports the watch as bound.
     */
    public void RefreshUI() {
        sex = MMKVUtils.getInt("current_class_sex", 1);
        // Bound branch: it shows the child's name, avatar and sex icon and wires the feature
        // shortcuts. The readings themselves arrive later in downloadWatchHomePageSuccess.
        if (isBinding) {
            binding.llDeviceNoBinding.setVisibility(View.GONE);   //未绑定设备视图
            binding.llDeviceBinding.setVisibility(View.VISIBLE);   //绑定设备视图

            binding.llCallPhone.setOnClickListener(this);
            binding.tvUserName.setText(MMKVUtils.getString("current_children_name", ""));
            if (sex == 1) {
                binding.ivUserSex.setImageResource(R.drawable.ic_sex_boy);
                GlideUtils.loadImageUrl(MMKVUtils.getString("current_children_avatar", ""), binding.ivUserIcon, R.drawable.ic_avatar_default);
            } else {
                binding.ivUserSex.setImageResource(R.drawable.ic_sex_girl);
                GlideUtils.loadImageUrl(MMKVUtils.getString("current_children_avatar", ""), binding.ivUserIcon, R.drawable.ic_avatar_default);
            }
            binding.ivFootPrint.setOnClickListener(this);
            binding.ivElectronicFence.setOnClickListener(this);
            binding.ivFamilyNum.setOnClickListener(this);
            binding.ivDeviceControl.setOnClickListener(this);
            binding.ivMapLocation.setOnClickListener(this);
            binding.ivMapFullscreen.setOnClickListener(this);

        } else {
            binding.llDeviceNoBinding.setVisibility(View.VISIBLE);   //未绑定设备视图
            binding.llDeviceBinding.setVisibility(View.GONE);   //绑定设备视图

            binding.btnToBinding.setOnClickListener(this);
            binding.btnToCollect.setOnClickListener(this);
            binding.ivScreen.setOnClickListener(this);
            binding.ivScreen.setVisibility(View.GONE);

            if (mPresenter != null) {
                mPresenter.getWatchAddress();
            }
        }
    }

    /**
     * Configures the location dot: it refreshes every 2000 ms and uses the style type set below.
     * Zoom buttons are hidden, so zoom is left to gestures.
     */
    private void initMap() {
        //初始化定位蓝点样式类
        myLocationStyle = new MyLocationStyle();
        //定位间隔2秒
        myLocationStyle.interval(2000);
        //设置定位蓝点的Style
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);

        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//隐藏左下角缩放按钮
    }

    /**
     * Centres the camera on the point at zoom 15 with a 30 degree tilt, then replaces the single
     * marker, so repeated refreshes never stack pins.
     */
    private void drawMarkers(double latitude, double longitude) {
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), 15f, 0, 30)); //bearing表示方位角
        aMap.moveCamera(cameraUpdate);

        // The previous marker is removed first, so at most one marker stays on the map.
        if(marker != null){
            marker.remove();
        }

        //创建MarkerOptions对象
        MarkerOptions markerOption = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_navi_icon));
        marker = aMap.addMarker(markerOption);
    }

    /**
     * The only marker on the map, kept so drawMarkers can remove it before adding the next.
     */
    Marker marker;

    @Override
    protected void onResume() {
        super.onResume();
        // A bound watch triggers a home-page refresh on every return, and an unbound one triggers
        // a new status check. Playback resumes in case casting had paused it.
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        if (mPresenter != null) {
            mPresenter.getWatchAddress();
            if (isBinding) {
                mPresenter.downloadWatchHomePage(childrenId);
            } else {
                mPresenter.bindingStatus(childrenId);
                //绑定上下文信息
                DLNACastManager.getInstance().bindCastService(this);
                //注册设备管理状态监听器
                DLNACastManager.getInstance().registerDeviceListener(this);
                //注册投放结果监听回调
                DLNACastManager.getInstance().registerActionCallbacks(this);
                // Set after the registrations succeed in order, so onPause knows there is
                // something to release.
                isCastRegistered = true;
                //投屏结束继续播放
                JzvdStd.goOnPlayOnResume();
            }
        }
        // Forwards the lifecycle to the map view; it is called even when the presenter is null.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the onResume registrations and pauses local playback only when they happened, so
        // a bound page never calls unbind without a bind.
        if (isCastRegistered) {
            isCastRegistered = false;
            DLNACastManager.getInstance().unbindCastService(this);
            DLNACastManager.getInstance().unregisterListener(this);
            DLNACastManager.getInstance().unregisterActionCallbacks();
            JzvdStd.goOnPlayOnPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // Releases players if the page is still unbound, or if the intro video was started
        // (isFirst turned false). A bound page that never played anything skips the release.
        if (!isBinding || !isFirst) {
            JzvdStd.releaseAllVideos();
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is shared by all branches, and only the activity-launching cases fill it in.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_to_binding:
                intent.setClass(this, AddDeviceActivity.class);
                // Request code 10 opens the add-device screen; its result code, not this request
                // code, is what onActivityResult checks.
                startActivityForResult(intent, 10);
                break;
            case R.id.btn_to_collect:
                if (mPresenter != null) {
                    mPresenter.scheduleWatch(childrenId);
                }
                break;
            case R.id.iv_foot_print:
                intent.setClass(this, FootPrintActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_electronic_fence:
                intent.setClass(this, ElectronicFenceListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_family_num:
                intent.setClass(this, FamilyNumActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_device_control:
                intent.setClass(this, DeviceControlActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_map_location:
                if (mPresenter != null) {
                    // Manual refresh: it re-downloads the home page, which moves the camera and
                    // marker to the latest reported position.
                    mPresenter.downloadWatchHomePage(childrenId);
                }
                break;
            case R.id.iv_map_fullscreen:
                //调用导航app,需要建立一个dialog
                SelectNaviMapDialog naviMapDialog = new SelectNaviMapDialog(this);
                // Dialog indexes 1, 2 and 3 map to the three map-app launchers, and any other
                // index does nothing. Each launcher uses the coordinates from the last home-page
                // download, or the defaults.
                naviMapDialog.setOnSelectGoodsTypeListener(new SelectNaviMapDialog.OnSelectGoodsTypeListener() {
                    @Override
                    public void onSettingIndex(int index) {
                        switch (index) {
                            case 1:     //高德地图
                                openGaoDeMap();
                                break;
                            case 2:     //百度地图
                                openBaiDuMap();
                                break;
                            case 3:
                                openTencentMap();
                                break;
                        }
                    }
                });
                naviMapDialog.show();
                break;
            case R.id.ll_call_phone:
                // Guards against a missing number before the confirm dialog; phoneNum is null when
                // the server sent no tel field.
                if (phoneNum != null && phoneNum.length() > 0) {
                    callTeacherPhone(phoneNum);
                }
                break;
            case R.id.iv_screen:
                // Drops rapid repeat taps, so the cast dialog is not opened twice.
                if (ViewUtil.isFastClick()) {
                    return;
                }
                showCastScreenDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a confirm dialog. Only the right button goes on to the permission check, and the call
     * starts only once CALL_PHONE is granted.
     */
    private void callTeacherPhone(String phoneNum) {
        CommonSimpleRemindDialog remindDialog = new CommonSimpleRemindDialog(DeviceActivity.this, "联系我们", phoneNum, "我再想想", "拨打电话");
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

    private void checkAndRequestCallPhonePermission(String phone) {
        SoulPermission.getInstance().checkAndRequestPermission("android.permission.CALL_PHONE", new CheckRequestPermissionListener() {
            @Override
            public void onPermissionOk(Permission permission) {
                // ACTION_CALL dials directly without the dialer's confirmation, which is why
                // CALL_PHONE must be granted first.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
            }

            @Override
            public void onPermissionDenied(Permission permission) {
                ToastUtils.getInstance().showShortToast(getContext(), "未获取到拨打电话权限");
            }
        });
    }

    /**
     * Handles the server's binding answer and overwrites the stored flag in memory. Bound means
     * loading the home page and switching views; unbound means showing the intro video once, the
     * intro images and the reservation state.
     */
    @Override
    public void bindingStatusSuccess(DeviceBindStatusBean.Data data) {
        if (data != null) {
            isBinding = data.isBind_result();
            if (isBinding) {
                if (mPresenter != null) {
                    // Re-reads the child id, because this callback can arrive after the child was
                    // switched.
                    childrenId = MMKVUtils.getInt("current_children_id", 0);
                    mPresenter.downloadWatchHomePage(childrenId);
                }
                RefreshUI();
            } else {
                // onResume asks for the status on every return while unbound. Without this
                // one-shot flag, the intro video would restart each time the page came back.
                if (isFirst) {
                    playCourseVideo(0, data.getVideo_url());
                    isFirst = false;
                }
                //加载介绍图片
                List<String> imageList = data.getImg_list();
                GoodsDetailImageAdapter detailImageAdapter = new GoodsDetailImageAdapter(this, imageList);
                binding.rvDetailImg.setLayoutManager(new CustomLinearLayoutManager(this));
                binding.rvDetailImg.setAdapter(detailImageAdapter);
                //预定
                isSchedule = data.isIs_schedule();
                if (isSchedule) {
                    binding.btnToCollect.setText("预定成功");
                } else {
                    binding.btnToCollect.setText("还未领取，立即预定");
                }
            }
        }
    }

    /**
     * Sizes the player to a 16:9 box from its current width, builds the cast payload and starts
     * local playback. For example, a width of 1080 gives a height of 1080*9/16 = 607 after integer
     * division.
     */
    private void playCourseVideo(int lessonId, String videoPath) {
        int videoWidth = binding.jzVideoView.getWidth();
        int videoHeight = videoWidth * 9 / 16;
        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) binding.jzVideoView.getLayoutParams();
        videoParams.width = videoWidth;
        videoParams.height = videoHeight;
        binding.jzVideoView.setLayoutParams(videoParams);

        castObject = new CastScreenBean();
        castObject.setLessonId(lessonId + "");
        castObject.setLessonName("陪伴腕表");
        // The cast payload carries the direct media address, while the local player below streams
        // the same file through the app-wide video proxy.
        castObject.setVideoUrl("http://media.example/" + videoPath);

        String proxyUrl = APP.getVideoProxy().getProxyUrl("http://media.example/" + videoPath);
        binding.jzVideoView.setUp(proxyUrl, "");
        binding.jzVideoView.startVideo();
        isPlaying = true;
        // Replaces the default start button action with a pause/resume toggle, with isPlaying
        // tracking which call comes next.
        binding.jzVideoView.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying) {
                    JzvdStd.goOnPlayOnPause();
                } else {
                    JzvdStd.goOnPlayOnResume();
                }
                isPlaying = !isPlaying;
            }
        });
    }

    /**
     * True until the intro video has been started once; it is also checked in onDestroy to decide
     * whether to release players.
     */
    private boolean isFirst = true;

    @Override
    public void bindingStatusFail(DeviceBindStatusBean bindStatusBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(bindStatusBean.getError_code()));
    }


    /**
     * Marks the watch as reserved, updates the button and shows a confirmation dialog whose button
     * has no extra action.
     */
    @Override
    public void scheduleWatchSuccess() {
        isSchedule = true;
        if (isSchedule) {
            binding.btnToCollect.setText("预定成功");
        } else {
            binding.btnToCollect.setText("还未领取，立即预定");
        }

        CommonLogoutDialog logoutDialog = new CommonLogoutDialog(this, "预定成功，5个工作日内会有工作人员跟您联系，请保持电话畅通", "知道了");
        logoutDialog.setOnCommonSimpleRemindDialogListener(new CommonLogoutDialog.OnCommonSimpleRemindDialogListener() {
            @Override
            public void onRightClick() {

            }
        });
        logoutDialog.show();
    }

    @Override
    public void scheduleWatchFail(BaseBean scheduleBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(scheduleBean.getError_code()));
    }

    /**
     * Fills the receive-address list; a null payload leaves the previous list in place.
     */
    @Override
    public void getWatchAddressSuccess(DeviceReceiveBean.Data data) {
        if (data != null) {
            //收货地址列表
            List<DeviceReceiveBean.Data.AddressList> addressList = data.getAddress_list();
            binding.rvReveiveAddress.setLayoutManager(new CustomLinearLayoutManager(this));
            ReceiveAddressListAdapter addressListAdapter = new ReceiveAddressListAdapter(this, addressList);
            binding.rvReveiveAddress.setAdapter(addressListAdapter);
        }
    }

    @Override
    public void getWatchAddressFail(DeviceReceiveBean receiveBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(receiveBean.getError_code()));
    }

    /**
     * Fills the bound view from the watch's latest readings. It also stores the phone, coordinates
     * and address used by the call and navigation actions, then moves the map to the watch.
     */
    @Override
    public void downloadWatchHomePageSuccess(DeviceHomePageBean.Data data) {
        if (data != null) {
            phoneNum = data.getTel();
            binding.tvDevicePower.setText("电量剩余" + data.getBattery() + "%");    //设备剩余电量
            binding.tvUserPhone.setText(data.getTel());
            // The fallback hint appears only when both the update time and the address are empty.
            // If just one is present, it is shown joined to the other with two spaces.
            if (TextUtils.isEmpty(data.getLocation_update_time()) && TextUtils.isEmpty(data.getAddress())) {
                binding.tvNaviPoint.setText("佩戴腕表15分钟后数据更新");
            } else {
                binding.tvNaviPoint.setText(data.getLocation_update_time() + "  " + data.getAddress());    //设备地址，地址更新时间，
            }
            binding.tvTemperature.setText(data.getTemperature() + "");      //体温
            binding.tvTemperatureTime.setText(data.getTemperature_update_time());
            binding.tvHeartRate.setText(data.getHeart() + "");      //心率
            binding.tvHeartRateTime.setText(data.getHeart_update_time());
            // Blood pressure shows as systolic over diastolic, for example 120/80.
            binding.tvBloodPressure.setText(data.getSystolic() + "/" + data.getDiastolic());      //血压
            binding.tvBloodPressureTime.setText(data.getSystolic_update_time());
            binding.tvBloodOxygen.setText(data.getOx() + "");      //血氧
            binding.tvBloodOxygenTime.setText(data.getOx_update_time());
            binding.tvSteps.setText(data.getSteps() + "");      //步数
            binding.tvStepsTime.setText(data.getSteps_update_time());

            // Listeners and profile are set again here, because the bind result from
            // onActivityResult switches views without calling RefreshUI.
            binding.llCallPhone.setOnClickListener(this);
            binding.tvUserName.setText(MMKVUtils.getString("current_children_name", ""));
            //指定默认图片
            GlideUtils.loadImageUrl(MMKVUtils.getString("current_children_avatar", ""), binding.ivUserIcon, R.drawable.ic_avatar_default);
            sex = MMKVUtils.getInt("current_class_sex", 1);
            if (sex == 1) {
                binding.ivUserSex.setImageResource(R.drawable.ic_sex_boy);
            } else {
                binding.ivUserSex.setImageResource(R.drawable.ic_sex_girl);
            }

            binding.ivFootPrint.setOnClickListener(this);
            binding.ivElectronicFence.setOnClickListener(this);
            binding.ivFamilyNum.setOnClickListener(this);
            binding.ivDeviceControl.setOnClickListener(this);
            binding.ivMapLocation.setOnClickListener(this);
            binding.ivMapFullscreen.setOnClickListener(this);

            // Kept in fields so the navigation launchers use the same point the marker shows.
            latitude = data.getLat();
            longitude = data.getLon();
            locationName = data.getAddress();

            drawMarkers(data.getLat(), data.getLon());
        }
    }

    @Override
    public void downloadWatchHomePageFail(DeviceHomePageBean homePageBean) {
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(homePageBean.getError_code()));
    }

    /**
     * Only the result code is checked: 1100 marks the watch bound and 1101 unbound, and both
     * persist the flag for later launches. The following onResume then loads the home page or the
     * status for the new state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1100) {
            binding.llDeviceNoBinding.setVisibility(View.GONE);   //未绑定设备视图
            binding.llDeviceBinding.setVisibility(View.VISIBLE);   //绑定设备视图
            isBinding = true;
            MMKVUtils.putBoolean("device_binding", true);
        } else if (resultCode == 1101) {
            binding.llDeviceNoBinding.setVisibility(View.VISIBLE);   //未绑定设备视图
            binding.llDeviceBinding.setVisibility(View.GONE);   //绑定设备视图
            isBinding = false;
            MMKVUtils.putBoolean("device_binding", false);
        }
    }

    /**
     * Launches navigation to the stored point when the matching map app is installed, and
     * otherwise shows a toast; the two launchers below follow the same pattern.
     */
    private void openGaoDeMap() {
        boolean isInstall = MapUtil.isGdMapInstalled();
        //If gaode map is installed, navigation directly otherwise remind user to install app
        if (isInstall) {
            MapUtil.openGaoDeNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(this, "尚未安装高德地图");
        }
    }

    private void openBaiDuMap() {
        boolean isInstall = MapUtil.isBaiduMapInstalled();
        //If baidu map is installed, navigation directly otherwise remind user to install app
        if (isInstall) {
            MapUtil.openBaiDuNavi(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(this, "尚未安装百度地图");
        }
    }

    private void openTencentMap() {
        boolean isInstall = MapUtil.isTencentMapInstalled();
        //If Tencent map is installed, navigation directly otherwise remind user to install app
        if (isInstall) {
            MapUtil.openTencentMap(this, 0, 0, null, latitude, longitude, locationName);
        } else {
            ToastUtils.getInstance().showShortToast(this, "尚未安装腾讯图");
        }
    }

    /**
     * 投屏相关方法
     */

    private List<Device> devices;

    //投屏直播显示
    private void showCastScreenDialog() {
        // The dialog lists the friendly names of the devices reported so far; an empty or null
        // list only shows a toast.
        if (devices != null && devices.size() > 0) {
            final List<String> finalDeviceList = new ArrayList<>();
            for (int i = 0; i < devices.size(); i++) {
                finalDeviceList.add(devices.get(i).getDetails().getFriendlyName());
            }
            //创建dialog
            NiceDialogCastScreen niceDialogCastScreen = NiceDialogCastScreen.newInstance(finalDeviceList);
            niceDialogCastScreen.setOnDialogWithValueListener(new OnDialogWithValueListener() {
                @Override
                public void onSure(Object object) {
                    //投屏
                    String selectName = (String) object;
                    Device selectDevice = null;
                    // The selection is matched by friendly name with no early exit, so when two
                    // devices share a name, the later one in the list is cast to.
                    for (int i = 0; i < devices.size(); i++) {
                        if (selectName.equals(devices.get(i).getDetails().getFriendlyName())) {
                            selectDevice = devices.get(i);
                        }
                    }
                    if (selectDevice != null) {
                        DLNACastManager.getInstance().cast(selectDevice, castObject);
                        // Local playback is paused after the cast request, so the video does not
                        // play in two places.
                        stopPlay(); //暂停本地播放
                    }
                }

                @Override
                public void onCancel() {

                }
            }).setDimAmount(0.4f)
                    .setMargin(30).show(this.getSupportFragmentManager());
        } else {
            ToastUtils.getInstance().showShortToast(this, "没有搜索到可投屏设备！");
        }
    }

    private void stopPlay() {
        JzvdStd.goOnPlayOnPause();
    }

    /**
     * Called by the DLNA registry; the list is created on the first device, and contains() skips
     * duplicates.
     */
    @Override
    public void onDeviceAdded(Device<?, ?, ?> device) {
        if (devices == null) {
            devices = new ArrayList<>();
        }
        if (!devices.contains(device)) {
            devices.add(device);
        }
    }

    /**
     * Removals and updates are not applied, so the cast dialog lists every device seen since the
     * page opened.
     */
    @Override
    public void onDeviceRemoved(Device<?, ?, ?> device) {
    }

    @Override
    public void onDeviceUpdated(Device<?, ?, ?> device) {
    }

    /**
     * Cast result callbacks, registered in onResume, report the outcome of DLNACastManager.cast as
     * a toast.
     */
    @Override
    public void onSuccess(String successInfo) {
        ToastUtils.getInstance().showShortToast(this, "投屏成功！");
    }

    @Override
    public void onFailed(String errorMsg) {
        ToastUtils.getInstance().showShortToast(this, "投屏失败--" + errorMsg);
    }
}
