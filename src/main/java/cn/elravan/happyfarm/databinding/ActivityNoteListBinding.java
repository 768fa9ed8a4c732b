/*
 * Binds the activity_note_list layout. Its title row is looked up as separate views: a left frame
 * and icon, a title and a right text, and a status-bar fill row. It also holds two header rows,
 * each with a text and a line view, plus a RecyclerView and a SmartRefreshLayout. Unlike the other
 * bindings shown, it holds no nested LayoutCommonTitleBarBinding. inflate creates the tree and
 * calls bind. bind looks up fourteen IDs in a fixed order and either builds the instance, whose
 * fields never change afterwards, or throws naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNoteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as FrameLayout, so the view with ID btn_left must be a FrameLayout or a subclass. The
   * generic findViewById result is cast to this type, so any other class fails in bind with a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout btnLeft;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llStatusBarFill;

  @NonNull
  public final LinearLayout llTeacherCourse;

  @NonNull
  public final LinearLayout llTeacherNote;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvTeacherCourse;

  /**
   * A refresh container from com.scwang.smartrefresh, found like any other child. Because the root
   * must be a LinearLayout, this view sits inside the root rather than being the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTeacherCourse;

  @NonNull
  public final TextView tvTeacherCourseLine;

  @NonNull
  public final TextView tvTeacherNote;

  @NonNull
  public final TextView tvTeacherNoteLine;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Only copies references. bind is its only caller and checks each argument first, so all
   * fourteen view fields are non-null.
   */
  private ActivityNoteListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnLeft,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llStatusBarFill,
      @NonNull LinearLayout llTeacherCourse, @NonNull LinearLayout llTeacherNote,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvTeacherCourse,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvRight,
      @NonNull TextView tvTeacherCourse, @NonNull TextView tvTeacherCourseLine,
      @NonNull TextView tvTeacherNote, @NonNull TextView tvTeacherNoteLine,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivLeft = ivLeft;
    this.llStatusBarFill = llStatusBarFill;
    this.llTeacherCourse = llTeacherCourse;
    this.llTeacherNote = llTeacherNote;
    this.llTitle = llTitle;
    this.rvTeacherCourse = rvTeacherCourse;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvRight = tvRight;
    this.tvTeacherCourse = tvTeacherCourse;
    this.tvTeacherCourseLine = tvTeacherCourseLine;
    this.tvTeacherNote = tvTeacherNote;
    this.tvTeacherNoteLine = tvTeacherNoteLine;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received; the title row and list are all descendants of
    // it.
    return rootView;
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent layout params and leaves it detached; the caller attaches getRoot()
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attachment under the explicit check below, so bind always runs on a fully
    // inflated tree whether or not it was added to parent.
    View root = inflater.inflate(R.layout.activity_note_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and reaches
    // the error code.
    int id;
    missingId: {
      // Lookups go in alphabetical ID order from btn_left to tv_title_name, and that order decides
      // which ID is reported when several are missing. For example, if both ll_title and tv_right
      // are missing, ll_title is checked first, so the message names ll_title and tv_right is
      // never looked up.
      id = R.id.btn_left;
      FrameLayout btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_status_bar_fill;
      LinearLayout llStatusBarFill = rootView.findViewById(id);
      if (llStatusBarFill == null) {
        break missingId;
      }

      id = R.id.ll_teacher_course;
      LinearLayout llTeacherCourse = rootView.findViewById(id);
      if (llTeacherCourse == null) {
        break missingId;
      }

      id = R.id.ll_teacher_note;
      LinearLayout llTeacherNote = rootView.findViewById(id);
      if (llTeacherNote == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_teacher_course;
      RecyclerView rvTeacherCourse = rootView.findViewById(id);
      if (rvTeacherCourse == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The field type must match the layout. A plain container at smart_refresh_layout would fail
      // the implicit cast here instead of breaking to the missing-ID message.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_teacher_course;
      TextView tvTeacherCourse = rootView.findViewById(id);
      if (tvTeacherCourse == null) {
        break missingId;
      }

      id = R.id.tv_teacher_course_line;
      TextView tvTeacherCourseLine = rootView.findViewById(id);
      if (tvTeacherCourseLine == null) {
        break missingId;
      }

      id = R.id.tv_teacher_note;
      TextView tvTeacherNote = rootView.findViewById(id);
      if (tvTeacherNote == null) {
        break missingId;
      }

      id = R.id.tv_teacher_note_line;
      TextView tvTeacherNoteLine = rootView.findViewById(id);
      if (tvTeacherNoteLine == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two views of the same
      // type, such as tvTeacherCourse and tvTeacherNote, would still compile but fill the wrong
      // fields.
      return new ActivityNoteListBinding((LinearLayout) rootView, btnLeft, ivLeft, llStatusBarFill,
          llTeacherCourse, llTeacherNote, llTitle, rvTeacherCourse, smartRefreshLayout, tvRight,
          tvTeacherCourse, tvTeacherCourseLine, tvTeacherNote, tvTeacherNoteLine, tvTitleName);
    }
    // The message ends with the resource name of the first absent ID, of the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
