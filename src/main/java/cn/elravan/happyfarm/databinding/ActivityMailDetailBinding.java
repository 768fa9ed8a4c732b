/*
 * Binds the activity_mail_detail layout to seven fields: the LinearLayout root, a title bar
 * include, an inner LinearLayout and four TextViews. bind resolves the views one by one against
 * the root in a fixed order and builds the binding only once all six lookups succeed. The inflate
 * overloads create the tree and then call bind. A bound instance never changes, because every
 * field is final and set once in the private constructor.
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

public final class ActivityMailDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * This inner LinearLayout is a separate view from rootView, found by its own
   * ll_mail_detail_content ID.
   */
  @NonNull
  public final LinearLayout llMailDetailContent;

  @NonNull
  public final TextView tvMailDetailContent;

  @NonNull
  public final TextView tvMailDetailHeadmasterName;

  @NonNull
  public final TextView tvMailDetailName;

  @NonNull
  public final TextView tvMailDetailTime;

  /**
   * The constructor is private, so bind is the only place instances come from, and it passes only
   * views it has already checked for null.
   */
  private ActivityMailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llMailDetailContent, @NonNull TextView tvMailDetailContent,
      @NonNull TextView tvMailDetailHeadmasterName, @NonNull TextView tvMailDetailName,
      @NonNull TextView tvMailDetailTime) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.llMailDetailContent = llMailDetailContent;
    this.tvMailDetailContent = tvMailDetailContent;
    this.tvMailDetailHeadmasterName = tvMailDetailHeadmasterName;
    this.tvMailDetailName = tvMailDetailName;
    this.tvMailDetailTime = tvMailDetailTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailDetailBinding bind(@NonNull View rootView) {
    int id;
    // The search stops at the first null result. For example, a layout lacking both
    // tv_mail_detail_name and tv_mail_detail_time throws naming tv_mail_detail_name, since that
    // lookup comes earlier.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // findViewById searches the root and its descendants, so this inner layout can sit at any
      // depth, not only as a direct child.
      id = R.id.ll_mail_detail_content;
      LinearLayout llMailDetailContent = rootView.findViewById(id);
      if (llMailDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_mail_detail_content;
      TextView tvMailDetailContent = rootView.findViewById(id);
      if (tvMailDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_mail_detail_headmaster_name;
      TextView tvMailDetailHeadmasterName = rootView.findViewById(id);
      if (tvMailDetailHeadmasterName == null) {
        break missingId;
      }

      id = R.id.tv_mail_detail_name;
      TextView tvMailDetailName = rootView.findViewById(id);
      if (tvMailDetailName == null) {
        break missingId;
      }

      id = R.id.tv_mail_detail_time;
      TextView tvMailDetailTime = rootView.findViewById(id);
      if (tvMailDetailTime == null) {
        break missingId;
      }

      // The arguments are positional and four of them are TextViews. Reordering them here would
      // compile but would store views under the wrong field names.
      return new ActivityMailDetailBinding((LinearLayout) rootView, binding_layoutTitle,
          llMailDetailContent, tvMailDetailContent, tvMailDetailHeadmasterName, tvMailDetailName,
          tvMailDetailTime);
    }
    // Reaching this point means a break fired, so id always holds a real resource ID from the
    // block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
