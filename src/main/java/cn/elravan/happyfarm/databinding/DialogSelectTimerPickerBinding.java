/*
 * Binds the dialog_select_timer_picker layout to typed fields: a FrameLayout root whose subtree
 * must contain a FrameLayout, a LinearLayout, a TimePicker and a TextView under fixed ids.
 * Inflation always goes through bind, which either finds all four views or throws. The resulting
 * object keeps the same four references for its whole life and never looks them up again.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class DialogSelectTimerPickerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flCloseDialog;

    @NonNull
    public final LinearLayout llDialogLayout;

    /**
     * Exposed as the platform TimePicker. Nothing here reads or sets its time; that is left to the
     * caller.
     */
    @NonNull
    public final TimePicker tpOnOffTime;

    @NonNull
    public final TextView tvDialogTitle;

    /**
     * Private; bind is the only caller, and it passes only references it has already checked for
     * null.
     */
    private DialogSelectTimerPickerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCloseDialog,
                                           @NonNull LinearLayout llDialogLayout, @NonNull TimePicker tpOnOffTime,
                                           @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.flCloseDialog = flCloseDialog;
        this.llDialogLayout = llDialogLayout;
        this.tpOnOffTime = tpOnOffTime;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectTimerPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached root that takes no layout params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectTimerPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates against the parent for layout params but attaches separately, so passing
        // attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_select_timer_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectTimerPickerBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Checks run in the order fl_close_dialog, ll_dialog_layout, tp_on_off_time,
        // tv_dialog_title. When several are missing, only the first in that order is reported.
        missingId: {
            id = R.id.fl_close_dialog;
            FrameLayout flCloseDialog = rootView.findViewById(id);
            if (flCloseDialog == null) {
                break missingId;
            }

            id = R.id.ll_dialog_layout;
            LinearLayout llDialogLayout = rootView.findViewById(id);
            if (llDialogLayout == null) {
                break missingId;
            }

            id = R.id.tp_on_off_time;
            TimePicker tpOnOffTime = rootView.findViewById(id);
            if (tpOnOffTime == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Casting the root to FrameLayout throws ClassCastException if the layout's root is
            // some other type.
            return new DialogSelectTimerPickerBinding((FrameLayout) rootView, flCloseDialog, llDialogLayout,
                    tpOnOffTime, tvDialogTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
