/*
 * Wraps the activity_my_points layout in three typed references: a TextView with a button-style
 * ID, a nested title-bar binding, and a points TextView. inflate builds the tree and delegates to
 * bind. bind checks each ID in turn and either returns a fully filled instance or throws, naming
 * the first view it could not find.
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

public final class ActivityMyPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnUserPoint;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvUserPoints;

  private ActivityMyPointsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnUserPoint,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull TextView tvUserPoints) {
    this.rootView = rootView;
    this.btnUserPoint = btnUserPoint;
    this.layoutTitle = layoutTitle;
    this.tvUserPoints = tvUserPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, so whatever attaches this binding must attach this
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment follows below when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_user_point, layout_title, tv_user_points. id tracks the current
    // one so that a failed lookup can be reported by name after the block.
    missingId: {
      id = R.id.btn_user_point;
      TextView btnUserPoint = rootView.findViewById(id);
      if (btnUserPoint == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested title-bar binding is built before tv_user_points is checked.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.tv_user_points;
      TextView tvUserPoints = rootView.findViewById(id);
      if (tvUserPoints == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a LinearLayout.
      return new ActivityMyPointsBinding((LinearLayout) rootView, btnUserPoint, binding_layoutTitle,
          tvUserPoints);
    }
    // For example, a missing tv_user_points leaves id at R.id.tv_user_points, and its resource
    // name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
