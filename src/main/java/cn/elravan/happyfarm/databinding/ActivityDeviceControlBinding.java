/*
 * Binds the views of the device control screen, R.layout.activity_device_control, to typed final
 * fields. inflate creates the layout and forwards its root to bind. bind looks up thirteen
 * required views in a fixed order and either constructs the binding or throws, naming the first
 * absent id. The title bar is wrapped in a nested LayoutCommonTitleBarBinding, and the two
 * switches are held as SwitchCompat so callers can read and set their checked state directly.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * Fields are final and filled once, so the binding reflects the hierarchy at bind time and is not
 * refreshed if views are later swapped out.
 */
public final class ActivityDeviceControlBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivRelativeAvatar;

    @NonNull
    public final LayoutCommonTitleBarBinding layoutTitle;

    @NonNull
    public final LinearLayout llCloseDevice;

    @NonNull
    public final LinearLayout llDeviceControlList;

    @NonNull
    public final LinearLayout llDial;

    @NonNull
    public final LinearLayout llDisableDevice;

    /**
     * Bound from R.id.ll_find_fevice; the field name follows that id's spelling, so a rename of
     * either must be matched in bind.
     */
    @NonNull
    public final LinearLayout llFindFevice;

    @NonNull
    public final LinearLayout llInterceptStrangers;

    @NonNull
    public final LinearLayout llUsedTimeSet;

    @NonNull
    public final RecyclerView rvSetOnOffTime;

    @NonNull
    public final SwitchCompat swDial;

    @NonNull
    public final SwitchCompat swInterceptStrangers;

    /**
     * Reached only from bind after all lookups succeeded. Seven parameters are LinearLayout, so
     * swapping two of them in the call would compile but wire the wrong views.
     */
    private ActivityDeviceControlBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnConfirm, @NonNull ImageView ivRelativeAvatar,
            @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llCloseDevice,
            @NonNull LinearLayout llDeviceControlList, @NonNull LinearLayout llDial,
            @NonNull LinearLayout llDisableDevice, @NonNull LinearLayout llFindFevice,
            @NonNull LinearLayout llInterceptStrangers, @NonNull LinearLayout llUsedTimeSet,
            @NonNull RecyclerView rvSetOnOffTime, @NonNull SwitchCompat swDial,
            @NonNull SwitchCompat swInterceptStrangers) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivRelativeAvatar = ivRelativeAvatar;
        this.layoutTitle = layoutTitle;
        this.llCloseDevice = llCloseDevice;
        this.llDeviceControlList = llDeviceControlList;
        this.llDial = llDial;
        this.llDisableDevice = llDisableDevice;
        this.llFindFevice = llFindFevice;
        this.llInterceptStrangers = llInterceptStrangers;
        this.llUsedTimeSet = llUsedTimeSet;
        this.rvSetOnOffTime = rvSetOnOffTime;
        this.swDial = swDial;
        this.swInterceptStrangers = swInterceptStrangers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the root below lets a non-null parent shape the root's layout
        // parameters while bind still gets the layout root; attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.activity_device_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceControlBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup leaves id at the failing value and jumps past the return to the throw.
        // The lookup order only decides which id is reported when several are missing; for
        // example, if both switches were absent, sw_dial would be named.
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_relative_avatar;
            ImageView ivRelativeAvatar = rootView.findViewById(id);
            if (ivRelativeAvatar == null) {
                break missingId;
            }

            id = R.id.layout_title;
            // Only its presence is checked here; the title bar's children are resolved by
            // LayoutCommonTitleBarBinding.bind on the next line.
            View layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

            id = R.id.ll_close_device;
            LinearLayout llCloseDevice = rootView.findViewById(id);
            if (llCloseDevice == null) {
                break missingId;
            }

            id = R.id.ll_device_control_list;
            LinearLayout llDeviceControlList = rootView.findViewById(id);
            if (llDeviceControlList == null) {
                break missingId;
            }

            id = R.id.ll_dial;
            LinearLayout llDial = rootView.findViewById(id);
            if (llDial == null) {
                break missingId;
            }

            id = R.id.ll_disable_device;
            LinearLayout llDisableDevice = rootView.findViewById(id);
            if (llDisableDevice == null) {
                break missingId;
            }

            id = R.id.ll_find_fevice;
            LinearLayout llFindFevice = rootView.findViewById(id);
            if (llFindFevice == null) {
                break missingId;
            }

            id = R.id.ll_intercept_strangers;
            LinearLayout llInterceptStrangers = rootView.findViewById(id);
            if (llInterceptStrangers == null) {
                break missingId;
            }

            id = R.id.ll_used_time_set;
            LinearLayout llUsedTimeSet = rootView.findViewById(id);
            if (llUsedTimeSet == null) {
                break missingId;
            }

            id = R.id.rv_set_on_off_time;
            RecyclerView rvSetOnOffTime = rootView.findViewById(id);
            if (rvSetOnOffTime == null) {
                break missingId;
            }

            id = R.id.sw_dial;
            // The generic findViewById casts on this assignment, so a view with this id but of
            // another class throws ClassCastException rather than the missing-id error.
            SwitchCompat swDial = rootView.findViewById(id);
            if (swDial == null) {
                break missingId;
            }

            id = R.id.sw_intercept_strangers;
            SwitchCompat swInterceptStrangers = rootView.findViewById(id);
            if (swInterceptStrangers == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // is thrown here even though every id was found.
            return new ActivityDeviceControlBinding((LinearLayout) rootView, btnConfirm,
                    ivRelativeAvatar, binding_layoutTitle, llCloseDevice, llDeviceControlList, llDial,
                    llDisableDevice, llFindFevice, llInterceptStrangers, llUsedTimeSet,
                    rvSetOnOffTime, swDial, swInterceptStrangers);
        }
        // The message carries the full resource name, such as "cn.elravan.happyfarm:id/sw_dial",
        // rather than the numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null guarantees callers never hold a binding with absent
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
