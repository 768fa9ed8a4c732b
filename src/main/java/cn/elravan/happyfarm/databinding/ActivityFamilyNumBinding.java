/*
 * Binds the activity_family_num layout: a TextView used as the add-number control, a title bar
 * wrapped in LayoutCommonTitleBarBinding, and a RecyclerView for the number list. inflate creates
 * the tree and passes its root to bind. bind resolves btn_add_new_num, layout_title and
 * rv_family_num_list in that order and returns an instance only when all three exist.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityFamilyNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the layout element with this id must be a TextView or a subclass;
   * any other class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView btnAddNewNum;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvFamilyNumList;

  private ActivityFamilyNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddNewNum, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull RecyclerView rvFamilyNumList) {
    this.rootView = rootView;
    this.btnAddNewNum = btnAddNewNum;
    this.layoutTitle = layoutTitle;
    this.rvFamilyNumList = rvFamilyNumList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the value handed to bind.
    // Passing true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_family_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyNumBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_new_num;
      TextView btnAddNewNum = rootView.findViewById(id);
      if (btnAddNewNum == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.rv_family_num_list;
      RecyclerView rvFamilyNumList = rootView.findViewById(id);
      if (rvFamilyNumList == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root has another type.
      return new ActivityFamilyNumBinding((LinearLayout) rootView, btnAddNewNum,
          binding_layoutTitle, rvFamilyNumList);
    }
    // The resource name, e.g. cn.elravan.happyfarm:id/rv_family_num_list, makes the failing id
    // readable in the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
