/*
 * Builds a bottom popup with up to three linked wheels for province, city and district from a JSON
 * asset, and reports the choice to a listener. init must run first: it keeps the activity and
 * parses the whole asset into allProvinces. Each showCityPicker then filters the provinces,
 * inflates a fresh layout and popup, and fills the wheels in a cascade: the province wheel's
 * current row decides the cities list, and the city wheel's row decides the districts list. The
 * provinces, cities and districts lists are kept in step with the wheels' adapters, since confirm
 * maps each wheel index back into its list.
 */
package cn.elravan.happyfarm.ui.activity.shopping.address.pick;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.databinding.PopCitypickerBinding;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.CityBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.DistrictBean;
import cn.elravan.happyfarm.ui.activity.shopping.address.bean.ProvinceBean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Province / city / district picker shown as a popup at the bottom of the activity. The places come
 * from the asset city_data.json: an array of provinces {"name", "city_list"}, each city
 * {"name", "district_list"}, each district {"name"}. Confirm reports the picked levels to the
 * OnCityItemClickListener (null for a level that is not shown or has no entries), cancel calls
 * its onCancel.
 */
public class CityPickerView implements CanShow {

    /**
     * Read from the app's assets as UTF-8 by init.
     */
    private static final String CITY_DATA_FILE = "city_data.json";
    /**
     * 港澳台，setShowGAT(false) 时不显示
     */
    private static final List<String> GAT_NAMES = Arrays.asList("香港特别行政区", "澳门特别行政区", "台湾省");

    private Activity context;
    private CityConfig config;
    private OnCityItemClickListener mOnCityItemClickListener;
    private PopupWindow popwindow;
    private PopCitypickerBinding binding;

    /**
     * Holds the whole parsed asset; it stays an empty array if reading the asset fails, which
     * leaves every wheel empty.
     */
    private JsonArray allProvinces = new JsonArray();
    /**
     * Provinces left after the GAT filter, in asset order; entry i is row i of the province wheel.
     */
    private final List<JsonObject> provinces = new ArrayList<>();
    /**
     * Entries under the current province's city_list; the list is replaced, not edited, on each
     * province change.
     */
    private List<JsonObject> cities = new ArrayList<>();
    private List<JsonObject> districts = new ArrayList<>();
    private final Gson gson = new Gson();

    public CityPickerView() {
    }

    /**
     * 读取省市区数据
     */
    public void init(Activity context) {
        this.context = context;
        // The lines are joined without their line breaks, which JSON does not need between tokens.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(CITY_DATA_FILE), StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            allProvinces = JsonParser.parseString(sb.toString()).getAsJsonArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.mOnCityItemClickListener = listener;
    }

