/*
 * Binds the activity_except_rec_list layout, a LinearLayout holding a title bar and two
 * RecyclerViews, rv_expert_list and rv_tabs. inflate builds the tree and passes the root to bind.
 * bind checks layout_title, rv_expert_list and rv_tabs in that order and throws a
 * NullPointerException naming the first missing one.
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

public final class ActivityExceptRecListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvExpertList;

  @NonNull
  public final RecyclerView rvTabs;

  /**
   * rvExpertList and rvTabs share a type, so bind must pass them in this parameter order or they
   * would silently swap.
   */
  private ActivityExceptRecListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvExpertList,
      @NonNull RecyclerView rvTabs) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvExpertList = rvExpertList;
    this.rvTabs = rvTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptRecListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptRecListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the returned view.
    // Attachment, if asked for, follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_except_rec_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptRecListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_expert_list;
      RecyclerView rvExpertList = rootView.findViewById(id);
      if (rvExpertList == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when the title bar and the expert list were
      // both found.
      id = R.id.rv_tabs;
      RecyclerView rvTabs = rootView.findViewById(id);
      if (rvTabs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityExceptRecListBinding((LinearLayout) rootView, binding_layoutTitle,
          rvExpertList, rvTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
