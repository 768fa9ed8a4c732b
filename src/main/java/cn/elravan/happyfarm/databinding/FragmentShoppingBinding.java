/*
 * Ties the fragment_shopping layout, rooted in a FrameLayout, to typed fields. inflate builds the
 * tree and hands its root to bind, which finds a Banner, a LinearLayout, two RecyclerViews and a
 * TextView by id and passes them to the private constructor. Any id that is absent stops the
 * lookups and throws a NullPointerException naming it.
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

import com.youth.banner.Banner;

public final class FragmentShoppingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final LinearLayout llClearInput;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvActivityType;

  @NonNull
  public final TextView tvInputContent;

  private FragmentShoppingBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerView,
      @NonNull LinearLayout llClearInput, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvActivityType, @NonNull TextView tvInputContent) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.llClearInput = llClearInput;
    this.recyclerView = recyclerView;
    this.rvActivityType = rvActivityType;
    this.tvInputContent = tvInputContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is left false so that parent only supplies layout params; the addView below attaches,
    // and bind receives the inflated root either way. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ll_clear_input;
      LinearLayout llClearInput = rootView.findViewById(id);
      if (llClearInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_activity_type;
      RecyclerView rvActivityType = rootView.findViewById(id);
      if (rvActivityType == null) {
        break missingId;
      }

      id = R.id.tv_input_content;
      TextView tvInputContent = rootView.findViewById(id);
      if (tvInputContent == null) {
        break missingId;
      }

      // Reached only after every view is found. A root of any class other than FrameLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentShoppingBinding((FrameLayout) rootView, bannerView, llClearInput,
          recyclerView, rvActivityType, tvInputContent);
    }
    // For example, with ll_clear_input absent, only bannerView has been found, id holds
    // R.id.ll_clear_input, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
