/*
 * Binds a layout whose root is itself a single TextView and exposes that view twice, as the
 * getRoot result and as itemTag. bind does no lookup; it only casts the given view.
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

public final class ItemTag1Binding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * This is the same object as rootView.
     */
    @NonNull
    public final TextView itemTag;

    private ItemTag1Binding(@NonNull TextView rootView, @NonNull TextView itemTag) {
        this.rootView = rootView;
        this.itemTag = itemTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTag1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTag1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the TextView itself, which the cast in bind
        // depends on. Attaching, when requested, is done by addView.
        View root = inflater.inflate(R.layout.item_tag1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTag1Binding bind(@NonNull View rootView) {
        // A null view is rejected with the parameter name as the message before the cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView itemTag = (TextView) rootView;

        return new ItemTag1Binding((TextView) rootView, itemTag);
    }
}
