/*
 * Binds the schoolyard dynamic list layout: a FrameLayout root with a title bar, a no-data section
 * and a RecyclerView. inflate builds the tree and delegates to bind. bind finds the title bar and
 * no-data views and wraps each in its nested binding, then finds the list. Any missing child
 * aborts with an exception naming it, so both the list and the no-data section are present in
 * every returned object.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivitySchoolyardDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * Nested binding for the included no-data section, held next to the list.
   */
  @NonNull
  public final LayoutCommonNoDataBinding noData;

  @NonNull
  public final RecyclerView rvSchoolDynamic;

  private ActivitySchoolyardDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LayoutCommonNoDataBinding noData,
      @NonNull RecyclerView rvSchoolDynamic) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.noData = noData;
    this.rvSchoolDynamic = rvSchoolDynamic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolyardDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolyardDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. addView runs only when attachToParent is
    // true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_schoolyard_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolyardDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order layout_title, no_data, rv_school_dynamic, and the exception names
    // the first one found missing. For example, it names no_data when the title bar exists but
    // no_data does not.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.no_data;
      View noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }
      LayoutCommonNoDataBinding binding_noData = LayoutCommonNoDataBinding.bind(noData);

      id = R.id.rv_school_dynamic;
      RecyclerView rvSchoolDynamic = rootView.findViewById(id);
      if (rvSchoolDynamic == null) {
        break missingId;
      }

      return new ActivitySchoolyardDynamicBinding((FrameLayout) rootView, binding_layoutTitle,
          binding_noData, rvSchoolDynamic);
    }
    // Throws NullPointerException carrying the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
