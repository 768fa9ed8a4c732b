/*
 * Binds the activity_notice_detail layout, the largest shown, with twenty-two references. These
 * include a nested title-bar binding, three circular images from the de.hdodenhof CircleImageView
 * library, four plain ImageViews, two RecyclerViews, nine TextViews, three container rows and a
 * button row. Its content view is the WebView class from com.tencent.smtt.sdk, not the platform
 * one. inflate builds the tree and delegates to bind. bind resolves each ID in alphabetical order,
 * builds the title-bar binding when layout_title comes up, and then either returns the instance or
 * throws naming the first missing ID.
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

import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGotoMember;

  /**
   * This field, ivStudentPic and ivTeacherHeadPic require their IDs to hold CircleImageView. A
   * plain ImageView at any of those IDs would fail the implicit cast in bind.
   */
  @NonNull
  public final CircleImageView ivPresidentHeadPic;

  /**
   * Typed as ImageView, so any ImageView subclass in the layout, CircleImageView included,
   * satisfies it.
   */
  @NonNull
  public final ImageView ivPresidentVideoCover;

  @NonNull
  public final ImageView ivSpecialTestScoreTitle;

  @NonNull
  public final CircleImageView ivStudentPic;

  @NonNull
  public final CircleImageView ivTeacherHeadPic;

  @NonNull
  public final ImageView ivTestScoreTitle;

  /**
   * Holds the nested binding for the title bar found under layout_title, not the raw view.
   */
  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * These container references keep the layout IDs ll_ssxy, ll_xzjy and rl_xz_sp as names. Each
   * view must have the declared type, and for rlXzSp that type is RelativeLayout.
   */
  @NonNull
  public final LinearLayout llSsxy;

  @NonNull
  public final LinearLayout llXzjy;

  @NonNull
  public final RelativeLayout rlXzSp;

  @NonNull
  public final RecyclerView rvSpecialTestScore;

  /**
   * One of two separate RecyclerViews. Each is found by its own ID, so adapters set on one never
   * affect the other.
   */
  @NonNull
  public final RecyclerView rvTestScore;

  @NonNull
  public final TextView tvPresidentContent;

  @NonNull
  public final TextView tvPresidentDesc;

  @NonNull
  public final TextView tvPresidentName;

  @NonNull
  public final TextView tvStudentClass;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherSaidContent;

  /**
   * Uses the com.tencent.smtt.sdk WebView type, so the layout must declare that class at
   * wv_notice_content. An android.webkit.WebView there would fail the cast in bind.
   */
  @NonNull
  public final WebView wvNoticeContent;

  /**
   * The parameter order mirrors the field declaration order. bind is the only caller, and it
   * passes only references it has checked for null.
   */
  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGotoMember, @NonNull CircleImageView ivPresidentHeadPic,
      @NonNull ImageView ivPresidentVideoCover, @NonNull ImageView ivSpecialTestScoreTitle,
      @NonNull CircleImageView ivStudentPic, @NonNull CircleImageView ivTeacherHeadPic,
      @NonNull ImageView ivTestScoreTitle, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llSsxy, @NonNull LinearLayout llXzjy, @NonNull RelativeLayout rlXzSp,
      @NonNull RecyclerView rvSpecialTestScore, @NonNull RecyclerView rvTestScore,
      @NonNull TextView tvPresidentContent, @NonNull TextView tvPresidentDesc,
      @NonNull TextView tvPresidentName, @NonNull TextView tvStudentClass,
      @NonNull TextView tvStudentName, @NonNull TextView tvTeacherDesc,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherSaidContent,
      @NonNull WebView wvNoticeContent) {
    this.rootView = rootView;
    this.btnGotoMember = btnGotoMember;
    this.ivPresidentHeadPic = ivPresidentHeadPic;
    this.ivPresidentVideoCover = ivPresidentVideoCover;
    this.ivSpecialTestScoreTitle = ivSpecialTestScoreTitle;
    this.ivStudentPic = ivStudentPic;
    this.ivTeacherHeadPic = ivTeacherHeadPic;
    this.ivTestScoreTitle = ivTestScoreTitle;
    this.layoutTitle = layoutTitle;
    this.llSsxy = llSsxy;
    this.llXzjy = llXzjy;
    this.rlXzSp = rlXzSp;
    this.rvSpecialTestScore = rvSpecialTestScore;
    this.rvTestScore = rvTestScore;
    this.tvPresidentContent = tvPresidentContent;
    this.tvPresidentDesc = tvPresidentDesc;
    this.tvPresidentName = tvPresidentName;
    this.tvStudentClass = tvStudentClass;
    this.tvStudentName = tvStudentName;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSaidContent = tvTeacherSaidContent;
    this.wvNoticeContent = wvNoticeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind; all twenty-two references are descendants of this
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params only. Attachment waits for the check
    // below, and with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips construction entirely, and id carries the failing ID to the
    // code after the block.
    missingId: {
      id = R.id.btn_goto_member;
      LinearLayout btnGotoMember = rootView.findViewById(id);
      if (btnGotoMember == null) {
        break missingId;
      }

      id = R.id.iv_president_head_pic;
      CircleImageView ivPresidentHeadPic = rootView.findViewById(id);
      if (ivPresidentHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_president_video_cover;
      ImageView ivPresidentVideoCover = rootView.findViewById(id);
      if (ivPresidentVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_special_test_score_title;
      ImageView ivSpecialTestScoreTitle = rootView.findViewById(id);
      if (ivSpecialTestScoreTitle == null) {
        break missingId;
      }

      id = R.id.iv_student_pic;
      CircleImageView ivStudentPic = rootView.findViewById(id);
      if (ivStudentPic == null) {
        break missingId;
      }

      id = R.id.iv_teacher_head_pic;
      CircleImageView ivTeacherHeadPic = rootView.findViewById(id);
      if (ivTeacherHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_test_score_title;
      ImageView ivTestScoreTitle = rootView.findViewById(id);
      if (ivTestScoreTitle == null) {
        break missingId;
      }

      // The title bar comes eighth, after seven image and button lookups, so a missing
      // layout_title is reported only if those seven views are present.
      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built right away from the found view, before ll_ssxy and the later
      // IDs are checked.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_ssxy;
      LinearLayout llSsxy = rootView.findViewById(id);
      if (llSsxy == null) {
        break missingId;
      }

      id = R.id.ll_xzjy;
      LinearLayout llXzjy = rootView.findViewById(id);
      if (llXzjy == null) {
        break missingId;
      }

      id = R.id.rl_xz_sp;
      RelativeLayout rlXzSp = rootView.findViewById(id);
      if (rlXzSp == null) {
        break missingId;
      }

      id = R.id.rv_special_test_score;
      RecyclerView rvSpecialTestScore = rootView.findViewById(id);
      if (rvSpecialTestScore == null) {
        break missingId;
      }

      id = R.id.rv_test_score;
      RecyclerView rvTestScore = rootView.findViewById(id);
      if (rvTestScore == null) {
        break missingId;
      }

      id = R.id.tv_president_content;
      TextView tvPresidentContent = rootView.findViewById(id);
      if (tvPresidentContent == null) {
        break missingId;
      }

      id = R.id.tv_president_desc;
      TextView tvPresidentDesc = rootView.findViewById(id);
      if (tvPresidentDesc == null) {
        break missingId;
      }

      id = R.id.tv_president_name;
      TextView tvPresidentName = rootView.findViewById(id);
      if (tvPresidentName == null) {
        break missingId;
      }

      id = R.id.tv_student_class;
      TextView tvStudentClass = rootView.findViewById(id);
      if (tvStudentClass == null) {
        break missingId;
      }

      id = R.id.tv_student_name;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = rootView.findViewById(id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_said_content;
      TextView tvTeacherSaidContent = rootView.findViewById(id);
      if (tvTeacherSaidContent == null) {
        break missingId;
      }

      id = R.id.wv_notice_content;
      // The last lookup in alphabetical order, so this view is reached only when every other
      // reference has been found.
      WebView wvNoticeContent = rootView.findViewById(id);
      if (wvNoticeContent == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order. Several neighbours share a type, and
      // swapping two of them, such as tvTeacherName and tvTeacherDesc, would compile but fill the
      // wrong fields.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, btnGotoMember,
          ivPresidentHeadPic, ivPresidentVideoCover, ivSpecialTestScoreTitle, ivStudentPic,
          ivTeacherHeadPic, ivTestScoreTitle, binding_layoutTitle, llSsxy, llXzjy, rlXzSp,
          rvSpecialTestScore, rvTestScore, tvPresidentContent, tvPresidentDesc, tvPresidentName,
          tvStudentClass, tvStudentName, tvTeacherDesc, tvTeacherName, tvTeacherSaidContent,
          wvNoticeContent);
    }
    // For example, if wv_notice_content is the only missing view, all twenty-one earlier lookups
    // succeed and id ends at R.id.wv_notice_content, so the message names it. The nested title
    // binding built along the way is a local value and is dropped with the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
