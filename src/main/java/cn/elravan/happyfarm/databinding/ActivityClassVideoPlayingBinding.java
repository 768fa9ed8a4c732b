/*
 * Wraps an inflated activity_class_video_playing layout in one object that holds typed references
 * to the root RelativeLayout and nineteen public fields. Those fields include the JzvdStd view,
 * two RecyclerViews and a nested LayoutCommonTitleBarBinding for the included title bar. Both
 * inflate methods create the view tree and end in bind, and bind can also be called on an existing
 * view. bind looks up each required child once, so later code reads fields instead of repeating
 * findViewById. If a child is missing, it throws with the resource name of the first one it cannot
 * find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import cn.elravan.happyfarm.R;

public final class ActivityClassVideoPlayingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and llClassVideoPlaying refers to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivListGrade;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final JzvdStd jzVideoView;

  /**
   * Binding for the included title bar, built from the view found under layout_title rather than
   * holding that view itself.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llClassVideoPlaying;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final LinearLayout llItemTitle;

  @NonNull
  public final LinearLayout llPlayAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCourseComment;

  @NonNull
  public final TextView tvClassCount;

  @NonNull
  public final TextView tvClassDesc;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCommentTitleLine;

  @NonNull
  public final TextView tvItemLine;

  @NonNull
  public final TextView tvItemTitleName;

  private ActivityClassVideoPlayingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivListGrade, @NonNull ImageView ivScore, @NonNull ImageView ivScreen,
      @NonNull JzvdStd jzVideoView, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull RelativeLayout llClassVideoPlaying, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llCommentTitle, @NonNull LinearLayout llItemTitle,
      @NonNull LinearLayout llPlayAll, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvCourseComment, @NonNull TextView tvClassCount,
      @NonNull TextView tvClassDesc, @NonNull TextView tvClassName, @NonNull TextView tvCommentTitle,
      @NonNull TextView tvCommentTitleLine, @NonNull TextView tvItemLine,
      @NonNull TextView tvItemTitleName) {
    this.rootView = rootView;
    this.ivListGrade = ivListGrade;
    this.ivScore = ivScore;
    this.ivScreen = ivScreen;
    this.jzVideoView = jzVideoView;
    this.layoutTitle = layoutTitle;
    this.llClassVideoPlaying = llClassVideoPlaying;
    this.llComment = llComment;
    this.llCommentTitle = llCommentTitle;
    this.llItemTitle = llItemTitle;
    this.llPlayAll = llPlayAll;
    this.recyclerView = recyclerView;
    this.rvCourseComment = rvCourseComment;
    this.tvClassCount = tvClassCount;
    this.tvClassDesc = tvClassDesc;
    this.tvClassName = tvClassName;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCommentTitleLine = tvCommentTitleLine;
    this.tvItemLine = tvItemLine;
    this.tvItemTitleName = tvItemTitleName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassVideoPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassVideoPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so a non-null parent still supplies layout
    // parameters while addView below does the attaching. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_class_video_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout lacking a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityClassVideoPlayingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing the exception names the
      // first one reached. For example, if both iv_score and tv_class_name are absent, only
      // iv_score is reported.
      id = R.id.iv_list_grade;
      ImageView ivListGrade = rootView.findViewById(id);
      if (ivListGrade == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = rootView.findViewById(id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      ImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.jz_video_view;
      JzvdStd jzVideoView = rootView.findViewById(id);
      if (jzVideoView == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because the field stores a binding of the included layout, not
      // the view.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built only after its root is confirmed present, so a missing
      // layout_title is reported by its own id here rather than inside
      // LayoutCommonTitleBarBinding.bind.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // Unchecked cast of the root. A layout whose root is any other type throws
      // ClassCastException here.
      RelativeLayout llClassVideoPlaying = (RelativeLayout) rootView;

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

      id = R.id.ll_item_title;
      LinearLayout llItemTitle = rootView.findViewById(id);
      if (llItemTitle == null) {
        break missingId;
      }

      id = R.id.ll_play_all;
      LinearLayout llPlayAll = rootView.findViewById(id);
      if (llPlayAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_course_comment;
      RecyclerView rvCourseComment = rootView.findViewById(id);
      if (rvCourseComment == null) {
        break missingId;
      }

      id = R.id.tv_class_count;
      TextView tvClassCount = rootView.findViewById(id);
      if (tvClassCount == null) {
        break missingId;
      }

      id = R.id.tv_class_desc;
      TextView tvClassDesc = rootView.findViewById(id);
      if (tvClassDesc == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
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

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, and the same object is passed as llClassVideoPlaying.
      return new ActivityClassVideoPlayingBinding((RelativeLayout) rootView, ivListGrade, ivScore,
          ivScreen, jzVideoView, binding_layoutTitle, llClassVideoPlaying, llComment, llCommentTitle,
          llItemTitle, llPlayAll, recyclerView, rvCourseComment, tvClassCount, tvClassDesc,
          tvClassName, tvCommentTitle, tvCommentTitleLine, tvItemLine, tvItemTitleName);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // package:type/name string, such as cn.elravan.happyfarm:id/iv_score, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
