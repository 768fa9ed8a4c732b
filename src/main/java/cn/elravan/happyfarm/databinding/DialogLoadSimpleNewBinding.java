/*
 * Wraps the dialog_load_simple_new layout, whose only referenced view is its LinearLayout root.
 * inflate creates the tree and bind wraps it without looking up any child.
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

import java.util.Objects;

/**
 * A view binding for the layout file {@code dialog_load_simple_new.xml}
 */
public final class DialogLoadSimpleNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogLoadSimpleNewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoadSimpleNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadSimpleNewBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params here; adding the root to it is the separate step
        // below.
        View root = inflater.inflate(R.layout.dialog_load_simple_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadSimpleNewBinding bind(@NonNull View rootView) {
        // With no child ids to check, bind validates only the root, throwing NullPointerException
        // with the message rootView when it is null.
        Objects.requireNonNull(rootView, "rootView");

        // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
        return new DialogLoadSimpleNewBinding((LinearLayout) rootView);
    }
}
