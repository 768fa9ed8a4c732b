/*
 * Ties the fragment_schoolyard layout to typed fields, including widgets from third-party
 * libraries: a Banner, a hedgehog RatingBar, a SmartRefreshLayout and a CircleImageView. inflate
 * builds the tree from the layout and passes its root to bind. bind searches that root for each id
 * in turn, stops at the first that is absent and throws a NullPointerException naming it, and
 * otherwise hands every found view with the root to the private constructor. The resulting object
 * only stores references and does no work after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import com.hedgehog.ratingbar.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * findViewById searches the whole subtree below the root, so however deep a view sits in the
 * layout, it lands here as a flat field.
 */
public final class FragmentSchoolyardBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it with
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView ivSchoolIcon;

  @NonNull
  public final ImageView ivScore;

  /**
   * Shares the iv_user_avatar id with FragmentMineBinding. No clash arises, because each bind
   * searches only the root it is given.
   */
  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llDailyMore;

  @NonNull
  public final LinearLayout llExpertRecruitmentTitle;

  @NonNull
  public final LinearLayout llGrowthColumnTitle;

  @NonNull
  public final LinearLayout llLiveLectureTitle;

  @NonNull
  public final LinearLayout llPractice;

  @NonNull
  public final LinearLayout llSchoolMsg;

  @NonNull
  public final LinearLayout llUserMsg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * This is com.hedgehog.ratingbar.RatingBar, not android.widget.RatingBar. The view under
   * rating_bar_home_page must be that library class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RatingBar ratingBarHomePage;

  @NonNull
  public final RecyclerView rvBlock;

  @NonNull
  public final RecyclerView rvDaliyList;

  @NonNull
  public final RecyclerView rvExpertRecruitment;

  @NonNull
  public final RecyclerView rvGrowthColumn;

  @NonNull
  public final RecyclerView rvLiveLecture;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvClassGrade;

  @NonNull
  public final TextView tvGotoTest;

  @NonNull
  public final TextView tvPracticeName;

  @NonNull
  public final TextView tvPracticeStatus;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvUserJob;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView userBehaviorTitle;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   * The parameter order must match the call at the end of bind: many arguments share a type, so a
   * swap would still compile.
   */
  private FragmentSchoolyardBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerView,
      @NonNull ImageView ivSchoolIcon, @NonNull ImageView ivScore,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llDailyMore,
      @NonNull LinearLayout llExpertRecruitmentTitle, @NonNull LinearLayout llGrowthColumnTitle,
      @NonNull LinearLayout llLiveLectureTitle, @NonNull LinearLayout llPractice,
      @NonNull LinearLayout llSchoolMsg, @NonNull LinearLayout llUserMsg,
      @NonNull NestedScrollView nestedScrollView, @NonNull RatingBar ratingBarHomePage,
      @NonNull RecyclerView rvBlock, @NonNull RecyclerView rvDaliyList,
      @NonNull RecyclerView rvExpertRecruitment, @NonNull RecyclerView rvGrowthColumn,
      @NonNull RecyclerView rvLiveLecture, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvClassGrade, @NonNull TextView tvGotoTest,
      @NonNull TextView tvPracticeName, @NonNull TextView tvPracticeStatus,
      @NonNull TextView tvSchoolName, @NonNull TextView tvUserJob, @NonNull TextView tvUserName,
      @NonNull TextView userBehaviorTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivSchoolIcon = ivSchoolIcon;
    this.ivScore = ivScore;
    this.ivUserAvatar = ivUserAvatar;
    this.llDailyMore = llDailyMore;
    this.llExpertRecruitmentTitle = llExpertRecruitmentTitle;
    this.llGrowthColumnTitle = llGrowthColumnTitle;
    this.llLiveLectureTitle = llLiveLectureTitle;
    this.llPractice = llPractice;
    this.llSchoolMsg = llSchoolMsg;
    this.llUserMsg = llUserMsg;
    this.nestedScrollView = nestedScrollView;
    this.ratingBarHomePage = ratingBarHomePage;
    this.rvBlock = rvBlock;
    this.rvDaliyList = rvDaliyList;
    this.rvExpertRecruitment = rvExpertRecruitment;
    this.rvGrowthColumn = rvGrowthColumn;
    this.rvLiveLecture = rvLiveLecture;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvClassGrade = tvClassGrade;
    this.tvGotoTest = tvGotoTest;
    this.tvPracticeName = tvPracticeName;
    this.tvPracticeStatus = tvPracticeStatus;
    this.tvSchoolName = tvSchoolName;
    this.tvUserJob = tvUserJob;
    this.tvUserName = tvUserName;
    this.userBehaviorTitle = userBehaviorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolyardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its XML attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolyardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself below, so bind gets the inflated layout
    // root in both cases; had the inflater attached it, inflate would have returned parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_schoolyard, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolyardBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be named in the error.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the return and falls
    // through to the exception, with id left at the lookup that failed.
    missingId: {
      // bannerView is a camel-case id, unlike the snake-case ids below; FragmentShoppingBinding
      // looks up the same R.id.bannerView constant.
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_school_icon;
      ImageView ivSchoolIcon = rootView.findViewById(id);
      if (ivSchoolIcon == null) {
        break missingId;
      }

      id = R.id.iv_score;
      ImageView ivScore = rootView.findViewById(id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_daily_more;
      LinearLayout llDailyMore = rootView.findViewById(id);
      if (llDailyMore == null) {
        break missingId;
      }

      id = R.id.ll_expert_recruitment_title;
      LinearLayout llExpertRecruitmentTitle = rootView.findViewById(id);
      if (llExpertRecruitmentTitle == null) {
        break missingId;
      }

      id = R.id.ll_growth_column_title;
      LinearLayout llGrowthColumnTitle = rootView.findViewById(id);
      if (llGrowthColumnTitle == null) {
        break missingId;
      }

      id = R.id.ll_live_lecture_title;
      LinearLayout llLiveLectureTitle = rootView.findViewById(id);
      if (llLiveLectureTitle == null) {
        break missingId;
      }

      id = R.id.ll_practice;
      LinearLayout llPractice = rootView.findViewById(id);
      if (llPractice == null) {
        break missingId;
      }

      id = R.id.ll_school_msg;
      LinearLayout llSchoolMsg = rootView.findViewById(id);
      if (llSchoolMsg == null) {
        break missingId;
      }

      id = R.id.ll_user_msg;
      LinearLayout llUserMsg = rootView.findViewById(id);
      if (llUserMsg == null) {
        break missingId;
      }

      // Both containers looked up here are required, so a layout that drops either one fails bind
      // even if no caller ever reads that field.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rating_bar_home_page;
      RatingBar ratingBarHomePage = rootView.findViewById(id);
      if (ratingBarHomePage == null) {
        break missingId;
      }

      id = R.id.rv_block;
      RecyclerView rvBlock = rootView.findViewById(id);
      if (rvBlock == null) {
        break missingId;
      }

      id = R.id.rv_daliy_list;
      RecyclerView rvDaliyList = rootView.findViewById(id);
      if (rvDaliyList == null) {
        break missingId;
      }

      id = R.id.rv_expert_recruitment;
      RecyclerView rvExpertRecruitment = rootView.findViewById(id);
      if (rvExpertRecruitment == null) {
        break missingId;
      }

      id = R.id.rv_growth_column;
      RecyclerView rvGrowthColumn = rootView.findViewById(id);
      if (rvGrowthColumn == null) {
        break missingId;
      }

      id = R.id.rv_live_lecture;
      RecyclerView rvLiveLecture = rootView.findViewById(id);
      if (rvLiveLecture == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_class_grade;
      TextView tvClassGrade = rootView.findViewById(id);
      if (tvClassGrade == null) {
        break missingId;
      }

      id = R.id.tv_goto_test;
      TextView tvGotoTest = rootView.findViewById(id);
      if (tvGotoTest == null) {
        break missingId;
      }

      id = R.id.tv_practice_name;
      TextView tvPracticeName = rootView.findViewById(id);
      if (tvPracticeName == null) {
        break missingId;
      }

      id = R.id.tv_practice_status;
      TextView tvPracticeStatus = rootView.findViewById(id);
      if (tvPracticeStatus == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tv_user_job;
      TextView tvUserJob = rootView.findViewById(id);
      if (tvUserJob == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last lookup. If this view is missing, every earlier lookup has passed, and the message
      // names user_behavior_title.
      id = R.id.user_behavior_title;
      TextView userBehaviorTitle = rootView.findViewById(id);
      if (userBehaviorTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a root of another class
      // surfaces as ClassCastException rather than as the missing-view message.
      return new FragmentSchoolyardBinding((RelativeLayout) rootView, bannerView, ivSchoolIcon,
          ivScore, ivUserAvatar, llDailyMore, llExpertRecruitmentTitle, llGrowthColumnTitle,
          llLiveLectureTitle, llPractice, llSchoolMsg, llUserMsg, nestedScrollView,
          ratingBarHomePage, rvBlock, rvDaliyList, rvExpertRecruitment, rvGrowthColumn,
          rvLiveLecture, smartRefreshLayout, tvClassGrade, tvGotoTest, tvPracticeName,
          tvPracticeStatus, tvSchoolName, tvUserJob, tvUserName, userBehaviorTitle);
    }
    // For example, if rv_block and tv_school_name are both absent, rv_block is searched first, so
    // id holds R.id.rv_block at the break and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
