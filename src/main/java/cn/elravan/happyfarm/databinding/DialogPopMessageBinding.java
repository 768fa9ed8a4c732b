/*
 * Holds the views of the dialog_pop_message layout: a LinearLayout root with two ImageViews,
 * ivClose and ivPopIcon. inflate builds the tree and hands it to bind. bind finds both images by
 * id and throws NullPointerException naming the first one missing.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A view binding for the layout file {@code dialog_pop_message.xml}
 */
public final class DialogPopMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPopIcon;

    private DialogPopMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
                                    @NonNull ImageView ivPopIcon) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivPopIcon = ivPopIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPopMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPopMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pop_message, parent, false);
        // addView is called only on request, and then on a parent that must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPopMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            // The lookup result is assigned as an ImageView, so a view of another type with this
            // id fails with ClassCastException.
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_pop_icon;
            // Checked after iv_close, so it is reported only when iv_close was found.
            ImageView ivPopIcon = rootView.findViewById(id);
            if (ivPopIcon == null) {
                break missingId;
            }

            return new DialogPopMessageBinding((LinearLayout) rootView, ivClose, ivPopIcon);
        }
        // getResourceName gives the failing id in the form package:id/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
