/*
 * Shows a child's recorded locations for one day on an AMap map and in a list, letting the user
 * step back up to seven days and forward again to the start day. The day is kept as a millisecond
 * timestamp plus an index from 0 to 7. Each step moves both by one day, relabels the date and asks
 * the presenter for that date's records. When records arrive, the map is cleared, each point is
 * marked and joined by a polyline, the camera centres on the first point, and the list is
 * refreshed with the first row selected. Tapping a row centres the map on that record and moves
 * the highlight.
 */
package cn.elravan.happyfarm.ui.activity.device;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivityFootPrintBinding;
import cn.elravan.happyfarm.ui.activity.device.adapter.LocationListAdapter;
import cn.elravan.happyfarm.ui.activity.device.bean.LocationRecordBean;
import cn.elravan.happyfarm.ui.activity.device.mvp.FootPrintContract;
import cn.elravan.happyfarm.ui.activity.device.mvp.FootPrintImp;
import cn.elravan.happyfarm.utils.MMKVUtils;
import cn.elravan.happyfarm.utils.MyUtils;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
* 用于展示设备的位置信息
 */
public class FootPrintActivity extends BaseActivity<FootPrintImp> implements FootPrintContract.View, View.OnClickListener, LocationListAdapter.OnRecyclerViewItemClickListener {

    ActivityFootPrintBinding binding;

    /**
     * Map taken once from the map view in initView; every drawing and camera call goes through it,
     * so none of them may run before initView.
     */
    private AMap aMap;

    private UiSettings mUiSettings;

    private MyLocationStyle myLocationStyle;

    /**
     * Child whose records are requested, from MMKV current_children_id; it is 0 if unset.
     */
    private int childrenId;

    LocationListAdapter locationListAdapter;

    /**
     * Records for the displayed day, which the adapter is built with; it is updated in place with
     * clear and addAll rather than reassigned.
     */
    private List<LocationRecordBean.Data.LocationRecordList> locationRecordLists = new ArrayList<>();

    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, the step the day buttons apply to
     * timestamp.
     */
    private long timeSlot = 24 * 60 * 60 * 1000;

    /**
     * Time of the displayed day; MyUtils.getTodayDate turns it into both the date label and the
     * date sent with each request.
     */
    private long timestamp;

    /**
     * Position of the displayed day in a 0..7 window, starting at 7 for the start day. Previous
     * stops at 0 and next stops at 7. For example, three previous taps give index 4 and a
     * timestamp 259,200,000 ms earlier.
     */
    private int index = 7;

    /**
     * Highlighted list row; reset to 0 whenever a new day's records arrive.
     */
    private int selectPosition = 0;

