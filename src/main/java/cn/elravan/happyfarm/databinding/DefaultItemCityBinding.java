/*
 * Holds the views of the default_item_city layout, a LinearLayout root with one TextView for the
 * city name. inflate builds the tree and passes it to bind, which requires that TextView to exist.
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
 * A view binding for the layout file {@code default_item_city.xml}
 */
public final class DefaultItemCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView defaultItemCityNameTv;

    private DefaultItemCityBinding(@NonNull LinearLayout rootView,
                                   @NonNull TextView defaultItemCityNameTv) {
        this.rootView = rootView;
        this.defaultItemCityNameTv = defaultItemCityNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultItemCityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to size the root's layout params; the root is added to the
        // parent afterwards, and only on request.
        View root = inflater.inflate(R.layout.default_item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultItemCityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.default_item_city_name_tv;
            // findViewById searches the root and its descendants. The result is assigned as a
            // TextView, so a view of another type under this id throws ClassCastException.
            TextView defaultItemCityNameTv = rootView.findViewById(id);
            if (defaultItemCityNameTv == null) {
                break missingId;
            }

            return new DefaultItemCityBinding((LinearLayout) rootView, defaultItemCityNameTv);
        }
        // Runs only after the break, turning the unresolved id into its resource name for the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
