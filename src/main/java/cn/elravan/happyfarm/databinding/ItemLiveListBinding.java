/*
 * Exposes the item_live_list layout as typed fields: a LinearLayout root, a LinearLayout, a
 * RelativeLayout, an ImageView and five TextViews. The inflate overloads build the tree,
 * optionally attach it, and then call bind. bind looks up eight ids in order and returns the
 * binding only when all are present; otherwise it throws with the first missing id's name.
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

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubscribe;

  @NonNull
  public final ImageView ivLiveIcon;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RelativeLayout llLiveIcon;

  @NonNull
  public final TextView tvLiveAuthor;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvNum;

  /**
   * Reached only from bind once every lookup has succeeded, so no field is null. The binding keeps
   * the references with no further lookups.
   */
  private ItemLiveListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubscribe,
      @NonNull ImageView ivLiveIcon, @NonNull LinearLayout llLive,
      @NonNull RelativeLayout llLiveIcon, @NonNull TextView tvLiveAuthor,
      @NonNull TextView tvLiveName, @NonNull TextView tvLiveTime, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.ivLiveIcon = ivLiveIcon;
    this.llLive = llLive;
    this.llLiveIcon = llLiveIcon;
    this.tvLiveAuthor = tvLiveAuthor;
    this.tvLiveName = tvLiveName;
    this.tvLiveTime = tvLiveTime;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML do not produce layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself, which bind needs as rootView.
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById walks the root and its descendants, so an id missing from the layout surfaces
    // here as a thrown exception rather than a null field. For example, without tv_live_time the
    // break comes after six successful lookups.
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

      id = R.id.tv_live_author;
      TextView tvLiveAuthor = rootView.findViewById(id);
      if (tvLiveAuthor == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = rootView.findViewById(id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemLiveListBinding((LinearLayout) rootView, btnSubscribe, ivLiveIcon, llLive,
          llLiveIcon, tvLiveAuthor, tvLiveName, tvLiveTime, tvNum);
    }
    // getResourceName converts the int id into its package:type/entry name, so the message names
    // the id instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
