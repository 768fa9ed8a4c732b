/*
 * Holds typed references to the views of the dialog_select_navi_map layout, so callers need no id
 * lookups of their own. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up six required views by id, stops at the first one not found and throws an exception
 * naming it, and otherwise builds a holder whose fields never change. getRoot returns the view
 * that bind received, which must be a LinearLayout because bind casts it.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class DialogSelectNaviMapBinding implements ViewBinding {
    /**
     * The view handed to bind. Unlike the public fields, it is never looked up by id, only cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDialogLayout;

    @NonNull
    public final LinearLayout llNull;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGotoBaidu;

    @NonNull
    public final TextView tvGotoGaode;

    @NonNull
    public final TextView tvGotoTengxun;

    /**
     * Private, so every instance comes from bind, whose checks ensure that all six looked-up
     * references are non-null.
     */
    private DialogSelectNaviMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDialogLayout,
                                       @NonNull LinearLayout llNull, @NonNull TextView tvCancel, @NonNull TextView tvGotoBaidu,
                                       @NonNull TextView tvGotoGaode, @NonNull TextView tvGotoTengxun) {
        this.rootView = rootView;
        this.llDialogLayout = llDialogLayout;
        this.llNull = llNull;
        this.tvCancel = tvCancel;
        this.tvGotoBaidu = tvGotoBaidu;
        this.tvGotoGaode = tvGotoGaode;
        this.tvGotoTengxun = tvGotoTengxun;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectNaviMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectNaviMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent goes to the inflater only so the root can take layout params from it.
        // Attaching happens separately below, so passing attachToParent as true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_navi_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectNaviMapBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Lookups run in field order, and the first null ends the block with id still holding that
        // view's id, so later lookups are skipped. For example, if ll_null is absent, id equals
        // R.id.ll_null when the break happens and the message names it.
        missingId: {
            id = R.id.ll_dialog_layout;
            LinearLayout llDialogLayout = rootView.findViewById(id);
            if (llDialogLayout == null) {
                break missingId;
            }

            id = R.id.ll_null;
            LinearLayout llNull = rootView.findViewById(id);
            if (llNull == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_goto_baidu;
            TextView tvGotoBaidu = rootView.findViewById(id);
            if (tvGotoBaidu == null) {
                break missingId;
            }

            id = R.id.tv_goto_gaode;
            TextView tvGotoGaode = rootView.findViewById(id);
            if (tvGotoGaode == null) {
                break missingId;
            }

            id = R.id.tv_goto_tengxun;
            TextView tvGotoTengxun = rootView.findViewById(id);
            if (tvGotoTengxun == null) {
                break missingId;
            }

            // The cast runs only after every lookup has passed. A root that is not a LinearLayout
            // then throws ClassCastException rather than the missing-view error.
            return new DialogSelectNaviMapBinding((LinearLayout) rootView, llDialogLayout, llNull, tvCancel,
                    tvGotoBaidu, tvGotoGaode, tvGotoTengxun);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
