/*
 * Holds the views of the item_expert_rec layout: an ImageView, a TagFlowLayout and five TextViews
 * under a LinearLayout root. Inflating and binding an existing root both end in bind. bind checks
 * all seven IDs in order and constructs the object only when each view is found, so every public
 * field is non-null afterwards.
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

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 这是 item_expert_rec 布局 的 ViewBinding
 */
public final class ItemExpertRecBinding implements ViewBinding {
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final ImageView ivTroubleIcon;
  
  /**
   * Found by ID like the others; the view with this ID must be a TagFlowLayout, or the assignment
   * in bind fails.
   */
  @NonNull
  public final TagFlowLayout tflTroubleType;
  
  @NonNull
  public final TextView tvAuthor;
  
  @NonNull
  public final TextView tvLine;
  
  @NonNull
  public final TextView tvReadingCount;
  
  @NonNull
  public final TextView tvTroubleDes;
  
  @NonNull
  public final TextView tvTroubleName;
  
  private ItemExpertRecBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTroubleIcon,
      @NonNull TagFlowLayout tflTroubleType, @NonNull TextView tvAuthor, @NonNull TextView tvLine,
      @NonNull TextView tvReadingCount, @NonNull TextView tvTroubleDes,
      @NonNull TextView tvTroubleName) {
    this.rootView = rootView;
    this.ivTroubleIcon = ivTroubleIcon;
    this.tflTroubleType = tflTroubleType;
    this.tvAuthor = tvAuthor;
    this.tvLine = tvLine;
    this.tvReadingCount = tvReadingCount;
    this.tvTroubleDes = tvTroubleDes;
    this.tvTroubleName = tvTroubleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemExpertRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpertRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The root goes into parent only through addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expert_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpertRecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so the break leaves the failed ID behind. If only
    // tv_reading_count is absent, the first four lookups succeed, the fifth breaks, and
    // tv_trouble_des and tv_trouble_name are never searched.
    missingId: {
      id = R.id.iv_trouble_icon;
      ImageView ivTroubleIcon = rootView.findViewById(id);
      if (ivTroubleIcon == null) {
        break missingId;
      }

      id = R.id.tfl_trouble_type;
      TagFlowLayout tflTroubleType = rootView.findViewById(id);
      if (tflTroubleType == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_reading_count;
      TextView tvReadingCount = rootView.findViewById(id);
      if (tvReadingCount == null) {
        break missingId;
      }

      id = R.id.tv_trouble_des;
      TextView tvTroubleDes = rootView.findViewById(id);
      if (tvTroubleDes == null) {
        break missingId;
      }

      id = R.id.tv_trouble_name;
      TextView tvTroubleName = rootView.findViewById(id);
      if (tvTroubleName == null) {
        break missingId;
      }

      // All seven views were found; the cast needs the layout's top view to be a LinearLayout.
      return new ItemExpertRecBinding((LinearLayout) rootView, ivTroubleIcon, tflTroubleType,
          tvAuthor, tvLine, tvReadingCount, tvTroubleDes, tvTroubleName);
    }
    // getResourceName turns the stored integer ID into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
