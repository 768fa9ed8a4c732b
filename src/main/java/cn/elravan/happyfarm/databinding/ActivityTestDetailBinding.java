/*
 * Exposes the activity_test_detail layout through typed fields: a LinearLayout root, the nested
 * title bar binding, a RecyclerView and five TextViews, one of them under the id btn_next. Both
 * inflate overloads end in bind, which checks each id in turn. bind then either builds the holder
 * or throws a NullPointerException naming the first missing id.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

public final class ActivityTestDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so whatever view carries btn_next must be a TextView or a subclass.
   * Otherwise the typed findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LayoutCommonTitleBarBinding layoutTitle;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionType;

  private ActivityTestDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull LayoutCommonTitleBarBinding layoutTitle, @NonNull RecyclerView rvOption,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionCount,
      @NonNull TextView tvQuestionIndex, @NonNull TextView tvQuestionType) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutTitle = layoutTitle;
    this.rvOption = rvOption;
    this.tvQuestion = tvQuestion;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionType = tvQuestionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not parent, is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_test_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Any null lookup breaks to the code after this block, so only a complete set of views reaches
    // the constructor call at its end.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutCommonTitleBarBinding binding_layoutTitle = LayoutCommonTitleBarBinding.bind(layoutTitle);

      // Checked after the title bar binding is built, so a missing rv_option is reported only if
      // layout_title was found.
      id = R.id.rv_option;
      RecyclerView rvOption = rootView.findViewById(id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_count;
      TextView tvQuestionCount = rootView.findViewById(id);
      if (tvQuestionCount == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      TextView tvQuestionIndex = rootView.findViewById(id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new ActivityTestDetailBinding((LinearLayout) rootView, btnNext, binding_layoutTitle,
          rvOption, tvQuestion, tvQuestionCount, tvQuestionIndex, tvQuestionType);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
