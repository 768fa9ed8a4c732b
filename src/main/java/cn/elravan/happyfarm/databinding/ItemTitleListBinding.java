/*
 * Binds a title list row, a LinearLayout root with two TextViews. Both inflate overloads go
 * through bind. bind resolves tv_item_line and then tv_item_title_name, and throws, naming the
 * first one it cannot find.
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

public final class ItemTitleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemLine;

    @NonNull
    public final TextView tvItemTitleName;

    private ItemTitleListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemLine,
            @NonNull TextView tvItemTitleName) {
        this.rootView = rootView;
        this.tvItemLine = tvItemLine;
        this.tvItemTitleName = tvItemTitleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTitleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching is left to the explicit
        // addView below.
        View root = inflater.inflate(R.layout.item_title_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTitleListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // The lookup order fixes which child is reported. If both are absent, id is
        // R.id.tv_item_line at the break.
        missingId: {
            id = R.id.tv_item_line;
            TextView tvItemLine = rootView.findViewById(id);
            if (tvItemLine == null) {
                break missingId;
            }

            id = R.id.tv_item_title_name;
            TextView tvItemTitleName = rootView.findViewById(id);
            if (tvItemTitleName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemTitleListBinding((LinearLayout) rootView, tvItemLine, tvItemTitleName);
        }
        // The full resource name is built only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
