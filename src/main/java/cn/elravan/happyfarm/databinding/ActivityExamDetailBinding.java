/*
 * Holds typed references to the views of the activity_exam_detail layout, so callers use fields
 * instead of repeated id lookups. Either inflate variant builds the view tree and hands its root
 * to bind. bind looks up each required id in a fixed order and only then calls the private
 * constructor, so every public field of an instance is non-null. The title bar is wrapped in its
 * own LayoutCommonTitleBarBinding rather than exposed as a raw view. If the layout lacks any
 * listed id, bind throws instead of returning a partial binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityExamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExamScreen;

  @NonNull
  public final CircleImageView ivStuIcon;

  @NonNull
  public final ImageView ivStuSex;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llExamScreen;

  @NonNull
  public final RecyclerView rvScoreList;

  @NonNull
  public final TextView tvClassRank;

  @NonNull
  public final TextView tvGradeRank;

  @NonNull
  public final TextView tvStuName;

  /**
   * Private, so bind is the only way to create an instance; that guarantees the null check ran for
   * each argument.
   */
  private ActivityExamDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExamScreen,
      @NonNull CircleImageView ivStuIcon, @NonNull ImageView ivStuSex,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull LinearLayout llExamScreen,
      @NonNull RecyclerView rvScoreList, @NonNull TextView tvClassRank,
      @NonNull TextView tvGradeRank, @NonNull TextView tvStuName) {
    this.rootView = rootView;
    this.ivExamScreen = ivExamScreen;
    this.ivStuIcon = ivStuIcon;
    this.ivStuSex = ivStuSex;
    this.layoutTitle = layoutTitle;
    this.llExamScreen = llExamScreen;
    this.rvScoreList = rvScoreList;
    this.tvClassRank = tvClassRank;
    this.tvGradeRank = tvGradeRank;
    this.tvStuName = tvStuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes get no container to resolve
    // against. Callers that will add the root to a parent should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // here would make inflate return the parent instead of the layout root that bind needs, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_exam_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_exam_screen;
      ImageView ivExamScreen = rootView.findViewById(id);
      if (ivExamScreen == null) {
        break missingId;
      }

      id = R.id.iv_stu_icon;
      CircleImageView ivStuIcon = rootView.findViewById(id);
      if (ivStuIcon == null) {
        break missingId;
      }

      id = R.id.iv_stu_sex;
      ImageView ivStuSex = rootView.findViewById(id);
      if (ivStuSex == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_exam_screen;
      LinearLayout llExamScreen = rootView.findViewById(id);
      if (llExamScreen == null) {
        break missingId;
      }

      id = R.id.rv_score_list;
      RecyclerView rvScoreList = rootView.findViewById(id);
      if (rvScoreList == null) {
        break missingId;
      }

      id = R.id.tv_class_rank;
      TextView tvClassRank = rootView.findViewById(id);
      if (tvClassRank == null) {
        break missingId;
      }

      id = R.id.tv_grade_rank;
      TextView tvGradeRank = rootView.findViewById(id);
      if (tvGradeRank == null) {
        break missingId;
      }

      id = R.id.tv_stu_name;
      TextView tvStuName = rootView.findViewById(id);
      if (tvStuName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException, after all lookups have succeeded.
      return new ActivityExamDetailBinding((LinearLayout) rootView, ivExamScreen, ivStuIcon,
          ivStuSex, binding_layoutTitle, llExamScreen, rvScoreList, tvClassRank, tvGradeRank,
          tvStuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