    @Override
    protected View getLayoutView() {
        binding = ActivityFootPrintBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams)binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParam.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParam);
        binding.layoutTitle.tvTitleName.setText("今日足迹");
        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        // Privacy consent is recorded with the AMap SDK before the map view is created, since the
        // SDK expects these calls first.
        AMapLocationClient.updatePrivacyAgree(this,true);
        AMapLocationClient.updatePrivacyShow(this,true,true);
        // MapView needs the activity's lifecycle calls forwarded to it; this forwards creation
        // with the saved-state bundle inherited from the base class.
        binding.mapView.onCreate(mBundle);
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        initMap();

        binding.rvLocationList.setLayoutManager(new CustomLinearLayoutManager(this));
        // The adapter gets the starting selection and the record list; later changes reach it
        // through setSelectPosition and notifyDataSetChanged.
        locationListAdapter = new LocationListAdapter(this, selectPosition, locationRecordLists);
        binding.rvLocationList.setAdapter(locationListAdapter);
        locationListAdapter.setOnRecyclerViewItemClickListener(this);

        childrenId = MMKVUtils.getInt("current_children_id", 0);

        timestamp = MyUtils.getLongTimetemp();

        Log.e("suunnn", "timestamp is:" + timestamp);

        binding.tvDate.setText(MyUtils.getTodayDate(timestamp));

        binding.ivPreviousDay.setOnClickListener(this);
        binding.ivNextDay.setOnClickListener(this);

        if (mPresenter != null) {
            // First load for the start day; the result comes back through getLocationRecordSuccess
            // or getLocationRecordFail.
            mPresenter.getLocationRecord(childrenId, MyUtils.getTodayDate(timestamp));
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void initMap() {
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000L); // 定位间隔 单位：毫秒
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);

        mUiSettings = aMap.getUiSettings();
        // 设置 缩放按钮是否显示
        mUiSettings.setZoomControlsEnabled(false);

        // 地图移动
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(33.90338,115.4874),
                15, 0, 30));
        // Until records arrive, the camera sits on a fixed point at zoom 15, tilt 0 and bearing
        // 30; every later camera move reuses the same zoom, tilt and bearing.
        aMap.moveCamera(cu);
    }

    /**
     * 画标记
     */
    private void drawMarkers(double lat, double lon) {
        // 地图移动
        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat,lon),
                15, 0, 30));
        aMap.moveCamera(cu);
        // Adds one marker with the navigation icon at the centred coordinate, leaving any existing
        // markers on the map.
        MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(lat,lon)).
                icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_navi_icon));
        aMap.addMarker(markerOptions);
    }

    /**
     * Draws one day's track: a point marker for each coordinate, then, if there are any, centres
     * on the first and joins them in list order with a width-1 opaque line of colour argb(255,
     * 255, 180, 63). An empty list adds nothing and leaves the camera where it was.
     */
    private void drawLines(List<LatLng> points) {
        Log.e("snnnn","Here!!!!!!!!!!!!!!");
        for(int i = 0;i< points.size();i++){
            LatLng latLng = points.get(i);
            MarkerOptions markerOptions = new MarkerOptions().position(latLng).
                    icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_navi_point));
            aMap.addMarker(markerOptions);
        }

        if (points !=null && points.size() > 0) {
            // 地图移动
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(points.get(0),
                    15, 0, 30));
            aMap.moveCamera(cu);

            aMap.addPolyline(new PolylineOptions().
                    addAll(points).width(1).color(Color.argb(255, 255, 180, 63)));
        } else {
            Log.e("snnnn","Here!!!!!!!!!!------------------");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView is resumed together with the activity so the map keeps rendering after the
        // screen returns.
        binding.mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is released after the activity's own teardown; nothing may be drawn on aMap
        // after this.
        binding.mapView.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: {
                finish();
                break;
            }
            case R.id.iv_previous_day: {
                // At index 0 the view is already seven days before the start day, so no request is
                // made.
                if (index == 0) {
                    ToastUtils.getInstance().showShortToast(this,"超过查询期限");
                } else {
                    index--;
                    // Timestamp and index move together, so the shown date and the window limit
                    // stay in step.
                    timestamp = timestamp - timeSlot;
                    binding.tvDate.setText(MyUtils.getTodayDate(timestamp));
                    if (mPresenter != null) {
                        mPresenter.getLocationRecord(childrenId, MyUtils.getTodayDate(timestamp));
                    }
                }
                break;
            }
            case R.id.iv_next_day: {
                // At index 7 the start day is showing, so stepping forward is refused.
                if (index == 7) {
                    ToastUtils.getInstance().showShortToast(this,"超过查询期限");
                } else {
                    index++;
                    timestamp = timestamp + timeSlot;
                    binding.tvDate.setText(MyUtils.getTodayDate(timestamp));
                    if (mPresenter != null) {
                        mPresenter.getLocationRecord(childrenId, MyUtils.getTodayDate(timestamp));
                    }
                }
                break;
            }
        }
    }

    @Override
    public void getLocationRecordSuccess(LocationRecordBean.Data data) {
        // A null payload is ignored, leaving the previous day's list and map on screen.
        if (data != null) {
            selectPosition = 0;
            // The list is emptied before refilling, so a missing record list yields an empty list
            // and a cleared map.
            locationRecordLists.clear();
            if (data.getLocation_record_list() != null){
                locationRecordLists.addAll(data.getLocation_record_list());
            }
            if (locationRecordLists != null) {
                // 地图上添加位置点
                List<LatLng> latLngs = new ArrayList<>();
                for (int i = 0; i < locationRecordLists.size(); i++) {
                    LocationRecordBean.Data.LocationRecordList locationRecord = locationRecordLists.get(i);
                    // Record order is kept, so the polyline follows the records as delivered and
                    // the camera goes to the first one.
                    latLngs.add(new LatLng(locationRecord.getLat(), locationRecord.getLon()));
                }
                // 清除地图上原来的marker
                aMap.clear();
                drawLines(latLngs);
            }

            //通知适配器刷新UI
            locationListAdapter.setSelectPosition(selectPosition);
            // Selection goes back to the first row before redrawing, because the old position may
            // not exist in the new day's data.
            locationListAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void getLocationRecordFail(LocationRecordBean baseBean) {
        // Shows the text for the returned error code; the current list and map are left as they
        // were.
        ToastUtils.getInstance().showShortToast(this, MyUtils.getErrorMsg(baseBean.getError_code()));
    }

    @Override
    public void onItemClick(int position) {
        // Ignores positions outside the current list, such as a tap that no longer matches the
        // refreshed data.
        if (locationRecordLists != null && position >= 0 && locationRecordLists.size() > position) {
            LocationRecordBean.Data.LocationRecordList locationRecord = locationRecordLists.get(position);
            CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(locationRecord.getLat(),
                    locationRecord.getLon()), 15, 0, 30));
            // Only the camera moves here; no marker is added, because the day's markers already
            // include this point.
            aMap.moveCamera(cu);
            selectPosition = position;
            locationListAdapter.setSelectPosition(selectPosition);
            locationListAdapter.notifyDataSetChanged();
        }
    }

}
