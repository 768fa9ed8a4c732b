/*
 * Binds the picture-browser layout to typed final fields, including a ViewPagerFixed pager and two
 * FrameLayout controls. bind finds the required children by id and throws a NullPointerException
 * naming the first one absent. The root itself needs no lookup.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;
import cn.elravan.happyfarm.browse_pic.widget.ViewPagerFixed;

public final class ActivityBrowsePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  /**
   * The same object as rootView, because bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final LinearLayout flRootLayout;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final ViewPagerFixed viewPager;

  private ActivityBrowsePictureBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flClose, @NonNull LinearLayout flRootLayout,
      @NonNull FrameLayout flSave, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.flRootLayout = flRootLayout;
    this.flSave = flSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root, which it casts to LinearLayout
    // twice.
    View root = inflater.inflate(R.layout.activity_browse_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsePictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by lookup, so this step sets no id and cannot reach the
      // error path. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout flRootLayout = (LinearLayout) rootView;

      id = R.id.fl_save;
      FrameLayout flSave = rootView.findViewById(id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerFixed viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBrowsePictureBinding((LinearLayout) rootView, flClose, flRootLayout,
          flSave, viewPager);
    }
    // id is the last one assigned before the break, so the message names fl_close, fl_save or
    // view_pager, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
