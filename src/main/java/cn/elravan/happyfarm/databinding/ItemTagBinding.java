/*
 * Binds a layout whose root view is one TextView, used as both the binding root and the itemTag
 * field. The inflate overloads hand the inflated view straight to bind, which casts it without
 * searching for children.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This shares its object with rootView, since no child lookup takes place.
     */
    @NonNull
    public final TextView itemTag;

    private ItemTagBinding(@NonNull TextView rootView, @NonNull TextView itemTag) {
        this.rootView = rootView;
        this.itemTag = itemTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so it can be cast in bind. When attachToParent is true,
        // the caller's parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView itemTag = (TextView) rootView;

        return new ItemTagBinding((TextView) rootView, itemTag);
    }
}
