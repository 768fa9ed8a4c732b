/*
 * Holds the views of the dialog_select_class layout, whose root is a FrameLayout containing a
 * LinearLayout, a RecyclerView and two TextViews. Both inflate overloads build the tree and pass
 * it to bind. bind resolves the four children by id, stops at the first missing one and turns its
 * id into the error message.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A view binding for the layout file {@code dialog_select_class.xml}
 */
public final class DialogSelectClassBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * flCloseDialog is typed as a TextView, so the view under fl_close_dialog in this layout must
     * be a TextView or subclass.
     */
    @NonNull
    public final TextView flCloseDialog;

    @NonNull
    public final LinearLayout llDialogLayout;

    @NonNull
    public final RecyclerView rvGoodTypeList;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogSelectClassBinding(@NonNull FrameLayout rootView, @NonNull TextView flCloseDialog,
                                     @NonNull LinearLayout llDialogLayout,
                                     @NonNull RecyclerView rvGoodTypeList, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.flCloseDialog = flCloseDialog;
        this.llDialogLayout = llDialogLayout;
        this.rvGoodTypeList = rvGoodTypeList;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectClassBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent is not part of the inflation result; the view is
        // added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectClassBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run fl_close_dialog, ll_dialog_layout, rv_good_type_list,
            // tv_dialog_title; on a null result the break leaves id set to that view's id.
            id = R.id.fl_close_dialog;
            TextView flCloseDialog = rootView.findViewById(id);
            if (flCloseDialog == null) {
                break missingId;
            }

            id = R.id.ll_dialog_layout;
            LinearLayout llDialogLayout = rootView.findViewById(id);
            if (llDialogLayout == null) {
                break missingId;
            }

            id = R.id.rv_good_type_list;
            RecyclerView rvGoodTypeList = rootView.findViewById(id);
            if (rvGoodTypeList == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = rootView.findViewById(id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Passing a root that is not a FrameLayout makes this cast throw ClassCastException.
            return new DialogSelectClassBinding((FrameLayout) rootView, flCloseDialog, llDialogLayout,
                    rvGoodTypeList, tvDialogTitle);
        }
        // For example, a missing list gives a message ending in package:id/rv_good_type_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
