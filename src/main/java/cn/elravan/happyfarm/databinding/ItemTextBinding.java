/*
 * Binds a row whose LinearLayout root holds one TextView, tvComment. With a single child, bind
 * does one lookup and throws straight away if it fails, with no labeled block.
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

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvComment;

    private ItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment) {
        this.rootView = rootView;
        this.tvComment = tvComment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself; addView then attaches it only
        // if requested.
        View root = inflater.inflate(R.layout.item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        // id stays in a local so the same value serves both the lookup and the failure message.
        int id = R.id.tv_comment;
        TextView tvComment = rootView.findViewById(id);
        if (tvComment == null) {
            // The resource name, not the raw integer, goes into the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This cast requires the root to be a LinearLayout.
        return new ItemTextBinding((LinearLayout) rootView, tvComment);
    }
}
