/*
 * Lets the user pick a place by typing. Each edit of the search box sends an asynchronous AMap
 * input-tip query, biased toward the device's last location fix and city. The returned tips become
 * PoiInfo rows in a list shared with SearchResultAdapter. A location client started in initView
 * keeps latitude, longitude, mLatLonPoint and city_name current for those queries and for the
 * distance shown on each row. Tapping a row finishes with result code 1001 and the place's name,
 * address and coordinates as extras. The back key or the title back button finishes with 1000 and
 * no data.
 */
package cn.elravan.happyfarm.ui.activity.device;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.base.BaseActivity;
import cn.elravan.happyfarm.databinding.ActivitySearchPoiBinding;
import cn.elravan.happyfarm.ui.activity.device.adapter.SearchResultAdapter;
import cn.elravan.happyfarm.ui.activity.device.bean.PoiInfo;
import cn.elravan.happyfarm.ui.activity.device.mvp.SearchPoiContract;
import cn.elravan.happyfarm.ui.activity.device.mvp.SearchPoiImp;
import cn.elravan.happyfarm.utils.ScreenUtil;
import cn.elravan.happyfarm.utils.ToastUtils;
import cn.elravan.happyfarm.widget.CustomLinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for title clicks, list item clicks and input-tip results, so all of
 * these callbacks read and write the same fields below.
 */
public class SearchPoiActivity extends BaseActivity<SearchPoiImp> implements SearchPoiContract.View, SearchResultAdapter.OnRecyclerViewItemClickListener, View.OnClickListener, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener {

    ActivitySearchPoiBinding binding;
    private double latitude;
    private double longitude;
    /**
     * Null until the first successful location fix. While null, tip queries pass null as their
     * location and rows get no distance.
     */
    private LatLonPoint mLatLonPoint;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * This same list instance is handed to the adapter in initView, so it is only ever cleared and
     * refilled in place. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<PoiInfo> poiSearchNewMessage = new ArrayList<>();
    private List<Tip> tipLists = new ArrayList<>();

    // 列表状态, 1:显示输入提示结果
    // 2:清空列表
    private int listviewId = 2;

    // 地址搜索结果数据源适配器
    private SearchResultAdapter adapter;

    /**
     * Default city for tip queries until the location callback replaces it with the city of the
     * fix.
     */
    private String city_name = "鹿邑";

    /**
     * Latest trimmed text of the search box. It is read both when building a query and when
     * deciding whether a reply is still current.
     */
    private String keyWord;

    @Override
    protected View getLayoutView() {
        binding = ActivitySearchPoiBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initData() {
        // Sizes the filler view to the status bar height so the title bar content starts below the
        // status bar.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.layoutTitle.llStatusBarFill.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.layoutTitle.llStatusBarFill.setLayoutParams(layoutParams);
        binding.layoutTitle.tvTitleName.setText("添加围栏");


        binding.layoutTitle.btnLeft.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        binding.etSearch.requestFocus();

        // The AMap SDK expects these privacy-compliance calls before a location client is
        // constructed, so they must stay ahead of initLocation.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);

        initListening();
        initLocation();

        // The adapter wraps poiSearchNewMessage directly, so later changes to that list show after
        // notifyDataSetChanged.
        binding.rvPoiSearch.setLayoutManager(new CustomLinearLayoutManager(this));
        adapter = new SearchResultAdapter(this, poiSearchNewMessage);
        binding.rvPoiSearch.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_left) {
            // Result code 1000 without data tells the caller no place was chosen.
            setResult(1000);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops updates before releasing the client. Nulling the field makes any second teardown
        // skip this block.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    // 回退键: 返回结果码1000并关闭当前界面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(1000);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 自动定位初始化
     */
    private void initLocation() {
        // Any exception from creating or configuring the client is printed and swallowed, which
        // can leave mlocationClient null; onDestroy's null check covers that case.
        try {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // Error code 0 marks a successful fix. Failed fixes leave the previous
                    // position and city untouched, so queries keep using the last good values.
                    if (null != amapLocation && amapLocation.getErrorCode() == 0) {
                        latitude = amapLocation.getLatitude(); // 获取纬度
                        longitude = amapLocation.getLongitude(); // 获取经度
                        // 根据定位结果设置默认当前位置
                        mLatLonPoint = new LatLonPoint(latitude, longitude);
                        city_name = amapLocation.getCity();
                    }
                }
            });
            // 有网络时用高精度定位，否则仅用设备定位
            if (isNetworkAvailable(this)) {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            } else {
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
            }
            if (mLocationOption.isOnceLocationLatest()) {
                mLocationOption.setOnceLocationLatest(true);
            }
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);

