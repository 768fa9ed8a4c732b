/*
 * Holds the views of the dialog_select_class_course layout: a LinearLayout root with a confirm
 * TextView, a close ImageView, two nested LinearLayouts and two RecyclerViews for classes and
 * courses. inflate builds the tree and defers to bind. bind resolves all six children in a fixed
 * order and creates the binding only when none is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A view binding for the layout file {@code dialog_select_class_course.xml}
 */
public final class DialogSelectClassCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llDialogLayout;

    @NonNull
    public final LinearLayout llNull;

    @NonNull
    public final RecyclerView rvClassList;

    @NonNull
    public final RecyclerView rvCourseList;

    private DialogSelectClassCourseBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView btnConfirm, @NonNull ImageView ivClose,
                                           @NonNull LinearLayout llDialogLayout,
                                           @NonNull LinearLayout llNull,
                                           @NonNull RecyclerView rvClassList,
                                           @NonNull RecyclerView rvCourseList) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.ivClose = ivClose;
        this.llDialogLayout = llDialogLayout;
        this.llNull = llNull;
        this.rvClassList = rvClassList;
        this.rvCourseList = rvCourseList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent, so attachToParent is false and addView is never reached.
     */
    @NonNull
    public static DialogSelectClassCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectClassCourseBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attachment is a separate
        // addView step, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_class_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectClassCourseBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block makes each failed lookup jump past the constructor to the error path,
        // with the failing id held in id.
        missingId: {
            // Lookup order is btn_confirm, iv_close, ll_dialog_layout, ll_null, rv_class_list,
            // rv_course_list; only the first missing view is reported.
            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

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

            id = R.id.rv_class_list;
            // If rv_class_list is missing, rv_course_list is never searched for.
            RecyclerView rvClassList = rootView.findViewById(id);
            if (rvClassList == null) {
                break missingId;
            }

            id = R.id.rv_course_list;
            RecyclerView rvCourseList = rootView.findViewById(id);
            if (rvCourseList == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views; the root must be a
            // LinearLayout for the cast.
            return new DialogSelectClassCourseBinding((LinearLayout) rootView, btnConfirm, ivClose,
                    llDialogLayout, llNull, rvClassList, rvCourseList);
        }
        // For example, if only iv_close is missing, the message ends with package:id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
