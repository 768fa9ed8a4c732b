/*
 * Shows a map screen that either adds a geofence for the current child or shows an existing one
 * and sends it back with radius 0, chosen by the in_type extra (0 or 1). initData reads the extras
 * and the stored child id. initView then sets up the map and calls initUI, which in add mode
 * starts location tracking whose fixes fill name, address, lat and lon and move the marker. A
 * place picked on SearchPoiActivity fills the search fields, and these then win over the located
 * place for drawing and sending. The button calls the presenter's setElectricFence, whose success
 * and failure callbacks toast, and success closes the screen.
 */
package cn.elravan.happyfarm.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.base.BaseBean;
import cn.elravan.happyfarm.databinding.ActivityAddFenceBinding;
import cn.elravan.happyfarm.ui.activity.device.mvp.AddFenceContract;
import cn.elravan.happyfarm.ui.activity.device.mvp.AddFenceImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CommonAddFenceDialog;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;

public class AddFenceActivity extends BaseActivity<AddFenceImp> implements AddFenceContract.View, View.OnClickListener {

    ActivityAddFenceBinding binding;
    private AMap aMap;
    private MyLocationStyle myLocationStyle;
    private UiSettings mUiSettings;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Starting point for the map; location fixes replace it in add mode, and the lat and lon
     * extras replace it in mode 1.
     */
    private float lat = 33.90338f;
    private float lon = 115.48740f;
    /**
     * Place picked on the search screen; it is drawn once searchAddress is non-empty and sent once
     * searchName is non-empty.
     */
    private float searchLat = 33.90338f;
    private float searchLon = 115.48740f;
    /**
     * Fence radius in metres, sent to the presenter and used for the circle; the plus and minus
     * buttons move it in steps of 10 and keep it within 100 to 10000.
     */
    private int region = 100;
    private int childrenId;
    private String name;
    private String address;
    private String searchName;
    private String searchAddress;

