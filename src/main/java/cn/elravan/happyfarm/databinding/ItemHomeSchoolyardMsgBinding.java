/*
 * Binds the item_home_schoolyard_msg layout, with fifteen child views under a LinearLayout root:
 * TextViews, LinearLayout containers, a FrameLayout, two ImageViews, a CircleImageView and a
 * RecyclerView. The inflate overloads route the root into bind, which resolves the fifteen ids one
 * after another in field order. Any lookup that returns null ends the search at once, and bind
 * throws a NullPointerException with that id's resource name. Callers therefore get either every
 * field filled or no binding at all.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeSchoolyardMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the btn prefix this is a TextView, and bind looks it up as one, so the layout must
   * declare a TextView or subclass under btn_msg_comment.
   */
  @NonNull
  public final TextView btnMsgComment;

  /**
   * Typed as LinearLayout rather than a Button, so the layout must place a LinearLayout or
   * subclass under btn_msg_thumb.
   */
  @NonNull
  public final LinearLayout btnMsgThumb;

  @NonNull
  public final FrameLayout flVideoView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; a plain ImageView under
   * iv_teacher_avatar would fail the cast in bind.
   */
  @NonNull
  public final CircleImageView ivTeacherAvatar;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ImageView ivVideoView;

  @NonNull
  public final LinearLayout llThumb;

  @NonNull
  public final LinearLayout llThumbAndComment;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgThumb;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvThumbCount;

  private ItemHomeSchoolyardMsgBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMsgComment, @NonNull LinearLayout btnMsgThumb,
      @NonNull FrameLayout flVideoView, @NonNull CircleImageView ivTeacherAvatar,
      @NonNull ImageView ivThumb, @NonNull ImageView ivVideoView, @NonNull LinearLayout llThumb,
      @NonNull LinearLayout llThumbAndComment, @NonNull RecyclerView rvComment,
      @NonNull TextView tvLine, @NonNull TextView tvMsgContent, @NonNull TextView tvMsgThumb,
      @NonNull TextView tvMsgTime, @NonNull TextView tvTeacherName, @NonNull TextView tvThumbCount) {
    this.rootView = rootView;
    this.btnMsgComment = btnMsgComment;
    this.btnMsgThumb = btnMsgThumb;
    this.flVideoView = flVideoView;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivThumb = ivThumb;
    this.ivVideoView = ivVideoView;
    this.llThumb = llThumb;
    this.llThumbAndComment = llThumbAndComment;
    this.rvComment = rvComment;
    this.tvLine = tvLine;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgThumb = tvMsgThumb;
    this.tvMsgTime = tvMsgTime;
    this.tvTeacherName = tvTeacherName;
    this.tvThumbCount = tvThumbCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSchoolyardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSchoolyardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attaching is done below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_schoolyard_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSchoolyardMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks start here and run in field order, so the first missing id in that order is the one
      // reported; for example, with only tv_msg_time absent, the thirteenth lookup breaks and the
      // two after it are skipped.
      id = R.id.btn_msg_comment;
      TextView btnMsgComment = rootView.findViewById(id);
      if (btnMsgComment == null) {
        break missingId;
      }

      id = R.id.btn_msg_thumb;
      LinearLayout btnMsgThumb = rootView.findViewById(id);
      if (btnMsgThumb == null) {
        break missingId;
      }

      id = R.id.fl_video_view;
      FrameLayout flVideoView = rootView.findViewById(id);
      if (flVideoView == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      CircleImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.iv_video_view;
      ImageView ivVideoView = rootView.findViewById(id);
      if (ivVideoView == null) {
        break missingId;
      }

      id = R.id.ll_thumb;
      LinearLayout llThumb = rootView.findViewById(id);
      if (llThumb == null) {
        break missingId;
      }

      id = R.id.ll_thumb_and_comment;
      LinearLayout llThumbAndComment = rootView.findViewById(id);
      if (llThumbAndComment == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      // The tv_line id is also bound in ItemGrowthColumnBinding; R ids are shared across layouts,
      // and findViewById here searches only this root's subtree.
      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_thumb;
      TextView tvMsgThumb = rootView.findViewById(id);
      if (tvMsgThumb == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_thumb_count;
      TextView tvThumbCount = rootView.findViewById(id);
      if (tvThumbCount == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemHomeSchoolyardMsgBinding((LinearLayout) rootView, btnMsgComment, btnMsgThumb,
          flVideoView, ivTeacherAvatar, ivThumb, ivVideoView, llThumb, llThumbAndComment,
          rvComment, tvLine, tvMsgContent, tvMsgThumb, tvMsgTime, tvTeacherName, tvThumbCount);
    }
    // The message reads "Missing required view with ID: " followed by the package:type/entry
    // resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
