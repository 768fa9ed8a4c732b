/*
 * Holds the views of the dialog_add_fence_address layout: a LinearLayout root with an EditText and
 * two TextViews, tvNo and tvYes. The inflate overloads build the tree and defer to bind. bind
 * fetches the three children in order and throws on the first one it cannot find.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A view binding for the layout file {@code dialog_add_fence_address.xml}
 */
public final class DialogAddFenceAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etHistoryCustom;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvYes;

    private DialogAddFenceAddressBinding(@NonNull LinearLayout rootView,
                                         @NonNull EditText etHistoryCustom, @NonNull TextView tvNo,
                                         @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.etHistoryCustom = etHistoryCustom;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddFenceAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddFenceAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps the parent-derived layout
        // params while leaving the attach choice to the caller.
        View root = inflater.inflate(R.layout.dialog_add_fence_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddFenceAddressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step reassigns id before searching, so when the block is left early, id names
            // the most recent lookup.
            id = R.id.et_history_custom;
            EditText etHistoryCustom = rootView.findViewById(id);
            if (etHistoryCustom == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            // If both tv_no and tv_yes were missing, tv_no would be reported because it is checked
            // first.
            id = R.id.tv_yes;
            TextView tvYes = rootView.findViewById(id);
            if (tvYes == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded.
            return new DialogAddFenceAddressBinding((LinearLayout) rootView, etHistoryCustom, tvNo,
                    tvYes);
        }
        // Reached only when a lookup returned null; the message carries a resource name such as
        // package:id/et_history_custom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
