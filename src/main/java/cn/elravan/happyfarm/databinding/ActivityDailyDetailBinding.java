/*
 * Binds the activity_daily_detail layout into one object holding the root LinearLayout and sixteen
 * public fields. Two of those fields are nested bindings: one for the included title bar and one
 * for the included media player. Both inflate methods create the view tree and end in bind, and
 * bind can also be applied to an existing view. bind checks the required ids in a fixed order and
 * builds each nested binding right after its include is found. It then returns the finished
 * binding, or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityDailyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. llDailyDetail refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassIcon;

  @NonNull
  public final ImageView ivListGrade;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentTitle;

  /**
   * Set to the root itself in bind, not found by id.
   */
  @NonNull
  public final LinearLayout llDailyDetail;

  @NonNull
  public final LinearLayout llItemTitle;

  /**
   * Binding of the included media player, built from the view found under ll_media_player.
   */
  @NonNull
  public final LlMediaPlayerBinding llMediaPlayer;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final RecyclerView rvCourseComment;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCommentTitleLine;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvItemLine;

  @NonNull
  public final TextView tvItemTitleName;

  private ActivityDailyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassIcon, @NonNull ImageView ivListGrade,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentTitle, @NonNull LinearLayout llDailyDetail,
      @NonNull LinearLayout llItemTitle, @NonNull LlMediaPlayerBinding llMediaPlayer,
      @NonNull LinearLayout llPlayAll, @NonNull RecyclerView rvCourseComment,
      @NonNull RecyclerView rvCourseList, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvCommentTitleLine, @NonNull TextView tvCourseCount,
      @NonNull TextView tvItemLine, @NonNull TextView tvItemTitleName) {
    this.rootView = rootView;
    this.ivClassIcon = ivClassIcon;
    this.ivListGrade = ivListGrade;
    this.layoutTitle = layoutTitle;
    this.llComment = llComment;
    this.llCommentTitle = llCommentTitle;
    this.llDailyDetail = llDailyDetail;
    this.llItemTitle = llItemTitle;
    this.llMediaPlayer = llMediaPlayer;
    this.llPlayAll = llPlayAll;
    this.rvCourseComment = rvCourseComment;
    this.rvCourseList = rvCourseList;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCommentTitleLine = tvCommentTitleLine;
    this.tvCourseCount = tvCourseCount;
    this.tvItemLine = tvItemLine;
    this.tvItemTitleName = tvItemTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Checks follow this order, so with ll_comment and tv_course_count both absent, the message
      // names ll_comment.
      id = R.id.iv_class_icon;
      ImageView ivClassIcon = rootView.findViewById(id);
      if (ivClassIcon == null) {
        break missingId;
      }

      id = R.id.iv_list_grade;
      ImageView ivListGrade = rootView.findViewById(id);
      if (ivListGrade == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title bar binding is created only once its include root exists, so that absence is
      // reported by id.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_comment_title;
      LinearLayout llCommentTitle = rootView.findViewById(id);
      if (llCommentTitle == null) {
        break missingId;
      }

      // Uses the root directly. The unchecked cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      LinearLayout llDailyDetail = (LinearLayout) rootView;

      id = R.id.ll_item_title;
      LinearLayout llItemTitle = rootView.findViewById(id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.ll_media_player;
      // Found as a plain View because the field stores a binding of the included layout.
      View llMediaPlayer = rootView.findViewById(id);
      if (llMediaPlayer == null) {
        break missingId;
      }
      // Created only once the include root exists, so a missing ll_media_player is reported by id
      // here instead of inside LlMediaPlayerBinding.bind.
      LlMediaPlayerBinding binding_llMediaPlayer = LlMediaPlayerBinding.bind(llMediaPlayer);

      id = R.id.ll_play_all;
      LinearLayout llPlayAll = rootView.findViewById(id);
      if (llPlayAll == null) {
        break missingId;
      }

      id = R.id.rv_course_comment;
      RecyclerView rvCourseComment = rootView.findViewById(id);
      if (rvCourseComment == null) {
        break missingId;
      }

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_comment_title_line;
      TextView tvCommentTitleLine = rootView.findViewById(id);
      if (tvCommentTitleLine == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_item_line;
      TextView tvItemLine = rootView.findViewById(id);
      if (tvItemLine == null) {
        break missingId;
      }

      id = R.id.tv_item_title_name;
      TextView tvItemTitleName = rootView.findViewById(id);
      if (tvItemTitleName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The first argument and llDailyDetail are the
      // same root object.
      return new ActivityDailyDetailBinding((LinearLayout) rootView, ivClassIcon, ivListGrade,
          binding_layoutTitle, llComment, llCommentTitle, llDailyDetail, llItemTitle,
          binding_llMediaPlayer, llPlayAll, rvCourseComment, rvCourseList, tvCommentTitle,
          tvCommentTitleLine, tvCourseCount, tvItemLine, tvItemTitleName);
    }
    // id still holds the value assigned before the failed findViewById, giving a message such as
    // cn.elravan.happyfarm:id/rv_course_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
