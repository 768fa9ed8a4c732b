/*
 * Wraps the activity_my_order layout so callers reach eight of its views by typed fields instead
 * of repeated lookups: a nested title-bar binding, two header rows with their text and line views,
 * and a RecyclerView. A caller either calls inflate, which builds the view tree from the layout
 * and hands it to bind, or calls bind on a tree that already exists. The constructor is private,
 * so bind is the only way to get an instance. bind resolves every view before construction, so a
 * finished instance never holds a missing view. The first absent ID stops the process with an
 * exception that names it.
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

public final class ActivityMyOrderBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, after the cast to LinearLayout, and getRoot hands
   * it back, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding made by LayoutCommonTitleBarBinding.bind from the view with ID
   * layout_title, not that view itself.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llSpecialClassTitle;

  @NonNull
  public final LinearLayout llSpecialExpertTitle;

  @NonNull
  public final RecyclerView rvMyOrder;

  @NonNull
  public final TextView tvSpecialClass;

  @NonNull
  public final TextView tvSpecialClassLine;

  @NonNull
  public final TextView tvSpecialExpert;

  @NonNull
  public final TextView tvSpecialExpertLine;

  private ActivityMyOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llSpecialClassTitle,
      @NonNull LinearLayout llSpecialExpertTitle, @NonNull RecyclerView rvMyOrder,
      @NonNull TextView tvSpecialClass, @NonNull TextView tvSpecialClassLine,
      @NonNull TextView tvSpecialExpert, @NonNull TextView tvSpecialExpertLine) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llSpecialClassTitle = llSpecialClassTitle;
    this.llSpecialExpertTitle = llSpecialExpertTitle;
    this.rvMyOrder = rvMyOrder;
    this.tvSpecialClass = tvSpecialClass;
    this.tvSpecialClassLine = tvSpecialClassLine;
    this.tvSpecialExpert = tvSpecialExpert;
    this.tvSpecialExpertLine = tvSpecialExpertLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit that
    // container; false leaves attachment to the explicit check below.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so in that case parent must not be null. The view
      // is added before bind runs, so bind sees the same tree either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. id always
    // holds the ID currently being looked up, so that code can name the view that was missing.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar is wrapped in its own binding at once, before the remaining seven lookups
      // run.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_special_class_title;
      LinearLayout llSpecialClassTitle = rootView.findViewById(id);
      if (llSpecialClassTitle == null) {
        break missingId;
      }

      id = R.id.ll_special_expert_title;
      LinearLayout llSpecialExpertTitle = rootView.findViewById(id);
      if (llSpecialExpertTitle == null) {
        break missingId;
      }

      id = R.id.rv_my_order;
      RecyclerView rvMyOrder = rootView.findViewById(id);
      if (rvMyOrder == null) {
        break missingId;
      }

      id = R.id.tv_special_class;
      TextView tvSpecialClass = rootView.findViewById(id);
      if (tvSpecialClass == null) {
        break missingId;
      }

      id = R.id.tv_special_class_line;
      TextView tvSpecialClassLine = rootView.findViewById(id);
      if (tvSpecialClassLine == null) {
        break missingId;
      }

      id = R.id.tv_special_expert;
      TextView tvSpecialExpert = rootView.findViewById(id);
      if (tvSpecialExpert == null) {
        break missingId;
      }

      id = R.id.tv_special_expert_line;
      TextView tvSpecialExpertLine = rootView.findViewById(id);
      if (tvSpecialExpertLine == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast requires the bound root itself to be a
      // LinearLayout.
      return new ActivityMyOrderBinding((LinearLayout) rootView, binding_layoutTitle,
          llSpecialClassTitle, llSpecialExpertTitle, rvMyOrder, tvSpecialClass, tvSpecialClassLine,
          tvSpecialExpert, tvSpecialExpertLine);
    }
    // For example, if ll_special_class_title is absent, id still holds that ID when the break
    // fires. getResourceName turns it into a name of the form package:id/ll_special_class_title,
    // and that name ends the message. The later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
