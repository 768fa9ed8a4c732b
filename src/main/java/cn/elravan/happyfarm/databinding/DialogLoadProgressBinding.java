/*
 * Holds the views of the dialog_load_progress layout: a LinearLayout root containing a
 * MyCircleProgress. inflate builds the tree and defers to bind, which finds the progress view by
 * id and throws NullPointerException when it is not there.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.widget.MyCircleProgress;

/**
 * A view binding for the layout file {@code dialog_load_progress.xml}
 */
public final class DialogLoadProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as MyCircleProgress, so the view under circle_progress in the layout must be that
     * class or a subclass.
     */
    @NonNull
    public final MyCircleProgress circleProgress;

    private DialogLoadProgressBinding(@NonNull LinearLayout rootView,
                                      @NonNull MyCircleProgress circleProgress) {
        this.rootView = rootView;
        this.circleProgress = circleProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_load_progress, parent, false);
        // A true attachToParent needs a non-null parent, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.circle_progress;
            // A null result here means the layout has no view with this id under the root.
            MyCircleProgress circleProgress = rootView.findViewById(id);
            if (circleProgress == null) {
                break missingId;
            }

            return new DialogLoadProgressBinding((LinearLayout) rootView, circleProgress);
        }
        // Converts the id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
