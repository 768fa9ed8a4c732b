/*
 * Holds typed references to the views of the device screen layout so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate methods, which inflate
 * R.layout.activity_device and pass the root to bind, or by calling bind on a root they have
 * already inflated. bind looks up each required view by id in a fixed order. It then either builds
 * the binding from all of them or throws, naming the first id it could not find. The title bar is
 * wrapped in its own LayoutCommonTitleBarBinding instead of being kept as a plain view. getRoot
 * hands back the outer LinearLayout for the caller to place on screen.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import cn.elravan.happyfarm.R;

import com.amap.api.maps2d.MapView;

/**
 * All fields are final and set once in the private constructor, so a binding keeps the views found
 * at bind time; if views are later removed or replaced in the hierarchy, these references are not
 * refreshed.
 */
public final class ActivityDeviceBinding implements ViewBinding {
    /**
     * The layout's outer view, kept private and exposed through getRoot; because it is typed
     * LinearLayout, bind casts the root it receives.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnToBinding;

    @NonNull
    public final TextView btnToCollect;

    @NonNull
    public final ImageView ivDeviceControl;

    @NonNull
    public final ImageView ivElectronicFence;

    @NonNull
    public final ImageView ivFamilyNum;

    @NonNull
    public final ImageView ivFootPrint;

    @NonNull
    public final ImageView ivMapFullscreen;

    @NonNull
    public final ImageView ivMapLocation;

    @NonNull
    public final ImageView ivScreen;

    /**
     * Typed as LinearLayout, not ImageView, because bind looks up iv_temperature as a
     * LinearLayout; code using this field must treat it as a container.
     */
    @NonNull
    public final LinearLayout ivTemperature;

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final ImageView ivUserSex;

    @NonNull
    public final JzvdStd jzVideoView;

    /**
     * A nested binding for the shared title bar rather than a single view; the title's own views
     * are reached through this object's fields.
     */
    @NonNull
    public final LayoutCommonTitleBarBinding layoutTitle;

    @NonNull
    public final LinearLayout llBloodOxygen;

    @NonNull
    public final LinearLayout llBloodPressure;

    @NonNull
    public final LinearLayout llCallPhone;

    @NonNull
    public final LinearLayout llDeviceBinding;

    @NonNull
    public final LinearLayout llDeviceNoBinding;

    @NonNull
    public final LinearLayout llHeartRate;

    @NonNull
    public final LinearLayout llSteps;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView rvDetailImg;

    @NonNull
    public final RecyclerView rvReveiveAddress;

    @NonNull
    public final TextView tvBloodOxygen;

    @NonNull
    public final TextView tvBloodOxygenTime;

    @NonNull
    public final TextView tvBloodPressure;

    @NonNull
    public final TextView tvBloodPressureTime;

    @NonNull
    public final TextView tvDevicePower;

    @NonNull
    public final TextView tvHeartRate;

    @NonNull
    public final TextView tvHeartRateTime;

    @NonNull
    public final TextView tvNaviPoint;

    @NonNull
    public final TextView tvSteps;

    @NonNull
    public final TextView tvStepsTime;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvTemperatureTime;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserPhone;

