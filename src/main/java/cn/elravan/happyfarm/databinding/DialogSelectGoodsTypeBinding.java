/*
 * Holds the views of the dialog_select_goods_type layout: a LinearLayout root with a FrameLayout,
 * two nested LinearLayouts, a RecyclerView and a TextView title. inflate creates the tree and
 * always ends in bind. bind finds the five children in a fixed order and, if any lookup fails,
 * throws NullPointerException naming the first missing id.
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
 * A view binding for the layout file {@code dialog_select_goods_type.xml}
 */
public final class DialogSelectGoodsTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * flCloseDialog is typed as a FrameLayout here, so the view with fl_close_dialog in this
     * layout must be a FrameLayout or subclass.
     */
    @NonNull
    public final FrameLayout flCloseDialog;

    @NonNull
    public final LinearLayout llDialogLayout;

    @NonNull
    public final LinearLayout llNull;

    @NonNull
    public final RecyclerView rvGoodTypeList;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogSelectGoodsTypeBinding(@NonNull LinearLayout rootView,
                                         @NonNull FrameLayout flCloseDialog,
                                         @NonNull LinearLayout llDialogLayout,
                                         @NonNull LinearLayout llNull,
                                         @NonNull RecyclerView rvGoodTypeList,
                                         @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.flCloseDialog = flCloseDialog;
        this.llDialogLayout = llDialogLayout;
        this.llNull = llNull;
        this.rvGoodTypeList = rvGoodTypeList;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root receives no layout params from a container.
     */
    @NonNull
    public static DialogSelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectGoodsTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout's own root, which is the view
        // bind expects; adding it to parent is left to the check below.
        View root = inflater.inflate(R.layout.dialog_select_goods_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectGoodsTypeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup updates id first; a null result breaks out of this block to the error path
        // with id still naming that view.
        missingId: {
            id = R.id.fl_close_dialog;
            FrameLayout flCloseDialog = rootView.findViewById(id);
            if (flCloseDialog == null) {
                break missingId;
            }

            id = R.id.ll_dialog_layout;
            LinearLayout llDialogLayout = rootView.findViewById(id);
            if (llDialogLayout == null) {
                break missingId;
            }

            // If both ll_null and rv_good_type_list were absent, ll_null is reported since it is
            // searched first.
            id = R.id.ll_null;
            LinearLayout llNull = rootView.findViewById(id);
            if (llNull == null) {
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

            // Reached only when all five lookups succeed; the cast needs the root to be a
            // LinearLayout.
            return new DialogSelectGoodsTypeBinding((LinearLayout) rootView, flCloseDialog,
                    llDialogLayout, llNull, rvGoodTypeList, tvDialogTitle);
        }
        // A missing title, for example, produces a message ending in package:id/tv_dialog_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
