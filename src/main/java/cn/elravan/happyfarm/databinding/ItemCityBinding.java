/*
 * Binds a city list item: a LinearLayout holding one text view for the city name. Inflation
 * creates the item detached, can add it to the given parent, and passes it to bind. bind looks up
 * that text view by ID and throws an exception naming it if it is absent.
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
 * A view binding class for the layout resource `R.layout.item_city`.
 */
public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCityNameTv;

  /**
   * Stores both references without checking them, because bind has already verified them.
   */
  private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCityNameTv) {
    this.rootView = rootView;
    this.itemCityNameTv = itemCityNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city, parent, false);
    // Attaching happens only when the flag is set, and then a non-null parent is a precondition of
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // This is the only required child, so a break here means item_city_name_tv was not found.
    missingId: {
      id = R.id.item_city_name_tv;
      TextView itemCityNameTv = rootView.findViewById(id);
      if (itemCityNameTv == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, itemCityNameTv);
    }
    // Converts the numeric ID to its resource name for the message, so the error shows the name
    // item_city_name_tv rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
