/*
 * Binds the activity_video_play layout, whose only required child is a JzvdStd video player view
 * found under the id jz_video_view. inflate creates the tree and passes it to bind. bind returns
 * an instance holding that player and the LinearLayout root, or throws naming jz_video_view when
 * it is absent.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;
import cn.elravan.happyfarm.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the JzvdStd class from the jzvd player library, so a view of another class under this
   * id fails with ClassCastException in bind.
   */
  @NonNull
  public final JzvdStd jzVideoView;

  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd jzVideoView) {
    this.rootView = rootView;
    this.jzVideoView = jzVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.jz_video_view;
      JzvdStd jzVideoView = rootView.findViewById(id);
      if (jzVideoView == null) {
        break missingId;
      }

      // The root cast requires the layout's outer view to be a LinearLayout.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, jzVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
