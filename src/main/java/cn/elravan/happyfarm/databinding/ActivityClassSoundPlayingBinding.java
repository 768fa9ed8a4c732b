/*
 * Binds a playback screen whose FrameLayout root holds previous, play-or-pause, next, play-mode
 * and timer buttons, close and share buttons, two images, a status-bar filler, a CustomSeekBar and
 * a title text. inflate builds R.layout.activity_class_sound_playing and passes it to bind. bind
 * looks the views up one at a time and either constructs the instance or throws a
 * NullPointerException with the name of the first missing id. flParentLayout is the root itself
 * rather than a child that is looked up. The button fields mix FrameLayout and ImageView types, so
 * callers must use each field's declared type.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.widget.CustomSeekBar;

public final class ActivityClassSoundPlayingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnClose and btnShare are FrameLayouts, not ImageViews. Each field type must match its layout
   * element, or the assignment from findViewById fails with ClassCastException during bind.
   */
  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlayMode;

  @NonNull
  public final ImageView btnPlayOrPause;

  @NonNull
  public final ImageView btnPre;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final ImageView btnTimerPowerOff;

  /**
   * Always the same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final FrameLayout flParentLayout;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivClassIcon;

  @NonNull
  public final LinearLayout llStatusBarFill;

  /**
   * CustomSeekBar is the app's own widget class from cn.elravan.happyfarm.widget; the binding only
   * holds a reference to it.
   */
  @NonNull
  public final CustomSeekBar skProgress;

  @NonNull
  public final TextView tvClassName;

  private ActivityClassSoundPlayingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnClose, @NonNull ImageView btnNext, @NonNull ImageView btnPlayMode,
      @NonNull ImageView btnPlayOrPause, @NonNull ImageView btnPre, @NonNull FrameLayout btnShare,
      @NonNull ImageView btnTimerPowerOff, @NonNull FrameLayout flParentLayout,
      @NonNull ImageView ivBlurBg, @NonNull ImageView ivClassIcon,
      @NonNull LinearLayout llStatusBarFill, @NonNull CustomSeekBar skProgress,
      @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPlayMode = btnPlayMode;
    this.btnPlayOrPause = btnPlayOrPause;
    this.btnPre = btnPre;
    this.btnShare = btnShare;
    this.btnTimerPowerOff = btnTimerPowerOff;
    this.flParentLayout = flParentLayout;
    this.ivBlurBg = ivBlurBg;
    this.ivClassIcon = ivClassIcon;
    this.llStatusBarFill = llStatusBarFill;
    this.skProgress = skProgress;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassSoundPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassSoundPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a non-null parent is required only when attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_class_sound_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassSoundPlayingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in field order, which decides which id is reported when several views are
    // missing.
    missingId: {
      id = R.id.btn_close;
      FrameLayout btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      ImageView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play_mode;
      ImageView btnPlayMode = rootView.findViewById(id);
      if (btnPlayMode == null) {
        break missingId;
      }

      id = R.id.btn_play_or_pause;
      ImageView btnPlayOrPause = rootView.findViewById(id);
      if (btnPlayOrPause == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      ImageView btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FrameLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // The layout id has mixed case, so this line depends on the exact constant
      // R.id.btn_timer_powerOff; renaming the id in the layout stops this from compiling.
      id = R.id.btn_timer_powerOff;
      ImageView btnTimerPowerOff = rootView.findViewById(id);
      if (btnTimerPowerOff == null) {
        break missingId;
      }

      // The root is used directly, with no lookup, and id is left unchanged, so a failure after
      // this point still names the view that was actually missing.
      FrameLayout flParentLayout = (FrameLayout) rootView;

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = rootView.findViewById(id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_class_icon;
      ImageView ivClassIcon = rootView.findViewById(id);
      if (ivClassIcon == null) {
        break missingId;
      }

      id = R.id.ll_status_bar_fill;
      LinearLayout llStatusBarFill = rootView.findViewById(id);
      if (llStatusBarFill == null) {
        break missingId;
      }

      id = R.id.sk_progress;
      CustomSeekBar skProgress = rootView.findViewById(id);
      if (skProgress == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      // All fourteen constructor arguments are positional, and many share the ImageView or
      // FrameLayout type. Swapping two of the same type would compile but bind the wrong views.
      return new ActivityClassSoundPlayingBinding((FrameLayout) rootView, btnClose, btnNext,
          btnPlayMode, btnPlayOrPause, btnPre, btnShare, btnTimerPowerOff, flParentLayout, ivBlurBg,
          ivClassIcon, llStatusBarFill, skProgress, tvClassName);
    }
    // For example, if iv_blur_bg is missing, the seven button lookups pass, the root assignment
    // cannot fail, and the message ends with ":id/iv_blur_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
