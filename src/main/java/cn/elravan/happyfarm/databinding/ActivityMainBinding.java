/*
 * Binds the activity_main layout, a LinearLayout root with five ImageViews, five LinearLayouts and
 * a FrameLayout, to typed fields. bind performs eleven lookups in a fixed order: the five btn_tab
 * IDs, then the container, then the five ll_tab IDs. The first null result aborts with an
 * exception naming that ID. The inflate overloads only create the tree and pass it to bind, so
 * every route to an instance goes through the same checks.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The btnTab1 to btnTab5 and llTab1 to llTab5 fields are each looked up by their own ID; this
   * class sets no link between a button and a row beyond matching number suffixes.
   */
  @NonNull
  public final ImageView btnTab1;

  @NonNull
  public final ImageView btnTab2;

  @NonNull
  public final ImageView btnTab3;

  @NonNull
  public final ImageView btnTab4;

  @NonNull
  public final ImageView btnTab5;

  /**
   * flContainerLayout is the only FrameLayout in the binding, found under fl_container_layout.
   */
  @NonNull
  public final FrameLayout flContainerLayout;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final LinearLayout llTab5;

  /**
   * Ten of the twelve parameters share two types, five ImageViews and five LinearLayouts. A
   * swapped argument compiles silently, so the order in bind's constructor call must match this
   * list.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnTab1,
      @NonNull ImageView btnTab2, @NonNull ImageView btnTab3, @NonNull ImageView btnTab4,
      @NonNull ImageView btnTab5, @NonNull FrameLayout flContainerLayout,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull LinearLayout llTab4, @NonNull LinearLayout llTab5) {
    this.rootView = rootView;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnTab4 = btnTab4;
    this.btnTab5 = btnTab5;
    this.flContainerLayout = flContainerLayout;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.llTab5 = llTab5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the buttons are checked first, a layout missing btn_tab_3 and ll_tab_1 reports
      // btn_tab_3. The later ll_tab lookups are never reached.
      id = R.id.btn_tab_1;
      ImageView btnTab1 = rootView.findViewById(id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab_2;
      ImageView btnTab2 = rootView.findViewById(id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab_3;
      ImageView btnTab3 = rootView.findViewById(id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btn_tab_4;
      ImageView btnTab4 = rootView.findViewById(id);
      if (btnTab4 == null) {
        break missingId;
      }

      id = R.id.btn_tab_5;
      ImageView btnTab5 = rootView.findViewById(id);
      if (btnTab5 == null) {
        break missingId;
      }

      // The container is checked between the two tab groups, so its absence is reported only if
      // all five buttons exist.
      id = R.id.fl_container_layout;
      FrameLayout flContainerLayout = rootView.findViewById(id);
      if (flContainerLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_1;
      LinearLayout llTab1 = rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      LinearLayout llTab2 = rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.ll_tab_3;
      LinearLayout llTab3 = rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab_4;
      LinearLayout llTab4 = rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.ll_tab_5;
      LinearLayout llTab5 = rootView.findViewById(id);
      if (llTab5 == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list exactly: root, five buttons,
      // container, then five rows.
      return new ActivityMainBinding((LinearLayout) rootView, btnTab1, btnTab2, btnTab3, btnTab4,
          btnTab5, flContainerLayout, llTab1, llTab2, llTab3, llTab4, llTab5);
    }
    // After a break, id holds whichever of the eleven IDs was last assigned, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
