/*
 * Binds the item_rank_list layout: a LinearLayout root holding one image view and four text views.
 * inflate builds the view tree and passes it to bind. bind alone finds the five children by id and
 * constructs the object, so code holding an existing item view can call bind on it directly.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A {@link ViewBinding} for the layout file {@code item_rank_list.xml}.
 */
public final class ItemRankListBinding implements ViewBinding {
  /**
   * The root checked and cast by bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final TextView tvAccuracy;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is non-null.
   */
  private ItemRankListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
      @NonNull TextView tvAccuracy, @NonNull TextView tvCreateTime, @NonNull TextView tvRank,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.tvAccuracy = tvAccuracy;
    this.tvCreateTime = tvCreateTime;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed; attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_rank;
      // findViewById is generic, so its result is cast to the variable's type. A view with this id
      // that is not an ImageView throws ClassCastException before the null check is reached.
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_accuracy;
      TextView tvAccuracy = rootView.findViewById(id);
      if (tvAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      // Order matters for the message: with both tv_create_time and tv_rank absent, the exception
      // reports tv_create_time.
      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemRankListBinding((LinearLayout) rootView, ivRank, tvAccuracy, tvCreateTime,
          tvRank, tvUserName);
    }
    // Reached only through a break, so id holds the first absent id. For example, with iv_rank
    // found and tv_accuracy absent, id is R.id.tv_accuracy here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
