/*
 * Wraps the share tab layout, a LinearLayout root holding four LinearLayout entries, one per share
 * target. Both inflate methods end in bind, which looks up the four entries by id in field order.
 * It builds the binding only when all four are present and otherwise throws, naming the first
 * missing one.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class LayoutShareTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMomentShare;

  @NonNull
  public final LinearLayout llQqShare;

  @NonNull
  public final LinearLayout llWxShare;

  @NonNull
  public final LinearLayout llZoneShare;

  private LayoutShareTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMomentShare,
      @NonNull LinearLayout llQqShare, @NonNull LinearLayout llWxShare,
      @NonNull LinearLayout llZoneShare) {
    this.rootView = rootView;
    this.llMomentShare = llMomentShare;
    this.llQqShare = llQqShare;
    this.llWxShare = llWxShare;
    this.llZoneShare = llZoneShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching is done below. That throws
    // NullPointerException when the flag is true and parent is null.
    View root = inflater.inflate(R.layout.layout_share_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // With two entries missing, say ll_qq_share and ll_zone_share, the message names
      // ll_qq_share, the first one reached.
      id = R.id.ll_moment_share;
      LinearLayout llMomentShare = rootView.findViewById(id);
      if (llMomentShare == null) {
        break missingId;
      }

      id = R.id.ll_qq_share;
      LinearLayout llQqShare = rootView.findViewById(id);
      if (llQqShare == null) {
        break missingId;
      }

      id = R.id.ll_wx_share;
      LinearLayout llWxShare = rootView.findViewById(id);
      if (llWxShare == null) {
        break missingId;
      }

      id = R.id.ll_zone_share;
      LinearLayout llZoneShare = rootView.findViewById(id);
      if (llZoneShare == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root passed to bind is some other
      // view type.
      return new LayoutShareTabBinding((LinearLayout) rootView, llMomentShare, llQqShare, llWxShare,
          llZoneShare);
    }
    // getResourceName gives the full package:id/entry name of the id left by the break, so the
    // exception names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
