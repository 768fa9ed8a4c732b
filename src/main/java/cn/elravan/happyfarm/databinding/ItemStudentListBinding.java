/*
 * Holds one student list row, a LinearLayout with a sex icon, a round avatar and name and school
 * labels, and exposes each child as a typed field. Both inflate overloads build the view and then
 * call bind. bind looks up each child once and either returns the binding or throws, naming the
 * first child it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final CircleImageView ivUserAvatar;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of searching
     * among its children.
     */
    @NonNull
    public final LinearLayout llParentLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSchool;

    private ItemStudentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSex,
            @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llParentLayout,
            @NonNull TextView tvName, @NonNull TextView tvSchool) {
        this.rootView = rootView;
        this.ivSex = ivSex;
        this.ivUserAvatar = ivUserAvatar;
        this.llParentLayout = llParentLayout;
        this.tvName = tvName;
        this.tvSchool = tvSchool;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only so the inflater can create layout params for the root. When
     * attachToParent is true, parent must not be null, because the row is added to it explicitly
     * below.
     */
    @NonNull
    public static ItemStudentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the row. That way the returned view is
        // the row itself, which bind needs, and not the parent.
        View root = inflater.inflate(R.layout.item_student_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStudentListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // A failed lookup breaks out while id still holds that child's number. If both tv_name and
        // tv_school were absent, id would be R.id.tv_name, so only that child is reported.
        missingId: {
            id = R.id.iv_sex;
            ImageView ivSex = rootView.findViewById(id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            CircleImageView ivUserAvatar = rootView.findViewById(id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            LinearLayout llParentLayout = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_school;
            TextView tvSchool = rootView.findViewById(id);
            if (tvSchool == null) {
                break missingId;
            }

            return new ItemStudentListBinding((LinearLayout) rootView, ivSex, ivUserAvatar,
                    llParentLayout, tvName, tvSchool);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
