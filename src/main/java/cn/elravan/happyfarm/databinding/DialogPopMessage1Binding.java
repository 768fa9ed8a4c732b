/*
 * Holds the views of the dialog_pop_message1 layout: a LinearLayout root with three TextViews,
 * tvNo, tvTitleName and tvYes. inflate creates the tree and always calls bind. bind resolves the
 * three views by id in that order and builds the binding only if all are present.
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

/**
 * A view binding for the layout file {@code dialog_pop_message1.xml}
 */
public final class DialogPopMessage1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final TextView tvYes;

    private DialogPopMessage1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvNo,
                                     @NonNull TextView tvTitleName, @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.tvNo = tvNo;
        this.tvTitleName = tvTitleName;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static DialogPopMessage1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPopMessage1Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is the view bind expects.
        View root = inflater.inflate(R.layout.dialog_pop_message1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPopMessage1Binding bind(@NonNull View rootView) {
        int id;
        // On a null lookup the break skips the constructor, and id still holds the id that failed.
        missingId: {
            id = R.id.tv_no;
            TextView tvNo = rootView.findViewById(id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_title_name;
            TextView tvTitleName = rootView.findViewById(id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = rootView.findViewById(id);
            if (tvYes == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new DialogPopMessage1Binding((LinearLayout) rootView, tvNo, tvTitleName, tvYes);
        }
        // For instance, a missing tv_title_name yields a message ending with
        // package:id/tv_title_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
