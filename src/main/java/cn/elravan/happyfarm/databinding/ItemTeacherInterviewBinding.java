/*
 * Holds the five named children of a teacher interview row, whose root is a LinearLayout: an icon,
 * a LinearLayout container and three TextViews. The inflate overloads create the row and pass it
 * to bind. bind checks each child in declaration order and throws, naming the first one it cannot
 * find. Once built, the binding holds fixed references and does no further lookups.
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

public final class ItemTeacherInterviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClassIcon;

    @NonNull
    public final LinearLayout llGrowthColumn;

    @NonNull
    public final TextView tvCourseAuthor;

    @NonNull
    public final TextView tvCourseDes;

    @NonNull
    public final TextView tvCourseName;

    /**
     * All arguments have been found and null-checked by bind before this runs.
     */
    private ItemTeacherInterviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClassIcon, @NonNull LinearLayout llGrowthColumn,
            @NonNull TextView tvCourseAuthor, @NonNull TextView tvCourseDes,
            @NonNull TextView tvCourseName) {
        this.rootView = rootView;
        this.ivClassIcon = ivClassIcon;
        this.llGrowthColumn = llGrowthColumn;
        this.tvCourseAuthor = tvCourseAuthor;
        this.tvCourseDes = tvCourseDes;
        this.tvCourseName = tvCourseName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies only layout params during inflation. It must be non-null if attachToParent
     * is true, because addView is called on it.
     */
    @NonNull
    public static ItemTeacherInterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_teacher_interview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherInterviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported.
        int id;
        // Each step overwrites id before searching, so the label's break carries the failing id
        // out. With ll_growth_column and tv_course_name both missing, R.id.ll_growth_column is
        // reported.
        missingId: {
            id = R.id.iv_class_icon;
            ImageView ivClassIcon = rootView.findViewById(id);
            if (ivClassIcon == null) {
                break missingId;
            }

            id = R.id.ll_growth_column;
            // A child with this id that is some other view type would throw ClassCastException
            // here, because the result is typed as LinearLayout.
            LinearLayout llGrowthColumn = rootView.findViewById(id);
            if (llGrowthColumn == null) {
                break missingId;
            }

            id = R.id.tv_course_author;
            TextView tvCourseAuthor = rootView.findViewById(id);
            if (tvCourseAuthor == null) {
                break missingId;
            }

            id = R.id.tv_course_des;
            TextView tvCourseDes = rootView.findViewById(id);
            if (tvCourseDes == null) {
                break missingId;
            }

            id = R.id.tv_course_name;
            TextView tvCourseName = rootView.findViewById(id);
            if (tvCourseName == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout; any other root type throws.
            return new ItemTeacherInterviewBinding((LinearLayout) rootView, ivClassIcon,
                    llGrowthColumn, tvCourseAuthor, tvCourseDes, tvCourseName);
        }
        // The full resource name makes the exception point at the exact child in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
