/*
 * Holds the views of the base_nicedialog_select_student layout: a LinearLayout root with a
 * RecyclerView and three TextViews for cancel, confirm and title. inflate creates the view tree
 * and always ends in bind. bind resolves the four children by id in a fixed order and builds the
 * binding only when every one is found.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A view binding for the layout file {@code base_nicedialog_select_student.xml}
 */
public final class BaseNicedialogSelectStudentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView idDialogCancelBtn;

    @NonNull
    public final RecyclerView idDialogRv;

    @NonNull
    public final TextView idDialogSureBtn;

    @NonNull
    public final TextView idDialogTitleIv;

    private BaseNicedialogSelectStudentBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView idDialogCancelBtn,
                                               @NonNull RecyclerView idDialogRv,
                                               @NonNull TextView idDialogSureBtn,
                                               @NonNull TextView idDialogTitleIv) {
        this.rootView = rootView;
        this.idDialogCancelBtn = idDialogCancelBtn;
        this.idDialogRv = idDialogRv;
        this.idDialogSureBtn = idDialogSureBtn;
        this.idDialogTitleIv = idDialogTitleIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attachment, so the root gets no layout params
     * from a container.
     */
    @NonNull
    public static BaseNicedialogSelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseNicedialogSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.base_nicedialog_select_student, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseNicedialogSelectStudentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as an early exit: each null lookup breaks out with id still
        // holding the view that failed. Only a fall-through to the end builds the binding.
        missingId: {
            // Lookups run cancel, list, confirm, title; if several views are missing, the first in
            // this order is the one reported.
            id = R.id.id_dialog_cancel_btn;
            TextView idDialogCancelBtn = rootView.findViewById(id);
            if (idDialogCancelBtn == null) {
                break missingId;
            }

            id = R.id.id_dialog_rv;
            RecyclerView idDialogRv = rootView.findViewById(id);
            if (idDialogRv == null) {
                break missingId;
            }

            id = R.id.id_dialog_sure_btn;
            TextView idDialogSureBtn = rootView.findViewById(id);
            if (idDialogSureBtn == null) {
                break missingId;
            }

            id = R.id.id_dialog_title_iv;
            TextView idDialogTitleIv = rootView.findViewById(id);
            if (idDialogTitleIv == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other type
            // throws ClassCastException.
            return new BaseNicedialogSelectStudentBinding((LinearLayout) rootView,
                    idDialogCancelBtn, idDialogRv, idDialogSureBtn, idDialogTitleIv);
        }
        // For example, a missing title view gives a message ending in the resource name
        // package:id/id_dialog_title_iv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
