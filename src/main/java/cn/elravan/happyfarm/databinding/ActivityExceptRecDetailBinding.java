/*
 * Wraps the activity_except_rec_detail layout, whose root is a RelativeLayout, in typed fields.
 * These cover its title bar, score and thumb icons, comment and thumb-count rows, two
 * RecyclerViews, a TagFlowLayout and several text views. The inflate variants create the tree and
 * pass its root to bind. bind checks each id in a fixed order, throws a NullPointerException
 * naming the first one absent, and otherwise builds the instance through the private constructor.
 * llExceptRecDetail and getRoot() both refer to the same root object, so changes made through
 * either one affect a single view.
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

import cn.elravan.happyfarm.R;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityExceptRecDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field is always the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout llExceptRecDetail;

  @NonNull
  public final LinearLayout llThumbNum;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvMailDetailContent;

  @NonNull
  public final TagFlowLayout tflTroubleType;

  @NonNull
  public final TextView tvExpertDetailContent;

  @NonNull
  public final TextView tvExpertDetailTitle;

  @NonNull
  public final TextView tvMailDetailContent;

  @NonNull
  public final TextView tvMailDetailHeadmasterName;

  @NonNull
  public final TextView tvReadingCount;

  @NonNull
  public final TextView tvTeacherGroup;

  @NonNull
  public final TextView tvThumbCount;

  /**
   * The parameter order must match the argument order in bind. Many parameters share a type, so a
   * swap would still compile but put views in the wrong fields.
   */
  private ActivityExceptRecDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivScore, @NonNull ImageView ivThumb,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llComment,
      @NonNull RelativeLayout llExceptRecDetail, @NonNull LinearLayout llThumbNum,
      @NonNull RecyclerView rvCommentList, @NonNull RecyclerView rvMailDetailContent,
      @NonNull TagFlowLayout tflTroubleType, @NonNull TextView tvExpertDetailContent,
      @NonNull TextView tvExpertDetailTitle, @NonNull TextView tvMailDetailContent,
      @NonNull TextView tvMailDetailHeadmasterName, @NonNull TextView tvReadingCount,
      @NonNull TextView tvTeacherGroup, @NonNull TextView tvThumbCount) {
    this.rootView = rootView;
    this.ivScore = ivScore;
    this.ivThumb = ivThumb;
    this.layoutTitle = layoutTitle;
    this.llComment = llComment;
    this.llExceptRecDetail = llExceptRecDetail;
    this.llThumbNum = llThumbNum;
    this.rvCommentList = rvCommentList;
    this.rvMailDetailContent = rvMailDetailContent;
    this.tflTroubleType = tflTroubleType;
    this.tvExpertDetailContent = tvExpertDetailContent;
    this.tvExpertDetailTitle = tvExpertDetailTitle;
    this.tvMailDetailContent = tvMailDetailContent;
    this.tvMailDetailHeadmasterName = tvMailDetailHeadmasterName;
    this.tvReadingCount = tvReadingCount;
    this.tvTeacherGroup = tvTeacherGroup;
    this.tvThumbCount = tvThumbCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExceptRecDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExceptRecDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes resolve against it. Attaching
    // during inflation would return the parent rather than the layout root that bind searches, so
    // attaching happens separately.
    View root = inflater.inflate(R.layout.activity_except_rec_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExceptRecDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_score;
      ImageView ivScore = rootView.findViewById(id);
      if (ivScore == null) {
        break missingId;
      }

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
      // The title bar is bound as its own binding as soon as its view is found, so its nested
      // views are resolved before ll_comment and the later ids are checked.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      // Needs no lookup or null check since it is the root itself. It fails with
      // ClassCastException if the layout root is not a RelativeLayout, before the remaining ids
      // are looked up.
      RelativeLayout llExceptRecDetail = (RelativeLayout) rootView;

      id = R.id.ll_thumb_num;
      LinearLayout llThumbNum = rootView.findViewById(id);
      if (llThumbNum == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.rv_mail_detail_content;
      RecyclerView rvMailDetailContent = rootView.findViewById(id);
      if (rvMailDetailContent == null) {
        break missingId;
      }

      // If the view with this id is not a TagFlowLayout, the assignment fails with
      // ClassCastException rather than yielding null.
      id = R.id.tfl_trouble_type;
      TagFlowLayout tflTroubleType = rootView.findViewById(id);
      if (tflTroubleType == null) {
        break missingId;
      }

      id = R.id.tv_expert_detail_content;
      TextView tvExpertDetailContent = rootView.findViewById(id);
      if (tvExpertDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_expert_detail_title;
      TextView tvExpertDetailTitle = rootView.findViewById(id);
      if (tvExpertDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_mail_detail_content;
      TextView tvMailDetailContent = rootView.findViewById(id);
      if (tvMailDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_mail_detail_headmaster_name;
      TextView tvMailDetailHeadmasterName = rootView.findViewById(id);
      if (tvMailDetailHeadmasterName == null) {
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

      // The same root is passed twice, once as rootView and once as llExceptRecDetail.
      return new ActivityExceptRecDetailBinding((RelativeLayout) rootView, ivScore, ivThumb,
          binding_layoutTitle, llComment, llExceptRecDetail, llThumbNum, rvCommentList,
          rvMailDetailContent, tflTroubleType, tvExpertDetailContent, tvExpertDetailTitle,
          tvMailDetailContent, tvMailDetailHeadmasterName, tvReadingCount, tvTeacherGroup,
          tvThumbCount);
    }
    // For example, if tv_reading_count is absent, every earlier lookup succeeded and id still
    // holds R.id.tv_reading_count, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
