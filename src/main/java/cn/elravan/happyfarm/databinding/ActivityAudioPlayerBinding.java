/*
 * Binds the audio-player layout to typed final fields, two of which are nested bindings: the
 * shared title bar and the media-player block. bind resolves each id in order and hands the two
 * included roots to LayoutCommonTitleBarBinding.bind and LlMediaPlayerBinding.bind. It constructs
 * the instance only after all six lookups succeed; otherwise it throws with the name of the first
 * missing id.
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

public final class ActivityAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivListGrade;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  /**
   * Nested binding for the included media-player block; its inner views live on that object, not
   * on this one.
   */
  @NonNull
  public final LlMediaPlayerBinding llMediaPlayer;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvCourseCount;

  private ActivityAudioPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivListGrade, @NonNull LayoutCommonTitleBarBinding layoutTitle,
      @NonNull LlMediaPlayerBinding llMediaPlayer, @NonNull RecyclerView rvCourseList,
      @NonNull TextView tvCourseCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivListGrade = ivListGrade;
    this.layoutTitle = layoutTitle;
    this.llMediaPlayer = llMediaPlayer;
    this.rvCourseList = rvCourseList;
    this.tvCourseCount = tvCourseCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout's LinearLayout root.
    // Attaching, if asked for, happens below through addView.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      id = R.id.ll_media_player;
      // Like the title bar, the included root is fetched as a plain View, and
      // LlMediaPlayerBinding.bind then resolves the views inside it.
      View llMediaPlayer = rootView.findViewById(id);
      if (llMediaPlayer == null) {
        break missingId;
      }
      LlMediaPlayerBinding binding_llMediaPlayer = LlMediaPlayerBinding.bind(llMediaPlayer);

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = rootView.findViewById(id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      // Every local is non-null here. The root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new ActivityAudioPlayerBinding((LinearLayout) rootView, imageView, ivListGrade,
          binding_layoutTitle, binding_llMediaPlayer, rvCourseList, tvCourseCount);
    }
    // id holds the last id assigned, which is the one whose lookup failed. For example, it is
    // R.id.rv_course_list if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
