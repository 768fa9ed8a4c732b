/*
 * Gives typed access to the activity_teacher_article layout: a LinearLayout root, the nested title
 * bar binding, an ImageView, four LinearLayouts, two RecyclerViews, five TextViews and a WebView.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up every required
 * id under that root and either builds the instance or throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding keeps pointing
 * at the one view tree it was built from.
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

public final class ActivityTeacherArticleBinding implements ViewBinding {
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
   * Not looked up by id: bind sets this to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llTeacherArticle;

  @NonNull
  public final LinearLayout llThumbNum;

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

  /**
   * Private, so the only way to get an instance is through bind, directly or through inflate.
   */
  private ActivityTeacherArticleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumb,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llNoticeDetail, @NonNull LinearLayout llTeacherArticle,
      @NonNull LinearLayout llThumbNum, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView rvCommentList, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvReadingCount,
      @NonNull TextView tvTeacherGroup, @NonNull TextView tvThumbCount, @NonNull WebView webNotice) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.layoutTitle = layoutTitle;
    this.llComment = llComment;
    this.llNoticeDetail = llNoticeDetail;
    this.llTeacherArticle = llTeacherArticle;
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
  public static ActivityTeacherArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherArticleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // The lookups below run in a fixed order and each one breaks out at its first null. Only the
    // first missing id is reported, even if several are absent, and id always holds the id being
    // checked at that moment.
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
      // The title bar's root view goes to LayoutCommonTitleBarBinding.bind, so callers reach its
      // children through the nested binding. Any exception from that call propagates before the
      // later ids are checked.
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

      // No lookup or null check is needed because the root itself fills this field. The cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llTeacherArticle = (LinearLayout) rootView;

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

      // Reached only when every lookup above returned a view.
      return new ActivityTeacherArticleBinding((LinearLayout) rootView, ivThumb,
          binding_layoutTitle, llComment, llNoticeDetail, llTeacherArticle, llThumbNum, recyclerView,
          rvCommentList, tvNoticeTime, tvNoticeTitle, tvReadingCount, tvTeacherGroup, tvThumbCount,
          webNotice);
    }
    // Example: if tv_reading_count were absent, id still holds R.id.tv_reading_count, and
    // getResourceName yields a name of the form package:id/tv_reading_count, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