    @Override
    protected View getLayoutView() {
        binding = ActivityAddFenceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * 0 is add mode and 1 is the existing-fence mode; any other value makes initUI and the main
     * button do nothing, and a search result forces it back to 0.
     */
    private int inType;
    /**
     * Sent with every setElectricFence call; it stays 0 unless the fence_id extra set it.
     */
    private int fenceId = 0;

    @Override
    protected void initData() {
        // Sizes the title's filler view to the status bar height so the title sits below it.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = statusBarHeight;// 控件的高设成状态栏高度
        binding.layoutTitle.llStatusBarFill.setLayoutParams(linearParams);
        binding.layoutTitle.btnLeft.setOnClickListener(this);
        childrenId = MMKVUtils.getInt("current_children_id", 0);
        Intent intent = getIntent();
        // With no intent, inType keeps 0 and the screen opens in add mode.
        if (intent != null) {
            inType = intent.getIntExtra("in_type", 0);
            if (inType == 0) {
                binding.layoutTitle.tvTitleName.setText("添加围栏");
            } else if (inType == 1) {
                // In mode 1 the stored fence replaces the defaults; a missing lat or lon extra
                // falls back to the same starting point.
                name = intent.getStringExtra("name");
                address = intent.getStringExtra("address");
                lat = intent.getFloatExtra("lat", 33.90338f);
                lon = intent.getFloatExtra("lon", 115.48740f);
                fenceId = intent.getIntExtra("fence_id", 0);
            }
        }

        binding.tvSearch.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.ivAdd.setOnClickListener(this);
        binding.ivReduce.setOnClickListener(this);
        binding.btnAdd.setOnClickListener(this);
        // Privacy consent is reported to the AMap SDK before the map view and the location client
        // in initLocation are created.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        // The map view gets onCreate before getMap, and the other lifecycle calls are forwarded
        // below.
        binding.mapView.onCreate(mBundle);
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        // initMap runs first so the camera and marker are placed before initUI starts location
        // tracking.
        initMap();
        initUI();
    }


    /**
     * Switches the layout between modes: add mode hides the address row, shows the search and
     * radius controls and starts location tracking, while mode 1 shows the stored name and
     * address. It runs again after a search result, so it must not be called while a location
     * client is still running.
     */
    public void initUI() {
        if (inType == 0) {
            binding.llAddress.setVisibility(View.GONE);
            binding.tvSearch.setVisibility(View.VISIBLE);
            binding.llFenceRegion.setVisibility(View.VISIBLE);
            binding.btnAdd.setText("添加围栏");
            binding.btnAdd.setTextColor(getResources().getColor(R.color.color_FFFFFF));
            binding.btnAdd.setBackgroundResource(R.drawable.shape_bg_ffb43e_22_5dp);
            binding.layoutTitle.tvTitleName.setText("添加围栏");
            initLocation();
        } else if (inType == 1) {
            binding.llAddress.setVisibility(View.VISIBLE);
            binding.tvSearch.setVisibility(View.GONE);
            binding.llFenceRegion.setVisibility(View.GONE);
            binding.btnAdd.setText("删除围栏");
            binding.btnAdd.setTextColor(getResources().getColor(R.color.color_FFB43E));
            binding.btnAdd.setBackgroundResource(R.drawable.shape_bg_ffffff_line_ffb43e_22_5dp);
            binding.layoutTitle.tvTitleName.setText(name);
            binding.tvAddress.setText(address);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        binding.mapView.onSaveInstanceState(outState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // The client exists only if add mode started tracking, so it may be null; when present it
        // is stopped and released before being dropped.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    private void initMap() {

        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);

        mUiSettings = aMap.getUiSettings();
        mUiSettings.setZoomControlsEnabled(false);

        // A searched address takes precedence; otherwise the marker goes to lat and lon, which
        // hold the start values, the intent values or the last fix.
        if (TextUtils.isEmpty(searchAddress)) {
            drawMarkers(lat, lon);
        } else {
            drawMarkers(searchLat, searchLon);
        }


    }

    /**
     * Moves the camera to zoom 18, tilt 0, bearing 30 and clears every earlier marker and circle,
     * so each call leaves one marker, plus one circle in mode 1.
     */
    private void drawMarkers(double lat, double lon) {
        LatLng latLng = new LatLng(lat, lon);
        CameraPosition mCameraPos = new CameraPosition(latLng, 18, 0, 30);
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(mCameraPos);
        aMap.moveCamera(mCameraUpdate);
        aMap.clear();

        MarkerOptions markerOption = new MarkerOptions().position(new LatLng(lat, lon)).icon(BitmapDescriptorFactory
                .fromResource(R.drawable.ic_navi_icon));
        aMap.addMarker(markerOption);

        // In mode 1 the radius controls are hidden, so the circle uses region's starting value of
        // 100 m.
        if (inType == 1) {
            CircleOptions circleOptions = new CircleOptions()
                    .center(latLng)
                    .radius(region)
                    .fillColor(getResources().getColor(R.color.color_66FFB43E))
                    .strokeColor(getResources().getColor(R.color.color_66FFB43E))
                    .strokeWidth(1);
            aMap.addCircle(circleOptions);
        }
    }

    private void initLocation() {
        try {
            // Any exception while creating or starting the client is printed and otherwise
            // ignored, and the map stays on its last point.
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Only fixes with error code 0 are used. A fix still overwrites name, address,
                    // lat and lon after a search, but it moves the marker only while no search
                    // name is set.
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            name = aMapLocation.getPoiName();
                            address = aMapLocation.getAddress();
                            lat = (float) aMapLocation.getLatitude();
                            lon = (float) aMapLocation.getLongitude();
                            binding.tvAddress.setText(aMapLocation.getPoiName());
                            if (TextUtils.isEmpty(searchName)) {
                                drawMarkers(lat, lon);
                            }
                        }
                    }
                }
            });


            // Uses high-accuracy mode when a network is available and device sensors only when it
            // is not.
            if (SearchPoiActivity.isNetworkAvailable(this)) {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            } else {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            }

            if (mLocationOption.isOnceLocationLatest()) {
                mLocationOption.setOnceLocationLatest(true);
            }
            //给定位客户端对象设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(20000);
            mlocationClient.startLocation();
            //启动定位
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //确认
            case R.id.btn_add:
                if (inType == 0) {
                    // Add mode needs either a located or a searched address; without one it toasts
                    // and stops before the dialog.
                    if (TextUtils.isEmpty(address) && TextUtils.isEmpty(searchAddress)) {
                        ToastUtils.getInstance().showShortToast(this, "未获取到围栏地点信息，请稍后重试");
                        return;
                    }
                    CommonAddFenceDialog commonAddFenceDialog = new CommonAddFenceDialog(this, "请输入围栏", "", "取消", "确定");
                    commonAddFenceDialog.setOnCommonSimpleRemindDialogListener(new CommonAddFenceDialog.OnCommonSimpleRemindDialogListener() {
                        @Override
                        public void onLeftClick() {
                            closeKeyboard();
                        }

                        @Override
                        public void onRightClick(String content) {
                            // content is the fence name typed in the dialog. The searched place is
                            // sent when searchName is set, otherwise the located one, each with
                            // the chosen radius and fenceId.
                            if (mPresenter != null) {
                                if (TextUtils.isEmpty(searchName)) {
                                    mPresenter.setElectricFence(childrenId, region, content, address, lat, lon, fenceId);
                                } else {
                                    mPresenter.setElectricFence(childrenId, region, content, searchAddress, searchLat, searchLon, fenceId);
                                }
                            }
                        }
                    });
                    EditText editText = new EditText(this);
                    commonAddFenceDialog.setView(editText);
                    commonAddFenceDialog.show();
                } else if (inType == 1) {
                    // Mode 1 sends the stored fence with radius 0 and its own name, and
                    // setElectricFenceSuccess reports this as a deletion.
                    if (mPresenter != null)
                        mPresenter.setElectricFence(childrenId, 0, name, address, lat, lon, fenceId);

                }

                break;
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_add:
                // Example: at 9990 one tap gives 10000, and the next tap only toasts the maximum;
                // the minus button stops at 100 the same way.
                if (region < 10000) {
                    region += 10;
                    binding.tvRegion.setText(region + "");
                } else {
                    ToastUtils.getInstance().showShortToast(this, "围栏最大范围10000米");
                }
                break;
            case R.id.iv_reduce:
                if (region > 100) {
                    region -= 10;
                    binding.tvRegion.setText(region + "");
                } else {
                    ToastUtils.getInstance().showShortToast(this, "围栏最小范围100米");
                }
                break;
            case R.id.tv_search:
                Intent intent = new Intent();
                intent.setClass(this, SearchPoiActivity.class);
                // onActivityResult checks only the result code 1001, not this request code 1000.
                this.startActivityForResult(intent, 1000);
                break;
        }
    }

    /**
     * 关闭键盘事件
     */
    public void closeKeyboard() {
        // peekDecorView gives null when the window has no decor yet, and then nothing is hidden.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void setElectricFenceSuccess() {
        // Closes the screen in every mode; an inType other than 0 or 1 closes it without a toast.
        if (inType == 0) {
            ToastUtils.getInstance().showShortToast(this, "围栏添加成功");
        } else if (inType == 1) {
            ToastUtils.getInstance().showShortToast(this, "围栏删除成功");
        }
        finish();
    }

    @Override
    public void setElectricFenceFail(BaseBean t) {
        // The screen stays open after a failure so the user can send again.
        if (inType == 0) {
            ToastUtils.getInstance().showShortToast(this, "围栏添加失败，请检查你的网络");
        } else if (inType == 1) {
            ToastUtils.getInstance().showShortToast(this, "围栏删除失败，请检查你的网络");
        }
    }

    /**
     * 处理搜索地点页面返回的结果
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Location updates stop here; initUI below starts them again, but once searchName is set
        // the add button sends the searched place, whatever later fixes report.
        if (resultCode == 1001) {
            // The intent data is read without a null check, so result 1001 must come with extras;
            // the old client is released before initUI creates a new one.
            if (mlocationClient != null) {
                mlocationClient.stopLocation();
                mlocationClient.onDestroy();
            }
            mlocationClient = null;
            searchName = data.getStringExtra("name");
            searchAddress = data.getStringExtra("address");
            // Missing coordinate extras become 0.
            searchLat = (float) data.getDoubleExtra("lat", 0);
            searchLon = (float) data.getDoubleExtra("lon", 0);
            // Forcing add mode makes initUI restore the search and radius controls and the add
            // button even on a screen opened in mode 1; fenceId keeps its value and goes with the
            // next add.
            inType = 0;
            initUI();
            initMap();
            // Set after initUI, which would otherwise overwrite the title with the add-mode text.
            binding.layoutTitle.tvTitleName.setText(searchName);
            binding.tvAddress.setText(searchAddress);
        }
    }
}
