/*
 * Holds typed references into the activity_teacher_list layout: a FrameLayout root, a
 * CircleImageView, the nested title bar binding, two LinearLayouts, two RecyclerViews and two
 * TextViews. Inflation goes through inflate, which always finishes in bind. bind resolves the ids
 * in the order listed there and stops at the first one not found under the root, throwing a
 * NullPointerException with that id's resource name.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTeacherListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivHeadmasterIcon;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final LinearLayout llMaster;

  @NonNull
  public final LinearLayout llRecycleBack;

  @NonNull
  public final RecyclerView rvTeacherList;

  @NonNull
  public final RecyclerView rvTeacherTitle;

  @NonNull
  public final TextView tvHeadmasterIntro;

  @NonNull
  public final TextView tvHeadmasterName;

  /**
   * Private; instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityTeacherListBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivHeadmasterIcon, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LinearLayout llMaster, @NonNull LinearLayout llRecycleBack,
      @NonNull RecyclerView rvTeacherList, @NonNull RecyclerView rvTeacherTitle,
      @NonNull TextView tvHeadmasterIntro, @NonNull TextView tvHeadmasterName) {
    this.rootView = rootView;
    this.ivHeadmasterIcon = ivHeadmasterIcon;
    this.layoutTitle = layoutTitle;
    this.llMaster = llMaster;
    this.llRecycleBack = llRecycleBack;
    this.rvTeacherList = rvTeacherList;
    this.rvTeacherTitle = rvTeacherTitle;
    this.tvHeadmasterIntro = tvHeadmasterIntro;
    this.tvHeadmasterName = tvHeadmasterName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the caller must
    // add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from parent's layout params, while false
    // keeps the returned view the layout root, so bind searches inside it.
    View root = inflater.inflate(R.layout.activity_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // id is updated before each lookup so that, when a break leaves this block, it still holds the
    // id that was not found.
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
      // The title bar view is handed to its own binding here, and any exception thrown by that
      // call propagates as is rather than producing the message below.
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_master;
      LinearLayout llMaster = rootView.findViewById(id);
      if (llMaster == null) {
        break missingId;
      }

      id = R.id.ll_recycle_back;
      LinearLayout llRecycleBack = rootView.findViewById(id);
      if (llRecycleBack == null) {
        break missingId;
      }

      id = R.id.rv_teacher_list;
      RecyclerView rvTeacherList = rootView.findViewById(id);
      if (rvTeacherList == null) {
        break missingId;
      }

      id = R.id.rv_teacher_title;
      RecyclerView rvTeacherTitle = rootView.findViewById(id);
      if (rvTeacherTitle == null) {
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

      return new ActivityTeacherListBinding((FrameLayout) rootView, ivHeadmasterIcon,
          binding_layoutTitle, llMaster, llRecycleBack, rvTeacherList, rvTeacherTitle,
          tvHeadmasterIntro, tvHeadmasterName);
    }
    // Example: with ll_master present but ll_recycle_back absent, control breaks after the
    // ll_recycle_back check, so the message names ll_recycle_back and no RecyclerView lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