    /**
     * 弹出选择框，滚轮停在配置的默认省市区上
     */
    public void showCityPicker() {
        // A default config is built here when setConfig was never called, so the rest of the
        // method can read config without null checks.
        if (config == null) {
            config = new CityConfig.Builder().build();
        }
        // Refilled on every call, so a changed showGAT setting takes effect the next time the
        // picker is shown.
        provinces.clear();
        for (JsonElement element : allProvinces) {
            JsonObject province = element.getAsJsonObject();
            // With showGAT off, a province is dropped when its name is in GAT_NAMES; a province
            // without a name gets "" and is kept.
            if (config.isShowGAT() || !GAT_NAMES.contains(getName(province))) {
                provinces.add(province);
            }
        }

        binding = PopCitypickerBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(config.getTitle());
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCityItemClickListener != null) {
                    mOnCityItemClickListener.onCancel();
                }
                hide();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnCityItemClickListener != null) {
                    // Each bean comes from its wheel's current row. A hidden wheel yields null,
                    // and so does a shown wheel whose list is empty, because toBean finds no row
                    // there.
                    mOnCityItemClickListener.onSelected(
                            toBean(provinces, binding.idProvince, ProvinceBean.class),
                            binding.idCity.getVisibility() == View.VISIBLE ? toBean(cities, binding.idCity, CityBean.class) : null,
                            binding.idDistrict.getVisibility() == View.VISIBLE ? toBean(districts, binding.idDistrict, DistrictBean.class) : null);
                }
                hide();
            }
        });

        CityConfig.WheelType wheelType = config.getWheelType();
        // PRO shows only provinces, PRO_CITY_DIS shows all three, and any other type shows
        // province and city.
        binding.idCity.setVisibility(wheelType == CityConfig.WheelType.PRO ? View.GONE : View.VISIBLE);
        binding.idDistrict.setVisibility(wheelType == CityConfig.WheelType.PRO_CITY_DIS ? View.VISIBLE : View.GONE);

        binding.idProvince.setVisibleItems(config.getVisibleItems());
        binding.idCity.setVisibleItems(config.getVisibleItems());
        binding.idDistrict.setVisibleItems(config.getVisibleItems());
        binding.idProvince.setCyclic(config.isProvinceCyclic());
        binding.idCity.setCyclic(config.isCityCyclic());
        binding.idDistrict.setCyclic(config.isDistrictCyclic());

        // The province is filled first, then updateCities fills cities and then districts, so each
        // lower wheel is built from the row the one above it rests on.
        setWheelData(binding.idProvince, provinces, config.getDefaultProvinceName());
        updateCities();
        // Listeners are added after the first fill. Later turns of the province wheel rebuild
        // cities and districts, and turns of the city wheel rebuild districts only.
        binding.idProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities();
            }
        });
        binding.idCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateDistricts();
            }
        });

        popwindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popwindow.setAnimationStyle(R.style.Popupwindow);
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(true);
        popwindow.setFocusable(true);
        // Anchored at the bottom of the activity's decor view, full width and as tall as its
        // content.
        popwindow.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void hide() {
        // Does nothing when the popup was never shown or is already gone.
        if (isShow()) {
            popwindow.dismiss();
        }
    }

    @Override
    public boolean isShow() {
        return popwindow != null && popwindow.isShowing();
    }

    /**
     * 省变化后刷新市（以及区）
     */
    private void updateCities() {
        // After a province change, the city wheel goes to the configured default city if the new
        // province has it, otherwise to its first city.
        cities = children(provinces, binding.idProvince, "city_list");
        setWheelData(binding.idCity, cities, config.getDefaultCityName());
        updateDistricts();
    }

    private void updateDistricts() {
        districts = children(cities, binding.idCity, "district_list");
        setWheelData(binding.idDistrict, districts, config.getDefaultDistrict());
    }

    /**
     * Gives the wheel the names of items and moves it to defaultName, or to the first item when
     * the name is not among them.
     */
    private void setWheelData(WheelView wheel, List<JsonObject> items, String defaultName) {
        List<String> names = new ArrayList<>();
        for (JsonObject item : items) {
            names.add(getName(item));
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(context, names);
        // A custom layout id of 0 means none, and the adapter's item layout is then left
        // unchanged.
        if (config.getCustomItemLayout() != 0) {
            adapter.setItemResource(config.getCustomItemLayout());
            adapter.setItemTextResource(config.getCustomItemTextViewId());
        }
        // setViewAdapter resets the wheel to row 0 without telling listeners; the setCurrentItem
        // that follows reports a move only if the index differs from 0.
        wheel.setViewAdapter(adapter);
        // Example: names ["A", "B", "C"] with default "B" give index 1, while a missing or null
        // default gives -1 and so row 0.
        int index = names.indexOf(defaultName);
        wheel.setCurrentItem(index < 0 ? 0 : index);
    }

    /**
     * The list under key of the item the wheel is on; empty when there is none.
     */
    private static List<JsonObject> children(List<JsonObject> items, WheelView wheel, String key) {
        List<JsonObject> result = new ArrayList<>();
        int index = wheel.getCurrentItem();
        // The index is checked against the list because an empty wheel still reports 0, and the
        // item may lack the key; either way the lower wheel gets an empty list.
        if (index >= 0 && index < items.size() && items.get(index).has(key)) {
            for (JsonElement element : items.get(index).getAsJsonArray(key)) {
                result.add(element.getAsJsonObject());
            }
        }
        return result;
    }

    private <T> T toBean(List<JsonObject> items, WheelView wheel, Class<T> beanClass) {
        int index = wheel.getCurrentItem();
        // An empty list leaves its wheel at 0, which fails this check and gives null.
        if (index < 0 || index >= items.size()) {
            return null;
        }
        // Only the name is handed over to the bean.
        JsonObject nameOnly = new JsonObject();
        nameOnly.addProperty("name", getName(items.get(index)));
        // Gson fills the bean's name from this object, and any other bean field gets nothing from
        // it.
        return gson.fromJson(nameOnly, beanClass);
    }

    private static String getName(JsonObject item) {
        // A missing name becomes "", so the names lists and the GAT check never see null.
        return item.has("name") ? item.get("name").getAsString() : "";
    }
}
