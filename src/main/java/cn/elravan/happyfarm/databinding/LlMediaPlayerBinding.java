/*
 * Maps the media player strip to typed fields: three ImageView controls, four TextViews for title,
 * position, duration and rate, and a SeekBar for progress. inflate creates the view tree and hands
 * it to bind, which resolves the eight IDs one after another. The binding is built only once all
 * eight are found. Player code then updates these views directly; the binding adds no listeners
 * and holds no playback state.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * Binds R.layout.ll_media_player: title, position, progress bar, duration and the play controls
 * under a LinearLayout root.
 */
public final class LlMediaPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exoNext;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final ImageView exoPrev;

  @NonNull
  public final TextView tvCourseDetailTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayerRate;

  @NonNull
  public final TextView tvPosition;

  /**
   * Despite the tv prefix this field is a SeekBar, so there is no text to set on it. Drive it
   * through its progress and max instead.
   */
  @NonNull
  public final SeekBar tvProgress;

  private LlMediaPlayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView exoNext,
      @NonNull ImageView exoPlay, @NonNull ImageView exoPrev, @NonNull TextView tvCourseDetailTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvPlayerRate, @NonNull TextView tvPosition,
      @NonNull SeekBar tvProgress) {
    this.rootView = rootView;
    this.exoNext = exoNext;
    this.exoPlay = exoPlay;
    this.exoPrev = exoPrev;
    this.tvCourseDetailTitle = tvCourseDetailTitle;
    this.tvDuration = tvDuration;
    this.tvPlayerRate = tvPlayerRate;
    this.tvPosition = tvPosition;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ll_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlMediaPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A view under exo_next that is not an ImageView fails with ClassCastException at this
      // assignment, not with the missing-ID message below.
      id = R.id.exo_next;
      ImageView exoNext = rootView.findViewById(id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageView exoPrev = rootView.findViewById(id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.tv_course_detail_title;
      TextView tvCourseDetailTitle = rootView.findViewById(id);
      if (tvCourseDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_player_rate;
      TextView tvPlayerRate = rootView.findViewById(id);
      if (tvPlayerRate == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The same rule applies to tv_progress: findViewById's generic result is cast to SeekBar
      // here. The layout must therefore declare a SeekBar, or a subclass of it, under that ID.
      id = R.id.tv_progress;
      SeekBar tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new LlMediaPlayerBinding((LinearLayout) rootView, exoNext, exoPlay, exoPrev,
          tvCourseDetailTitle, tvDuration, tvPlayerRate, tvPosition, tvProgress);
    }
    // Reached only by a break, with id left at the lookup that failed. For example, if only
    // tv_duration is absent, the four views before it were found and the message names
    // tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
