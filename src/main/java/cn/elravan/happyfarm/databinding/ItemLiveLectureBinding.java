/*
 * Holds typed references to the views of the item_live_lecture layout. Under a LinearLayout root,
 * its tree holds a LinearLayout, a RelativeLayout, an ImageView and four TextViews. inflate
 * creates the tree, and bind walks seven ids in turn, returning a complete binding or throwing
 * with the name of the first id absent from the tree.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ItemLiveLectureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView ivLiveIcon;

  /**
   * Found by the ll_live id. findViewById checks the view itself before its children, so this
   * field can be the root if the root carries that id.
   */
  @NonNull
  public final LinearLayout llLive;

  /**
   * Declared RelativeLayout, so the view with id ll_live_icon must be a RelativeLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llLiveIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSerialNum;

  private ItemLiveLectureBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubscribe,
      @NonNull ImageView ivLiveIcon, @NonNull LinearLayout llLive,
      @NonNull RelativeLayout llLiveIcon, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvSerialNum) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivLiveIcon = ivLiveIcon;
    this.llLive = llLive;
    this.llLiveIcon = llLiveIcon;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSerialNum = tvSerialNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the new row instead of parent. The optional
    // addView then attaches it, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLectureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so the break hands the right id to the failure path.
    // For example, with iv_live_icon absent, btn_subscribe passes, the second check breaks, and
    // the message reports iv_live_icon.
    missingId: {
      id = R.id.btn_subscribe;
      TextView btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = rootView.findViewById(id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_live_icon;
      RelativeLayout llLiveIcon = rootView.findViewById(id);
      if (llLiveIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_serial_num;
      TextView tvSerialNum = rootView.findViewById(id);
      if (tvSerialNum == null) {
        break missingId;
      }

      return new ItemLiveLectureBinding((LinearLayout) rootView, btnSubscribe, ivLiveIcon, llLive,
          llLiveIcon, tvName, tvNum, tvSerialNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