            mLocationOption.setInterval(2000);
            // From here the listener receives fixes until onDestroy stops the client.
            mlocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听事件，关键字 输入框不为空时，搜索
     */
    private void initListening() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means whitespace-only input counts as empty and clears the list instead
                // of querying.
                keyWord = binding.etSearch.getText().toString().trim();
                boolean empty = TextUtils.isEmpty(keyWord);
                if (!empty) {
                    doInputTipSearchQuery();
                } else {
                    listviewId = 2;
                    reSetView();
                }
            }
        });
    }

    /**
     * 输入提示查询
     */
    private void doInputTipSearchQuery() {
        // With city limit off, city_name does not restrict results to that city.
        InputtipsQuery inputquery = new InputtipsQuery(keyWord, city_name);
        inputquery.setCityLimit(false);
        inputquery.setLocation(mLatLonPoint);
        Inputtips inputTips = new Inputtips(this, inputquery);
        // The keyword is captured for each request. If the user types on, for example "ab" is sent
        // and then "abc" is typed, keyWord no longer equals "ab" and that reply is dropped, so a
        // slow older reply cannot overwrite newer rows. Clearing the box also makes any pending
        // reply stale, which keeps the cleared list empty.
        final String query = keyWord;
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int rCode) {
                if (query.equals(keyWord)) {
                    SearchPoiActivity.this.onGetInputtips(list, rCode);
                }
            }
        });
        inputTips.requestInputtipsAsyn();

    }

    /**
     * 重新设置页面
     */
    private void reSetView() {
        // State 1 only redraws, because onGetInputtips has already refilled the list. State 2
        // empties the list first, as when the box was cleared.
        if (listviewId == 1) {
            adapter.notifyDataSetChanged();
        } else if (listviewId == 2) {
            poiSearchNewMessage.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 搜索关键字回调提示列表
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {
        if (rCode == 1000) {// 正确返回
            if (list != null) {
                tipLists = list;
                // Rebuilds the rows from scratch, one PoiInfo per tip, in the order the tips
                // arrive.
                poiSearchNewMessage.clear();
                for (Tip tip : tipLists) {
                    PoiInfo poiInfo;
                    String poiID = tip.getPoiID();
                    // A tip without a POI id gets a name-only entry.
                    if (poiID == null || TextUtils.isEmpty(poiID)) {
                        poiInfo = new PoiInfo(tip.getName(), false, true);
                    } else {
                        if (tip.getPoint() != null) {
                            double lat = tip.getPoint().getLatitude();
                            double lng = tip.getPoint().getLongitude();
                            LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
                            LatLng latLng2 = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                            // The address shown is the district and address strings joined with no
                            // separator.
                            poiInfo = new PoiInfo(tip.getName(), lat, lng, tip.getDistrict() + tip.getAddress(), false, tip.getPoiID());
                            if (mLatLonPoint != null) {
                                LatLng latLng1 = new LatLng(mLatLonPoint.getLatitude(), mLatLonPoint.getLongitude());
                                // calculateLineDistance gives a straight-line distance in metres
                                // as a float. The cast truncates it, so for example 152.9 m
                                // becomes 152.
                                int distance = (int) AMapUtils.calculateLineDistance(latLng1, latLng2);
                                poiInfo.setPoiDistance(distance);
                            }
                        } else {
                            // A tip that has an id but no point gets an entry with address and id
                            // but no coordinates or distance.
                            poiInfo = new PoiInfo(tip.getName(), tip.getDistrict() + tip.getAddress(), true, tip.getPoiID());
                        }

                    }

                    poiSearchNewMessage.add(poiInfo);
                }
                listviewId = 1;
                reSetView();
            } else {
                // A success code with a null list shows a no-data toast and leaves the current
                // rows as they were.
                ToastUtils.getInstance().showShortToast(SearchPoiActivity.this, "对不起，没有搜索到相关数据！");
            }
        } else {
            // Any code other than 1000 is reported as a network problem, and the existing rows
            // stay.
            ToastUtils.getInstance().showShortToast(SearchPoiActivity.this, "对不起，请检查你的网络！");
        }
    }

    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkAvailable(Context context) {
        // Returns true only when an active network exists and reports itself available.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isAvailable());
    }

    @Override
    public void onItemClick(int position) {

        // Rejects negative or stale positions, for example -1, or an index beyond a list that was
        // just cleared.
        if (poiSearchNewMessage != null && position >= 0 && poiSearchNewMessage.size() > position) {
            PoiInfo poiInfo = poiSearchNewMessage.get(position);
            Intent intent = new Intent();
            intent.putExtra("name", poiInfo.getPoiName());
            intent.putExtra("address", poiInfo.getPoiAddress());
            intent.putExtra("lat", poiInfo.getPoiLat());
            intent.putExtra("lon", poiInfo.getPoiLng());
            // Result code 1001 with data tells the caller a place was chosen, as opposed to the
            // 1000 returned on back.
            setResult(1001, intent);
            finish();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {

    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {

    }

}
