/*
 * Wraps the item_exam_list layout: its LinearLayout root and three TextViews. The inflate
 * overloads create the views and delegate to bind, which is also the entry point for a root that
 * is already inflated. bind looks up each TextView by ID and builds the object only when all three
 * exist.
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
 * 这是 item_exam_list 布局 的 ViewBinding
 */
public final class ItemExamListBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TextView tvItemContent;
  
  @NonNull
  public final TextView tvItemName;
  
  @NonNull
  public final TextView tvItemTime;
  
  private ItemExamListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemContent,
      @NonNull TextView tvItemName, @NonNull TextView tvItemTime) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Instead addView attaches the root afterwards,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go content, then name, then time. The first null breaks out with id still set to
    // that view's ID, e.g. R.id.tv_item_name if the name view is absent.
    missingId: {
      id = R.id.tv_item_content;
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      // Reached only after all three lookups return a view.
      return new ItemExamListBinding((LinearLayout) rootView, tvItemContent, tvItemName,
          tvItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
