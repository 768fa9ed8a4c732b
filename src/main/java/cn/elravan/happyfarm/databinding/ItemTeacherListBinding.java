/*
 * Binds a teacher list row: a LinearLayout root with a round icon view and two TextViews. Both
 * inflate overloads funnel into bind. bind resolves the three children in order and either returns
 * the binding or throws a NullPointerException carrying the name of the first missing child.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeacherListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The type is CircleImageView from the circleimageview library, so a plain ImageView with this
     * id would not be accepted by bind.
     */
    @NonNull
    public final CircleImageView ivTeacherIcon;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvTeacherTitle;

    private ItemTeacherListBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivTeacherIcon, @NonNull TextView tvTeacherName,
            @NonNull TextView tvTeacherTitle) {
        this.rootView = rootView;
        this.ivTeacherIcon = ivTeacherIcon;
        this.tvTeacherName = tvTeacherName;
        this.tvTeacherTitle = tvTeacherTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the row rather than the parent, and bind searches from this
        // row.
        View root = inflater.inflate(R.layout.item_teacher_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // Lookups go icon, name, then title. If the icon and title were both absent, id would
        // still be R.id.iv_teacher_icon when the break runs, and only that name is reported.
        missingId: {
            id = R.id.iv_teacher_icon;
            CircleImageView ivTeacherIcon = rootView.findViewById(id);
            if (ivTeacherIcon == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView tvTeacherName = rootView.findViewById(id);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.tv_teacher_title;
            TextView tvTeacherTitle = rootView.findViewById(id);
            if (tvTeacherTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a different root type throws
            // ClassCastException.
            return new ItemTeacherListBinding((LinearLayout) rootView, ivTeacherIcon,
                    tvTeacherName, tvTeacherTitle);
        }
        // The name is resolved only when a child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
