/*
 * Binds a list item layout with one image view and one text view under a LinearLayout root;
 * inflate builds the layout and calls bind, which finds both views by ID and throws a
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class BaseItemSelectStudentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectStudentNameIv;

  @NonNull
  public final TextView selectStudentNameTv;

  private BaseItemSelectStudentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectStudentNameIv, @NonNull TextView selectStudentNameTv) {
    this.rootView = rootView;
    this.selectStudentNameIv = selectStudentNameIv;
    this.selectStudentNameTv = selectStudentNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemSelectStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.base_item_select_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemSelectStudentBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only select_student_name_iv is reported, because its check runs
    // first and the break leaves id set to it.
    missingId: {
      id = R.id.select_student_name_iv;
      ImageView selectStudentNameIv = rootView.findViewById(id);
      if (selectStudentNameIv == null) {
        break missingId;
      }

      id = R.id.select_student_name_tv;
      TextView selectStudentNameTv = rootView.findViewById(id);
      if (selectStudentNameTv == null) {
        break missingId;
      }

      // Both children must exist and the root must be a LinearLayout; otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      return new BaseItemSelectStudentBinding((LinearLayout) rootView, selectStudentNameIv,
          selectStudentNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
