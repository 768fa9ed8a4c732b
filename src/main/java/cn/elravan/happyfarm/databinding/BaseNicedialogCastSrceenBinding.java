/*
 * Holds the views of the base_nicedialog_cast_srceen layout: a LinearLayout root and one
 * RecyclerView. Both inflate overloads build the view tree and hand it to bind, which looks the
 * list up by id and throws if it is absent.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A view binding for the layout file {@code base_nicedialog_cast_srceen.xml}
 */
public final class BaseNicedialogCastSrceenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView idDialogRv;

    private BaseNicedialogCastSrceenBinding(@NonNull LinearLayout rootView,
                                            @NonNull RecyclerView idDialogRv) {
        this.rootView = rootView;
        this.idDialogRv = idDialogRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseNicedialogCastSrceenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseNicedialogCastSrceenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params. Attaching is done by
        // addView below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.base_nicedialog_cast_srceen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseNicedialogCastSrceenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, after the break, the id that failed is still
            // known.
            id = R.id.id_dialog_rv;
            RecyclerView idDialogRv = rootView.findViewById(id);
            if (idDialogRv == null) {
                break missingId;
            }

            return new BaseNicedialogCastSrceenBinding((LinearLayout) rootView, idDialogRv);
        }
        // getResourceName yields a name like package:id/id_dialog_rv for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
