/*
 * Binds one option row of a test, a LinearLayout with a result icon and an option label. The root
 * itself doubles as the llTest field. inflate passes the row to bind, which searches for the two
 * children and throws, naming the first missing one.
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
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheckResult;

    /**
     * This is the same object as rootView, because bind casts the root directly.
     */
    @NonNull
    public final LinearLayout llTest;

    @NonNull
    public final TextView tvOption;

    private ItemTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckResult,
            @NonNull LinearLayout llTest, @NonNull TextView tvOption) {
        this.rootView = rootView;
        this.ivCheckResult = ivCheckResult;
        this.llTest = llTest;
        this.tvOption = tvOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so that bind receives the row itself; when attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // If both lookups fail, id still holds R.id.iv_check_result, so only that child is named.
        missingId: {
            id = R.id.iv_check_result;
            ImageView ivCheckResult = rootView.findViewById(id);
            if (ivCheckResult == null) {
                break missingId;
            }

            // This cast needs no lookup, but it throws ClassCastException if the root is not a
            // LinearLayout.
            LinearLayout llTest = (LinearLayout) rootView;

            id = R.id.tv_option;
            TextView tvOption = rootView.findViewById(id);
            if (tvOption == null) {
                break missingId;
            }

            return new ItemTestBinding((LinearLayout) rootView, ivCheckResult, llTest, tvOption);
        }
        // The name is resolved only after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