    /**
     * Private, so instances come only from bind, which calls it after every view lookup has
     * returned non-null. The argument order must match the field assignments exactly: many
     * parameters share a type, and a swapped pair would still compile but wire the wrong views.
     */
    private ActivityDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnToBinding,
            @NonNull TextView btnToCollect, @NonNull ImageView ivDeviceControl,
            @NonNull ImageView ivElectronicFence, @NonNull ImageView ivFamilyNum,
            @NonNull ImageView ivFootPrint, @NonNull ImageView ivMapFullscreen,
            @NonNull ImageView ivMapLocation, @NonNull ImageView ivScreen,
            @NonNull LinearLayout ivTemperature, @NonNull ImageView ivUserIcon,
            @NonNull ImageView ivUserSex, @NonNull JzvdStd jzVideoView,
            @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llBloodOxygen,
            @NonNull LinearLayout llBloodPressure, @NonNull LinearLayout llCallPhone,
            @NonNull LinearLayout llDeviceBinding, @NonNull LinearLayout llDeviceNoBinding,
            @NonNull LinearLayout llHeartRate, @NonNull LinearLayout llSteps,
            @NonNull MapView mapView, @NonNull RecyclerView rvDetailImg,
            @NonNull RecyclerView rvReveiveAddress, @NonNull TextView tvBloodOxygen,
            @NonNull TextView tvBloodOxygenTime, @NonNull TextView tvBloodPressure,
            @NonNull TextView tvBloodPressureTime, @NonNull TextView tvDevicePower,
            @NonNull TextView tvHeartRate, @NonNull TextView tvHeartRateTime,
            @NonNull TextView tvNaviPoint, @NonNull TextView tvSteps, @NonNull TextView tvStepsTime,
            @NonNull TextView tvTemperature, @NonNull TextView tvTemperatureTime,
            @NonNull TextView tvUserName, @NonNull TextView tvUserPhone) {
        this.rootView = rootView;
        this.btnToBinding = btnToBinding;
        this.btnToCollect = btnToCollect;
        this.ivDeviceControl = ivDeviceControl;
        this.ivElectronicFence = ivElectronicFence;
        this.ivFamilyNum = ivFamilyNum;
        this.ivFootPrint = ivFootPrint;
        this.ivMapFullscreen = ivMapFullscreen;
        this.ivMapLocation = ivMapLocation;
        this.ivScreen = ivScreen;
        this.ivTemperature = ivTemperature;
        this.ivUserIcon = ivUserIcon;
        this.ivUserSex = ivUserSex;
        this.jzVideoView = jzVideoView;
        this.layoutTitle = layoutTitle;
        this.llBloodOxygen = llBloodOxygen;
        this.llBloodPressure = llBloodPressure;
        this.llCallPhone = llCallPhone;
        this.llDeviceBinding = llDeviceBinding;
        this.llDeviceNoBinding = llDeviceNoBinding;
        this.llHeartRate = llHeartRate;
        this.llSteps = llSteps;
        this.mapView = mapView;
        this.rvDetailImg = rvDetailImg;
        this.rvReveiveAddress = rvReveiveAddress;
        this.tvBloodOxygen = tvBloodOxygen;
        this.tvBloodOxygenTime = tvBloodOxygenTime;
        this.tvBloodPressure = tvBloodPressure;
        this.tvBloodPressureTime = tvBloodPressureTime;
        this.tvDevicePower = tvDevicePower;
        this.tvHeartRate = tvHeartRate;
        this.tvHeartRateTime = tvHeartRateTime;
        this.tvNaviPoint = tvNaviPoint;
        this.tvSteps = tvSteps;
        this.tvStepsTime = tvStepsTime;
        this.tvTemperature = tvTemperature;
        this.tvTemperatureTime = tvTemperatureTime;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root element's layout parameters are
     * not resolved against any container until the caller adds the root somewhere.
     */
    @NonNull
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching and adds the view by hand afterwards. A given
     * parent can still supply layout parameters for the root, and bind receives the inflated root
     * itself rather than the parent that an attaching inflate would return.
     */
    @NonNull
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_device, parent, false);
        // When attachToParent is true the parent must be non-null; with a null parent the addView
        // call throws NullPointerException after the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if an id is missing the exception is thrown even though
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any inflated view whose hierarchy holds all the listed ids. findViewById searches
     * rootView and its descendants, so extra views are ignored, and if two views share an id, the
     * one findViewById returns first is used.
     */
    @NonNull
    public static ActivityDeviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup sits inside this labeled block. A null result breaks out of it, skipping
        // the constructor, and id still holds the id that failed. Example: if the layout lacked
        // iv_screen, the first eight lookups succeed, id is left at R.id.iv_screen, and the error
        // names the iv_screen entry.
        missingId: {
            id = R.id.btn_to_binding;
            // findViewById is generic, so the cast to TextView happens on this assignment; a view
            // with this id but of another class throws ClassCastException here instead of reaching
            // the missing-id message.
            TextView btnToBinding = rootView.findViewById(id);
            if (btnToBinding == null) {
                break missingId;
            }

            id = R.id.btn_to_collect;
            TextView btnToCollect = rootView.findViewById(id);
            if (btnToCollect == null) {
                break missingId;
            }

            id = R.id.iv_device_control;
            ImageView ivDeviceControl = rootView.findViewById(id);
            if (ivDeviceControl == null) {
                break missingId;
            }

            id = R.id.iv_electronic_fence;
            ImageView ivElectronicFence = rootView.findViewById(id);
            if (ivElectronicFence == null) {
                break missingId;
            }

            id = R.id.iv_family_num;
            ImageView ivFamilyNum = rootView.findViewById(id);
            if (ivFamilyNum == null) {
                break missingId;
            }

            id = R.id.iv_foot_print;
            ImageView ivFootPrint = rootView.findViewById(id);
            if (ivFootPrint == null) {
                break missingId;
            }

            id = R.id.iv_map_fullscreen;
            ImageView ivMapFullscreen = rootView.findViewById(id);
            if (ivMapFullscreen == null) {
                break missingId;
            }

            id = R.id.iv_map_location;
            ImageView ivMapLocation = rootView.findViewById(id);
            if (ivMapLocation == null) {
                break missingId;
            }

            id = R.id.iv_screen;
            ImageView ivScreen = rootView.findViewById(id);
            if (ivScreen == null) {
                break missingId;
            }

            id = R.id.iv_temperature;
            LinearLayout ivTemperature = rootView.findViewById(id);
            if (ivTemperature == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            ImageView ivUserIcon = rootView.findViewById(id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.iv_user_sex;
            ImageView ivUserSex = rootView.findViewById(id);
            if (ivUserSex == null) {
                break missingId;
            }

            id = R.id.jz_video_view;
            JzvdStd jzVideoView = rootView.findViewById(id);
            if (jzVideoView == null) {
                break missingId;
            }

            id = R.id.layout_title;
            // Kept as a plain View because it only needs to exist here; it is passed straight to
            // LayoutCommonTitleBarBinding.bind, which resolves the title bar's own children.
            View layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

            id = R.id.ll_blood_oxygen;
            LinearLayout llBloodOxygen = rootView.findViewById(id);
            if (llBloodOxygen == null) {
                break missingId;
            }

            id = R.id.ll_blood_pressure;
            LinearLayout llBloodPressure = rootView.findViewById(id);
            if (llBloodPressure == null) {
                break missingId;
            }

            id = R.id.ll_call_phone;
            LinearLayout llCallPhone = rootView.findViewById(id);
            if (llCallPhone == null) {
                break missingId;
            }

            id = R.id.ll_device_binding;
            LinearLayout llDeviceBinding = rootView.findViewById(id);
            if (llDeviceBinding == null) {
                break missingId;
            }

            id = R.id.ll_device_no_binding;
            LinearLayout llDeviceNoBinding = rootView.findViewById(id);
            if (llDeviceNoBinding == null) {
                break missingId;
            }

            id = R.id.ll_heart_rate;
            LinearLayout llHeartRate = rootView.findViewById(id);
            if (llHeartRate == null) {
                break missingId;
            }

            id = R.id.ll_steps;
            LinearLayout llSteps = rootView.findViewById(id);
            if (llSteps == null) {
                break missingId;
            }

            id = R.id.mapView;
            MapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.rv_detail_img;
            RecyclerView rvDetailImg = rootView.findViewById(id);
            if (rvDetailImg == null) {
                break missingId;
            }

            id = R.id.rv_reveive_address;
            RecyclerView rvReveiveAddress = rootView.findViewById(id);
            if (rvReveiveAddress == null) {
                break missingId;
            }

            id = R.id.tv_blood_oxygen;
            TextView tvBloodOxygen = rootView.findViewById(id);
            if (tvBloodOxygen == null) {
                break missingId;
            }

            id = R.id.tv_blood_oxygen_time;
            TextView tvBloodOxygenTime = rootView.findViewById(id);
            if (tvBloodOxygenTime == null) {
                break missingId;
            }

            id = R.id.tv_blood_pressure;
            TextView tvBloodPressure = rootView.findViewById(id);
            if (tvBloodPressure == null) {
                break missingId;
            }

            id = R.id.tv_blood_pressure_time;
            TextView tvBloodPressureTime = rootView.findViewById(id);
            if (tvBloodPressureTime == null) {
                break missingId;
            }

            id = R.id.tv_device_power;
            TextView tvDevicePower = rootView.findViewById(id);
            if (tvDevicePower == null) {
                break missingId;
            }

            // The field tvHeartRate is filled from R.id.tv__heart_rate, with two underscores,
            // while tvHeartRateTime uses tv_heart_rate_time; renaming the layout id must keep this
            // lookup in step, or bind will fail here.
            id = R.id.tv__heart_rate;
            TextView tvHeartRate = rootView.findViewById(id);
            if (tvHeartRate == null) {
                break missingId;
            }

            id = R.id.tv_heart_rate_time;
            TextView tvHeartRateTime = rootView.findViewById(id);
            if (tvHeartRateTime == null) {
                break missingId;
            }

            id = R.id.tv_navi_point;
            TextView tvNaviPoint = rootView.findViewById(id);
            if (tvNaviPoint == null) {
                break missingId;
            }

            id = R.id.tv_steps;
            TextView tvSteps = rootView.findViewById(id);
            if (tvSteps == null) {
                break missingId;
            }

            id = R.id.tv_steps_time;
            TextView tvStepsTime = rootView.findViewById(id);
            if (tvStepsTime == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_temperature_time;
            TextView tvTemperatureTime = rootView.findViewById(id);
            if (tvTemperatureTime == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_phone;
            TextView tvUserPhone = rootView.findViewById(id);
            if (tvUserPhone == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The cast assumes the root of
            // the layout is a LinearLayout; any other root type throws ClassCastException here
            // even after all ids were found.
            return new ActivityDeviceBinding((LinearLayout) rootView, btnToBinding, btnToCollect,
                    ivDeviceControl, ivElectronicFence, ivFamilyNum, ivFootPrint, ivMapFullscreen,
                    ivMapLocation, ivScreen, ivTemperature, ivUserIcon, ivUserSex, jzVideoView,
                    binding_layoutTitle, llBloodOxygen, llBloodPressure, llCallPhone,
                    llDeviceBinding, llDeviceNoBinding, llHeartRate, llSteps, mapView, rvDetailImg,
                    rvReveiveAddress, tvBloodOxygen, tvBloodOxygenTime, tvBloodPressure,
                    tvBloodPressureTime, tvDevicePower, tvHeartRate, tvHeartRateTime, tvNaviPoint,
                    tvSteps, tvStepsTime, tvTemperature, tvTemperatureTime, tvUserName,
                    tvUserPhone);
        }
        // getResourceName gives the full "package:id/entry" form, for example
        // "cn.elravan.happyfarm:id/btn_to_binding". That makes the error point at the exact layout
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        // The label and this local may share the name missingId because Java keeps labels and
        // variables in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
