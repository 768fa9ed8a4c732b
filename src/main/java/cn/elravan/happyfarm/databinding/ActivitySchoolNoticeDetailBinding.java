/*
 * Binds the school notice detail layout. Its LinearLayout root holds a title bar binding, a thumb
 * icon, several row containers and two RecyclerViews. It also holds five text views (title, time,
 * reading count, group, thumb count) and a WebView for the notice body. inflate loads the tree and
 * passes it to bind, which checks the thirteen looked-up children in a fixed order and throws at
 * the first one absent. The root is also exposed as llSchoolNoticeDetail, so two accessors reach
 * the same LinearLayout.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivitySchoolNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llNoticeDetail;

  /**
   * Same object as rootView and getRoot(); it is never looked up by id.
   */
  @NonNull
  public final LinearLayout llSchoolNoticeDetail;

  @NonNull
  public final LinearLayout llThumbNum;

  /**
   * Two separate lists, recyclerView and rvCommentList, and bind requires both to exist.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvReadingCount;

  @NonNull
  public final TextView tvTeacherGroup;

  @NonNull
  public final TextView tvThumbCount;

  @NonNull
  public final WebView webNotice;

  private ActivitySchoolNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivThumb, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llNoticeDetail,
      @NonNull LinearLayout llSchoolNoticeDetail, @NonNull LinearLayout llThumbNum,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCommentList,
      @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvReadingCount, @NonNull TextView tvTeacherGroup,
      @NonNull TextView tvThumbCount, @NonNull WebView webNotice) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.layoutTitle = layoutTitle;
    this.llComment = llComment;
    this.llNoticeDetail = llNoticeDetail;
    this.llSchoolNoticeDetail = llSchoolNoticeDetail;
    this.llThumbNum = llThumbNum;
    this.recyclerView = recyclerView;
    this.rvCommentList = rvCommentList;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvReadingCount = tvReadingCount;
    this.tvTeacherGroup = tvTeacherGroup;
    this.tvThumbCount = tvThumbCount;
    this.webNotice = webNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_school_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolNoticeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the id of the failed lookup. For instance, a missing ll_comment gives a
    // message naming ll_comment, and none of the later views are searched.
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_notice_detail;
      LinearLayout llNoticeDetail = rootView.findViewById(id);
      if (llNoticeDetail == null) {
        break missingId;
      }

      // No lookup or null check here, because the root itself serves as this view and is cast
      // directly. id keeps its previous value, but it is never reported from this step since no
      // break follows. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llSchoolNoticeDetail = (LinearLayout) rootView;

      id = R.id.ll_thumb_num;
      LinearLayout llThumbNum = rootView.findViewById(id);
      if (llThumbNum == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_reading_count;
      TextView tvReadingCount = rootView.findViewById(id);
      if (tvReadingCount == null) {
        break missingId;
      }

      id = R.id.tv_teacher_group;
      TextView tvTeacherGroup = rootView.findViewById(id);
      if (tvTeacherGroup == null) {
        break missingId;
      }

      id = R.id.tv_thumb_count;
      TextView tvThumbCount = rootView.findViewById(id);
      if (tvThumbCount == null) {
        break missingId;
      }

      id = R.id.web_notice;
      WebView webNotice = rootView.findViewById(id);
      if (webNotice == null) {
        break missingId;
      }

      // rootView appears twice among the arguments, once as the root and once as
      // llSchoolNoticeDetail. Any cast failure has already happened at the llSchoolNoticeDetail
      // step.
      return new ActivitySchoolNoticeDetailBinding((LinearLayout) rootView, ivThumb,
          binding_layoutTitle, llComment, llNoticeDetail, llSchoolNoticeDetail, llThumbNum,
          recyclerView, rvCommentList, tvNoticeTime, tvNoticeTitle, tvReadingCount, tvTeacherGroup,
          tvThumbCount, webNotice);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
