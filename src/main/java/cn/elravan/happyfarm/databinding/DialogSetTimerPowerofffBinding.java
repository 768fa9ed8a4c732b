/*
 * Binds the dialog_set_timer_powerofff layout, whose root is a FrameLayout, to seventeen typed
 * views. Apart from one extra FrameLayout and one LinearLayout, the views come in five numbered
 * sets, each made of a FrameLayout, an ImageView and a TextView sharing the same number. Both
 * inflate overloads create the tree and pass the root to bind. bind looks up every view by id,
 * grouped by type rather than by number, throws on the first one missing, and otherwise passes all
 * references to the private constructor in a single call.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class DialogSetTimerPowerofffBinding implements ViewBinding {
    /**
     * The view passed to bind. It is cast to FrameLayout and is not looked up by id.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flCloseDialog;

    /**
     * The first of five numbered FrameLayouts, flHandle1 through flHandle5. Each number matches
     * the ImageView and TextView with the same suffix.
     */
    @NonNull
    public final FrameLayout flHandle1;

    @NonNull
    public final FrameLayout flHandle2;

    @NonNull
    public final FrameLayout flHandle3;

    @NonNull
    public final FrameLayout flHandle4;

    @NonNull
    public final FrameLayout flHandle5;

    /**
     * The numbered ImageViews follow the same one-to-five numbering as the FrameLayouts and
     * TextViews.
     */
    @NonNull
    public final ImageView ivHandle1;

    @NonNull
    public final ImageView ivHandle2;

    @NonNull
    public final ImageView ivHandle3;

    @NonNull
    public final ImageView ivHandle4;

    @NonNull
    public final ImageView ivHandle5;

    @NonNull
    public final LinearLayout llDialogLayout;

    /**
     * The numbered TextViews complete each set of three, one per suffix from 1 to 5.
     */
    @NonNull
    public final TextView tvHandle1;

    @NonNull
    public final TextView tvHandle2;

    @NonNull
    public final TextView tvHandle3;

    @NonNull
    public final TextView tvHandle4;

    @NonNull
    public final TextView tvHandle5;

    /**
     * Eighteen positional parameters, many of the same type in a row. Passing flHandle2 where
     * flHandle3 belongs would compile without error, so the call in bind must keep exactly this
     * order.
     */
    private DialogSetTimerPowerofffBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCloseDialog,
                                           @NonNull FrameLayout flHandle1, @NonNull FrameLayout flHandle2,
                                           @NonNull FrameLayout flHandle3, @NonNull FrameLayout flHandle4,
                                           @NonNull FrameLayout flHandle5, @NonNull ImageView ivHandle1,
                                           @NonNull ImageView ivHandle2, @NonNull ImageView ivHandle3,
                                           @NonNull ImageView ivHandle4, @NonNull ImageView ivHandle5,
                                           @NonNull LinearLayout llDialogLayout, @NonNull TextView tvHandle1,
                                           @NonNull TextView tvHandle2, @NonNull TextView tvHandle3,
                                           @NonNull TextView tvHandle4, @NonNull TextView tvHandle5) {
        this.rootView = rootView;
        this.flCloseDialog = flCloseDialog;
        this.flHandle1 = flHandle1;
        this.flHandle2 = flHandle2;
        this.flHandle3 = flHandle3;
        this.flHandle4 = flHandle4;
        this.flHandle5 = flHandle5;
        this.ivHandle1 = ivHandle1;
        this.ivHandle2 = ivHandle2;
        this.ivHandle3 = ivHandle3;
        this.ivHandle4 = ivHandle4;
        this.ivHandle5 = ivHandle5;
        this.llDialogLayout = llDialogLayout;
        this.tvHandle1 = tvHandle1;
        this.tvHandle2 = tvHandle2;
        this.tvHandle3 = tvHandle3;
        this.tvHandle4 = tvHandle4;
        this.tvHandle5 = tvHandle5;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetTimerPowerofffBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetTimerPowerofffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The inflater gets the parent only for layout params. addView below attaches the root,
        // which fails if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_set_timer_powerofff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetTimerPowerofffBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Lookup order is the close FrameLayout, then all five FrameLayouts, then all five
        // ImageViews, then the LinearLayout, then all five TextViews. So if both iv_handle3 and
        // tv_handle1 are missing, iv_handle3 is the one reported, because every ImageView is
        // checked before any TextView.
        missingId: {
            id = R.id.fl_close_dialog;
            FrameLayout flCloseDialog = rootView.findViewById(id);
            if (flCloseDialog == null) {
                break missingId;
            }

            id = R.id.fl_handle1;
            FrameLayout flHandle1 = rootView.findViewById(id);
            if (flHandle1 == null) {
                break missingId;
            }

            id = R.id.fl_handle2;
            FrameLayout flHandle2 = rootView.findViewById(id);
            if (flHandle2 == null) {
                break missingId;
            }

            id = R.id.fl_handle3;
            FrameLayout flHandle3 = rootView.findViewById(id);
            if (flHandle3 == null) {
                break missingId;
            }

            id = R.id.fl_handle4;
            FrameLayout flHandle4 = rootView.findViewById(id);
            if (flHandle4 == null) {
                break missingId;
            }

            id = R.id.fl_handle5;
            FrameLayout flHandle5 = rootView.findViewById(id);
            if (flHandle5 == null) {
                break missingId;
            }

            id = R.id.iv_handle1;
            ImageView ivHandle1 = rootView.findViewById(id);
            if (ivHandle1 == null) {
                break missingId;
            }

            id = R.id.iv_handle2;
            ImageView ivHandle2 = rootView.findViewById(id);
            if (ivHandle2 == null) {
                break missingId;
            }

            id = R.id.iv_handle3;
            ImageView ivHandle3 = rootView.findViewById(id);
            if (ivHandle3 == null) {
                break missingId;
            }

            id = R.id.iv_handle4;
            ImageView ivHandle4 = rootView.findViewById(id);
            if (ivHandle4 == null) {
                break missingId;
            }

            id = R.id.iv_handle5;
            ImageView ivHandle5 = rootView.findViewById(id);
            if (ivHandle5 == null) {
                break missingId;
            }

            id = R.id.ll_dialog_layout;
            LinearLayout llDialogLayout = rootView.findViewById(id);
            if (llDialogLayout == null) {
                break missingId;
            }

            id = R.id.tv_handle1;
            TextView tvHandle1 = rootView.findViewById(id);
            if (tvHandle1 == null) {
                break missingId;
            }

            id = R.id.tv_handle2;
            TextView tvHandle2 = rootView.findViewById(id);
            if (tvHandle2 == null) {
                break missingId;
            }

            id = R.id.tv_handle3;
            TextView tvHandle3 = rootView.findViewById(id);
            if (tvHandle3 == null) {
                break missingId;
            }

            id = R.id.tv_handle4;
            TextView tvHandle4 = rootView.findViewById(id);
            if (tvHandle4 == null) {
                break missingId;
            }

            id = R.id.tv_handle5;
            TextView tvHandle5 = rootView.findViewById(id);
            if (tvHandle5 == null) {
                break missingId;
            }

            // Runs only once all seventeen lookups have succeeded. A root that is not a
            // FrameLayout still throws ClassCastException at the cast.
            return new DialogSetTimerPowerofffBinding((FrameLayout) rootView, flCloseDialog, flHandle1, flHandle2,
                    flHandle3, flHandle4, flHandle5, ivHandle1, ivHandle2, ivHandle3, ivHandle4, ivHandle5,
                    llDialogLayout, tvHandle1, tvHandle2, tvHandle3, tvHandle4, tvHandle5);
        }
        // id still holds the value set just before the failed lookup, so the resource name given
        // is that of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
