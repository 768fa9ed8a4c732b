/*
 * Binds the activity_teacher_detail layout, whose root is a FrameLayout, to a holder with a
 * CircleImageView, the nested title bar binding and eight TextViews. Callers go through inflate or
 * bind. bind resolves each id under the root in turn and wraps the title bar root in its own
 * binding. It then returns the holder, or throws a NullPointerException carrying the resource name
 * of the first id it could not find.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The typed lookup in bind casts to that
   * type, so a view with this id of any other class raises ClassCastException.
   */
  @NonNull
  public final CircleImageView ivHeadmasterIcon;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final TextView tvHeadmasterHonor;

  @NonNull
  public final TextView tvHeadmasterIntro;

  @NonNull
  public final TextView tvHeadmasterName;

  @NonNull
  public final TextView tvTeacherCourse;

  @NonNull
  public final TextView tvTeacherGroup;

  @NonNull
  public final TextView tvTeacherHonor;

  @NonNull
  public final TextView tvTeacherInfo;

  @NonNull
  public final TextView tvTeacherYear;

  /**
   * Private; every field is final and set once here, so a holder keeps pointing at the views found
   * when it was built.
   */
  private ActivityTeacherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivHeadmasterIcon, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull TextView tvHeadmasterHonor, @NonNull TextView tvHeadmasterIntro,
      @NonNull TextView tvHeadmasterName, @NonNull TextView tvTeacherCourse,
      @NonNull TextView tvTeacherGroup, @NonNull TextView tvTeacherHonor,
      @NonNull TextView tvTeacherInfo, @NonNull TextView tvTeacherYear) {
    this.rootView = rootView;
    this.ivHeadmasterIcon = ivHeadmasterIcon;
    this.layoutTitle = layoutTitle;
    this.tvHeadmasterHonor = tvHeadmasterHonor;
    this.tvHeadmasterIntro = tvHeadmasterIntro;
    this.tvHeadmasterName = tvHeadmasterName;
    this.tvTeacherCourse = tvTeacherCourse;
    this.tvTeacherGroup = tvTeacherGroup;
    this.tvTeacherHonor = tvTeacherHonor;
    this.tvTeacherInfo = tvTeacherInfo;
    this.tvTeacherYear = tvTeacherYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the FrameLayout root
    // rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_teacher_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with attachToParent true and parent null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path after it, which reads id to name the view.
    missingId: {
      id = R.id.iv_headmaster_icon;
      CircleImageView ivHeadmasterIcon = rootView.findViewById(id);
      if (ivHeadmasterIcon == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // From here on each TextView is checked the same way. For example, if tv_teacher_course and
      // tv_teacher_year are both missing, the exception names tv_teacher_course because it is
      // checked first.
      id = R.id.tv_headmaster_honor;
      TextView tvHeadmasterHonor = rootView.findViewById(id);
      if (tvHeadmasterHonor == null) {
        break missingId;
      }

      id = R.id.tv_headmaster_intro;
      TextView tvHeadmasterIntro = rootView.findViewById(id);
      if (tvHeadmasterIntro == null) {
        break missingId;
      }

      id = R.id.tv_headmaster_name;
      TextView tvHeadmasterName = rootView.findViewById(id);
      if (tvHeadmasterName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_course;
      TextView tvTeacherCourse = rootView.findViewById(id);
      if (tvTeacherCourse == null) {
        break missingId;
      }

      id = R.id.tv_teacher_group;
      TextView tvTeacherGroup = rootView.findViewById(id);
      if (tvTeacherGroup == null) {
        break missingId;
      }

      id = R.id.tv_teacher_honor;
      TextView tvTeacherHonor = rootView.findViewById(id);
      if (tvTeacherHonor == null) {
        break missingId;
      }

      id = R.id.tv_teacher_info;
      TextView tvTeacherInfo = rootView.findViewById(id);
      if (tvTeacherInfo == null) {
        break missingId;
      }

      id = R.id.tv_teacher_year;
      TextView tvTeacherYear = rootView.findViewById(id);
      if (tvTeacherYear == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's root
      // element is some other type.
      return new ActivityTeacherDetailBinding((FrameLayout) rootView, ivHeadmasterIcon,
          binding_layoutTitle, tvHeadmasterHonor, tvHeadmasterIntro, tvHeadmasterName,
          tvTeacherCourse, tvTeacherGroup, tvTeacherHonor, tvTeacherInfo, tvTeacherYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
