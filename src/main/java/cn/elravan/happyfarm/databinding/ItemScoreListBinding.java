/*
 * Binds the item_score_list layout: a LinearLayout root with three text views. inflate creates the
 * tree and passes it to bind. bind finds the three text views by id and throws with the first
 * absent id's resource name, so a returned binding holds the root and three non-null text views.
 */
package cn.elravan.happyfarm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.elravan.happyfarm.R;

/**
 * A {@link ViewBinding} for the layout file {@code item_score_list.xml}.
 */
public final class ItemScoreListBinding implements ViewBinding {
  /**
   * The root given to bind, cast to LinearLayout; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvFullScore;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private ItemScoreListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCourseName,
      @NonNull TextView tvFullScore, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvCourseName = tvCourseName;
    this.tvFullScore = tvFullScore;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below attaches instead and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_score_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in this order, so if tv_course_name and tv_score are both absent, the message
      // names tv_course_name.
      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_full_score;
      TextView tvFullScore = rootView.findViewById(id);
      if (tvFullScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // A root view of a type other than LinearLayout throws ClassCastException here.
      return new ItemScoreListBinding((LinearLayout) rootView, tvCourseName, tvFullScore, tvScore);
    }
    // Reached only via break, so id is the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
